/*
 * Concrete binding for fragment_experience_commented: a root LinearLayout containing an included
 * layout_empty binding in slot 1 and rvExperience in slot 2. Bit 0x1 of mDirtyFlags records a
 * whole change reported by llEmpty, and bit 0x2 records a full invalidation. Every lifecycle step
 * here also reaches llEmpty, covering invalidation, pending checks, the lifecycle owner and
 * execution. Callers therefore treat the pair as one binding.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.BR;
import com.soltelor.dotmind.R;

public class FragmentExperienceCommentedBindingImpl extends FragmentExperienceCommentedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the three mapped slots. Its entry on slot 0 says the child
        // layout_empty binding occupies slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 receives the view found by the rvExperience id.
        sViewsWithIds.put(R.id.rvExperience, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExperienceCommentedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExperienceCommentedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the slot onFieldChange checks as id 0.
        super(bindingComponent, root, 1
            , (com.soltelor.dotmind.databinding.LayoutEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // All flags start set, so this call marks 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own next pass re-runs instead of being skipped as
        // clean.
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending bindings if either this binding or the include still has work queued.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner as this binding.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.soltelor.dotmind.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.soltelor.dotmind.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        // A BR._all notification sets 0x1 and returns true. Any other fieldId is ignored and
        // returns false.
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then always executes the include's pending bindings.
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
