/*
 * Connects a root LinearLayout with an included toolbar, a WebView and a progress bar, without
 * variables or expressions of its own. The constructor fills four slots via mapBindings, casts
 * them into the base fields, registers the toolbar as a contained binding and calls invalidateAll.
 * A single long of dirty bits, changed only under the instance lock, tracks pending rebinds.
 * Toolbar change events and invalidateAll set bits, hasPendingBindings checks them plus the
 * toolbar, and executeBindings zeroes them before delegating to the toolbar.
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

public class ActivityWellnessGroupBindingImpl extends ActivityWellnessGroupBinding  {

    /**
     * The toolbar include sits in the view at slot 0 and its binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 and 3 receive the WebView and progress bar found by id.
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


    public ActivityWellnessGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers the root plus the three mapped entries, which the private
        // constructor reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWellnessGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the toolbar the observer id 0 that onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Needed so the toolbar's notifications reach onFieldChange at all.
        setContainedBinding(this.llToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to find the root while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: bit 0x2 replaces whatever was set, including the toolbar bit
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty toolbar still reports pending work.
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
        // Keeps the toolbar binding on the same lifecycle owner.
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
        // Any field id other than BR._all is ignored and returns false, so only whole-object
        // toolbar changes set bit 0x1.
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
            // Zeroed before the toolbar runs, so changes raised during that run are kept as new
            // bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
