/*
 * Binds a root LinearLayout holding two includes, a toolbar and an empty-state layout, plus a
 * NestedScrollView and two RecyclerViews, with no expressions of its own. The constructor maps six
 * slots, passes the five typed views to the base class and registers both includes as contained
 * bindings. Dirty bits in one long, under the instance lock, track each include and a full
 * invalidate. Every method that touches the includes (invalidateAll, hasPendingBindings,
 * setLifecycleOwner, executeBindings) handles both of them.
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

public class ActivityWellnessPillsBindingImpl extends ActivityWellnessPillsBinding  {

    /**
     * Two includes under slot 0: the toolbar in slot 1 and the empty-state layout in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3, 4 and 5 receive the NestedScrollView, the free-meditation RecyclerView and the
     * wellness RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "layout_empty"},
            new int[] {1, 2},
            new int[] {com.soltelor.dotmind.R.layout.toolbar, com.soltelor.dotmind.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.dotmind.R.id.nestedScrollview, 3);
        sViewsWithIds.put(com.soltelor.dotmind.R.id.rvFreeMeditation, 4);
        sViewsWithIds.put(com.soltelor.dotmind.R.id.rvWellness, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // instance fields
    private long mDirtyFlags = -1L;


    public ActivityWellnessPillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array is root, toolbar, empty layout, scroll view and the two lists. The base
        // constructor takes them in a different order (empty before toolbar), so the indices, not
        // the argument positions, decide the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWellnessPillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed. onFieldChange maps id 0 to the empty layout and id 1 to
        // the toolbar.
        super(bindingComponent, root, 2
            , (com.soltelor.dotmind.databinding.LayoutEmptyBinding) bindings[2]
            , (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Both includes must be registered, or their change events never reach onFieldChange.
        setContainedBinding(this.llEmpty);
        setContainedBinding(this.llToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit here, because 0x1 and 0x2 belong to the two
                // includes. Assigning it discards earlier include bits.
                mDirtyFlags = 0x4L;
        }
        llToolbar.invalidateAll();
        llEmpty.invalidateAll();
        // Called after both children are invalidated, so the scheduled pass rebinds both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the toolbar first and then the empty layout; either one pending makes the whole
        // binding pending.
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        if (llEmpty.hasPendingBindings()) {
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
        llToolbar.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 and 1 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.soltelor.dotmind.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLlToolbar((com.soltelor.dotmind.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.soltelor.dotmind.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        // A whole-object change of the empty layout sets 0x1. For example, it turns a fresh 0x4
        // into 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.soltelor.dotmind.databinding.ToolbarBinding LlToolbar, int fieldId) {
        // A whole-object change of the toolbar sets 0x2, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the children run, so events raised while they execute set
            // new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
        executeBindingsOn(llEmpty);
    }
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): llToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
