/*
 * Binds the home layout, whose root is a DrawerLayout. The drawer include sits directly under the
 * root, and the toolbar include sits inside the container LinearLayout. The constructor maps nine
 * slots, hands the typed views to the abstract parent and registers both included bindings as
 * children. A three-bit mask tracks pending work: 0x1 follows the drawer, 0x2 follows the toolbar
 * and 0x4 marks the whole layout. Each override forwards to both children, so they are
 * invalidated, checked, given a lifecycle owner and re-bound together with the parent.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.BR;
import com.soltelor.dotmind.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the container at 1, the toolbar include at 2, the drawer
        // include at 3, and the pager, radio group and three radio buttons at 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Includes are recorded per host view: the root, slot 0, holds layout_drawer bound into
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_drawer"},
            new int[] {3},
            new int[] {R.layout.layout_drawer});
        // The container, slot 1, holds the toolbar include bound into slot 2. This is why the
        // container is mapped by index even though it has no entry in the id table.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Only views that have ids and are not include hosts appear here; the slots continue after
        // the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.rgDashboard, 5);
        sViewsWithIds.put(R.id.rbProgress, 6);
        sViewsWithIds.put(R.id.rbTimeline, 7);
        sViewsWithIds.put(R.id.rbExercise, 8);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2. Field 0 is llDrawer and field 1 is llToolbar, as in onFieldChange.
        // The arguments follow the parent's parameter order, so rbExercise comes from slot 8 and
        // rbProgress from slot 6.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.soltelor.dotmind.databinding.LayoutDrawerBinding) bindings[3]
            , (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (com.soltelor.dotmind.widgets.CustomViewPager) bindings[4]
            );
        // Both children become local fields, so their change callbacks come back through
        // onFieldChange.
        setContainedBinding(this.llDrawer);
        setContainedBinding(this.llToolbar);
        // Both mapped host views have their binding tags cleared; the root is exposed as
        // drawerLayout, so there is no separate root field.
        this.drawerLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no field behind it; it only marks the layout as needing a pass.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so each has work pending when executeBindings reaches it.
        llToolbar.invalidateAll();
        llDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child keeps this returning true even when the parent mask is
        // zero.
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        if (llDrawer.hasPendingBindings()) {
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
        // Both children get the same owner, so any observers they hold follow the parent's
        // lifecycle.
        llDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the drawer and field 1 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlDrawer((com.soltelor.dotmind.databinding.LayoutDrawerBinding) object, fieldId);
            case 1 :
                return onChangeLlToolbar((com.soltelor.dotmind.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlDrawer(com.soltelor.dotmind.databinding.LayoutDrawerBinding LlDrawer, int fieldId) {
        // Only BR._all sets bit 0x1. For example, after invalidateAll the mask is 0x4, and a
        // drawer change makes it 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.soltelor.dotmind.databinding.ToolbarBinding LlToolbar, int fieldId) {
        // Same rule for the toolbar with bit 0x2; changes from both children after invalidateAll
        // give 0x7.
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
            // The mask is zeroed before the children run, so a change raised during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, toolbar first; the parent has no expressions of its
        // own.
        executeBindingsOn(llToolbar);
        executeBindingsOn(llDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llDrawer
        flag 1 (0x2L): llToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
