/*
 * Concrete binding for activity_sales that maps its views once and then drives six included
 * bindings, five subscription buttons and a toolbar, as children in a single update cycle.
 * mapBindings fills an eight-slot array from the static include table, and the constructor hands
 * slots 2 to 7 to the parent fields. mDirtyFlags, guarded by this object's lock, has one bit per
 * included binding, 0x1 through 0x20, plus 0x40 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each visit the toolbar first and then
 * buttons one to five in order.
 */
package com.soltelor.dotmind.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.BR;
import com.soltelor.dotmind.R;

public class ActivitySalesBindingImpl extends ActivitySalesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 and 1 are the LinearLayouts, 2 is the toolbar, and 3 to 7 are
        // the five buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // All five includes sit inside the view in slot 1 and fill slots 3 to 7 in order, so slot
        // 3 becomes llPurchaseButton1 and slot 7 becomes llPurchaseButton5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_subscription_button", "layout_subscription_button", "layout_subscription_button", "layout_subscription_button", "layout_subscription_button"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.layout_subscription_button, R.layout.layout_subscription_button, R.layout.layout_subscription_button, R.layout.layout_subscription_button, R.layout.layout_subscription_button});
        // No view here is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, so the binding is pending before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 gives one local field per included binding, and onFieldChange receives them
        // as ids 0 to 5.
        super(bindingComponent, root, 6
            , (com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) bindings[3]
            , (com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) bindings[4]
            , (com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) bindings[5]
            , (com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) bindings[6]
            , (com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) bindings[7]
            , (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[2]
            );
        // Makes each included binding a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.llPurchaseButton1);
        setContainedBinding(this.llPurchaseButton2);
        setContainedBinding(this.llPurchaseButton3);
        setContainedBinding(this.llPurchaseButton4);
        setContainedBinding(this.llPurchaseButton5);
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the inner layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit just above the six per-include bits, 1 << 6, so a full
                // invalidation never collides with them.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated as well, so its own views are rebound on the next pass.
        llToolbar.invalidateAll();
        llPurchaseButton1.invalidateAll();
        llPurchaseButton2.invalidateAll();
        llPurchaseButton3.invalidateAll();
        llPurchaseButton4.invalidateAll();
        llPurchaseButton5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the children are checked afterward without
            // it; the first one with work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        if (llPurchaseButton1.hasPendingBindings()) {
            return true;
        }
        if (llPurchaseButton2.hasPendingBindings()) {
            return true;
        }
        if (llPurchaseButton3.hasPendingBindings()) {
            return true;
        }
        if (llPurchaseButton4.hasPendingBindings()) {
            return true;
        }
        if (llPurchaseButton5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted and reported as set without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every child, so all six observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
        llPurchaseButton1.setLifecycleOwner(lifecycleOwner);
        llPurchaseButton2.setLifecycleOwner(lifecycleOwner);
        llPurchaseButton3.setLifecycleOwner(lifecycleOwner);
        llPurchaseButton4.setLifecycleOwner(lifecycleOwner);
        llPurchaseButton5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the button numbers: 0 is button 5, 1 is button 3, 2 is
        // button 4, 3 is button 1, 4 is button 2, and 5 is the toolbar. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlPurchaseButton5((com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) object, fieldId);
            case 1 :
                return onChangeLlPurchaseButton3((com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) object, fieldId);
            case 2 :
                return onChangeLlPurchaseButton4((com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) object, fieldId);
            case 3 :
                return onChangeLlPurchaseButton1((com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) object, fieldId);
            case 4 :
                return onChangeLlPurchaseButton2((com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) object, fieldId);
            case 5 :
                return onChangeLlToolbar((com.soltelor.dotmind.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlPurchaseButton5(com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding LlPurchaseButton5, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler marks bit 1 << localFieldId, and only for a whole-binding change: button 3 is
     * local field 1 and gets 0x2, while button 2 is field 4 and gets 0x10.
     */
    private boolean onChangeLlPurchaseButton3(com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding LlPurchaseButton3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPurchaseButton4(com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding LlPurchaseButton4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPurchaseButton1(com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding LlPurchaseButton1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPurchaseButton2(com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding LlPurchaseButton2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar is local field 5, so its bit is 1 << 5 = 0x20; any other fieldId leaves the
     * flags alone and returns false.
     */
    private boolean onChangeLlToolbar(com.soltelor.dotmind.databinding.ToolbarBinding LlToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change reported while the children execute sets a new
            // bit that is kept for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
        executeBindingsOn(llPurchaseButton1);
        executeBindingsOn(llPurchaseButton2);
        executeBindingsOn(llPurchaseButton3);
        executeBindingsOn(llPurchaseButton4);
        executeBindingsOn(llPurchaseButton5);
    }
}
