/*
 * Concrete binding for the session result layout. The constructor maps the inflated tree into a
 * fourteen-slot array, casts each slot into the abstract parent's fields and links the toolbar and
 * the five subscription buttons as contained bindings. The layout has no expressions of its own,
 * so a rebind only clears the local flags and rebinds the six nested bindings in turn.
 * mDirtyFlags, guarded by synchronized(this), keeps one bit for a whole change in each nested
 * binding plus bit 6 for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each walk the same six children.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.BR;
import com.soltelor.dotmind.R;

public class ActivityAfter7SessionResultBindingImpl extends ActivityAfter7SessionResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar at slot 2. Slot 1, llWithoutSubscription,
        // includes five copies of layout_subscription_button at slots 3 to 7, which become
        // llPurchaseButton1 to llPurchaseButton5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.soltelor.dotmind.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_subscription_button", "layout_subscription_button", "layout_subscription_button", "layout_subscription_button", "layout_subscription_button"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.soltelor.dotmind.R.layout.layout_subscription_button, com.soltelor.dotmind.R.layout.layout_subscription_button, com.soltelor.dotmind.R.layout.layout_subscription_button, com.soltelor.dotmind.R.layout.layout_subscription_button, com.soltelor.dotmind.R.layout.layout_subscription_button});
        // Views found by id take slots 8 to 13; the count 14 passed to mapBindings covers slots 0
        // to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbTest1, 8);
        sViewsWithIds.put(R.id.tvTest1Progress, 9);
        sViewsWithIds.put(R.id.pbTest2, 10);
        sViewsWithIds.put(R.id.tvTest2Progress, 11);
        sViewsWithIds.put(R.id.tvSupportingText, 12);
        sViewsWithIds.put(R.id.tvNext, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAfter7SessionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAfter7SessionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields are the six nested bindings. The casts follow the slot tables:
        // bindings[1] is llWithoutSubscription, bindings[8] is pbTest1, bindings[10] is pbTest2,
        // bindings[12] is tvSupportingText and bindings[13] is tvNext.
        super(bindingComponent, root, 6
            , (com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) bindings[3], (com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) bindings[4]
            , (com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) bindings[5], (com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) bindings[6]
            , (com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) bindings[7], (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1], (com.soltelor.dotmind.widgets.SeekArc2) bindings[8]
            , (com.soltelor.dotmind.widgets.SeekArc2) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]);
        // Each of the six nested bindings is linked to this binding as its containing binding.
        setContainedBinding(this.llPurchaseButton1);
        setContainedBinding(this.llPurchaseButton2);
        setContainedBinding(this.llPurchaseButton3);
        setContainedBinding(this.llPurchaseButton4);
        setContainedBinding(this.llPurchaseButton5);
        setContainedBinding(this.llToolbar);
        // Clears the mapping tags on the two views taken by position, and setRootTag then stores
        // this binding on the root.
        this.llWithoutSubscription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends with mDirtyFlags at 0x40 and a rebind scheduled for this binding and all six
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6 and drops any per-child bits, because each child is invalidated
                // directly below.
                mDirtyFlags = 0x40L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked toolbar first, then buttons 1 to 5, stopping at the first pending
        // one; the order does not change the result.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to all six children; a nested binding added to this class needs
        // a matching line here and in the other child walks.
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
        // Local field ids do not follow the button numbers: 1 is button 5, 2 is button 3, 3 is
        // button 4, 4 is button 1 and 5 is button 2. Each handler sets bit 1 shifted left by its
        // case number; for example, case 2 (button 3) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbar((com.soltelor.dotmind.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLlPurchaseButton5((com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) object, fieldId);
            case 2 :
                return onChangeLlPurchaseButton3((com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) object, fieldId);
            case 3 :
                return onChangeLlPurchaseButton4((com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) object, fieldId);
            case 4 :
                return onChangeLlPurchaseButton1((com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) object, fieldId);
            case 5 :
                return onChangeLlPurchaseButton2((com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.soltelor.dotmind.databinding.ToolbarBinding LlToolbar, int fieldId) {
        // Only BR._all, a whole-binding change, sets a bit; any other field id returns false
        // without marking anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to llPurchaseButton5 because that button is local field 1.
     */
    private boolean onChangeLlPurchaseButton5(com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding LlPurchaseButton5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPurchaseButton3(com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding LlPurchaseButton3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPurchaseButton4(com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding LlPurchaseButton4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Button 1 is local field 4, so its bit is 1 << 4, which is 0x10.
     */
    private boolean onChangeLlPurchaseButton1(com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding LlPurchaseButton1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPurchaseButton2(com.soltelor.dotmind.databinding.LayoutSubscriptionButtonBinding LlPurchaseButton2, int fieldId) {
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
            // The flags are cleared before the children rebind, so a whole change reported during
            // the rebind sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Children rebind in a fixed order: the toolbar first, then buttons 1 to 5.
        executeBindingsOn(llToolbar);
        executeBindingsOn(llPurchaseButton1);
        executeBindingsOn(llPurchaseButton2);
        executeBindingsOn(llPurchaseButton3);
        executeBindingsOn(llPurchaseButton4);
        executeBindingsOn(llPurchaseButton5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): llPurchaseButton5
        flag 2 (0x4L): llPurchaseButton3
        flag 3 (0x8L): llPurchaseButton4
        flag 4 (0x10L): llPurchaseButton1
        flag 5 (0x20L): llPurchaseButton2
        flag 6 (0x40L): null
    flag mapping end*/
}
