/*
 * Concrete activity_notification binding that wires two included bindings, toolbar in slot 1 and
 * layout_empty in slot 2, under a root LinearLayout in slot 0. Both are contained bindings and
 * local fields (llEmpty 0, llToolbar 1). The three-bit dirty mask gives each of them its own bit,
 * plus 0x4 for this layout. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each visit the toolbar before the empty layout.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.BR;
import com.soltelor.dotmind.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root index 0 holds two includes whose tags, slot indexes and layout ids line up by
        // position, so 'toolbar' is slot 1 and 'layout_empty' is slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "layout_empty"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.layout_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, and slot 2 comes first because the superclass takes llEmpty
        // before llToolbar.
        super(bindingComponent, root, 2
            , (com.soltelor.dotmind.databinding.LayoutEmptyBinding) bindings[2]
            , (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[1]
            );
        // Both children become contained, so their rebind requests run through this binding.
        setContainedBinding(this.llEmpty);
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the own bit 0x4 is set here, because the children are invalidated directly
                // below.
                mDirtyFlags = 0x4L;
        }
        llToolbar.invalidateAll();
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
        // Any child with pending work keeps this binding pending, even when the local mask is
        // clear.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the superclass parameter order, so 0 is llEmpty and 1 is
        // llToolbar, the reverse of slot order.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.soltelor.dotmind.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLlToolbar((com.soltelor.dotmind.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.soltelor.dotmind.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        // Only BR._all counts: it sets llEmpty's bit 0x1, and the toolbar handler below sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.soltelor.dotmind.databinding.ToolbarBinding LlToolbar, int fieldId) {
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
            // The mask is cleared first, so changes raised while the children rebind set fresh
            // bits and trigger another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): llToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
