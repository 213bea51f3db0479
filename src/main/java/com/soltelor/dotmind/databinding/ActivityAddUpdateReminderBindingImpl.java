/*
 * Concrete binding for the reminder layout. The constructor maps the inflated tree into a
 * seven-slot array, passes the slots to the abstract parent and links the toolbar as a contained
 * binding. The layout binds no expressions of its own, so a rebind only clears the local flags and
 * rebinds the toolbar. mDirtyFlags, guarded by synchronized(this), records pending work: bit 0
 * marks a whole change reported for the toolbar, and bit 1 marks a full invalidation.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.BR;
import com.soltelor.dotmind.R;

public class ActivityAddUpdateReminderBindingImpl extends ActivityAddUpdateReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, whose binding lands in slot 1; the size 7
        // covers slots 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.soltelor.dotmind.R.layout.toolbar});
        // Views found by id take slots 2 to 6, which the private constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvReminderDay, 2);
        sViewsWithIds.put(R.id.npTimeHour, 3);
        sViewsWithIds.put(R.id.npTimeMinute, 4);
        sViewsWithIds.put(R.id.npTimeDayNight, 5);
        sViewsWithIds.put(R.id.tvAddReminder, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddUpdateReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 stands for the toolbar. The casts follow the slot table: for
        // example, npTimeDayNight comes from bindings[5] because R.id.npTimeDayNight was put at 5.
        super(bindingComponent, root, 1
            , (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[1], (com.soltelor.dotmind.widgets.numberpicker.NumberPicker) bindings[5]
            , (com.soltelor.dotmind.widgets.numberpicker.NumberPicker) bindings[3], (com.soltelor.dotmind.widgets.numberpicker.NumberPicker) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, replacing the all-ones initial value, and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: a full invalidation needs only bit 1, because
                // the toolbar is invalidated separately just below.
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
        // Pending work in the toolbar counts as pending here, because executeBindings rebinds the
        // toolbar.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through and returns false.
                return onChangeLlToolbar((com.soltelor.dotmind.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.soltelor.dotmind.databinding.ToolbarBinding LlToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0; any other field id returns false and
        // marks nothing dirty.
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
            // The flags are cleared before the toolbar is rebound, so a change reported during
            // that rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
