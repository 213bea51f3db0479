/*
 * Ties a root LinearLayout to its included toolbar, WebView and progress bar; it evaluates no
 * expressions of its own. Construction maps views into four slots, passes them to the base class,
 * registers the toolbar as a child binding and forces an initial rebind. Pending work lives in a
 * dirty-bit long read and written under the instance lock. invalidateAll and toolbar change events
 * set bits, and executeBindings resets them and then runs the toolbar's own bindings.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.soltelor.dotmind.BR;

public class ActivityUnsubscriptionBindingImpl extends ActivityUnsubscriptionBinding  {

    /**
     * One include under slot 0: the toolbar layout, placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: the WebView goes to slot 2 and the progress bar to slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.soltelor.dotmind.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.dotmind.R.id.webView, 2);
        sViewsWithIds.put(com.soltelor.dotmind.R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // instance fields
    private long mDirtyFlags = -1L;


    public ActivityUnsubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 4 entries in the order root, toolbar binding, WebView, progress
        // bar. Reordering the tables above would break the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUnsubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, and onFieldChange treats its id 0 as the toolbar.
        super(bindingComponent, root, 1
            , (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Registers the toolbar so its change notifications arrive through onFieldChange.
        setContainedBinding(this.llToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so binding lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate bit 0x2, discarding any earlier 0x1
                // toolbar bit.
                mDirtyFlags = 0x2L;
        }
        llToolbar.invalidateAll();
        // Schedules executeBindings, which is what brings the flags back to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the toolbar is still pending even though this binding's own flags are
        // zero.
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbar((com.soltelor.dotmind.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.soltelor.dotmind.databinding.ToolbarBinding LlToolbar, int fieldId) {
        // Reacts only to a whole-object toolbar change. For example, a change with BR._all after a
        // full invalidate turns 0x2 into 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the child runs means a change raised during the toolbar's execution
            // survives as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
