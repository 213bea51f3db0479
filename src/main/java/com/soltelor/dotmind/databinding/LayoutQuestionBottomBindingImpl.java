/*
 * Builds the binding for the question layout's answer area, rooted at a LinearLayout. The public
 * constructor gathers seven slots through mapBindings; the private one casts them to containers,
 * radio views and the seek bar and passes them to the parent in its parameter order. A shared
 * dirty-flag field links invalidateAll, hasPendingBindings and executeBindings, and no view is
 * written during a pass.
 */
package com.soltelor.dotmind.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public class LayoutQuestionBottomBindingImpl extends LayoutQuestionBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the six ids take slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llSeekbar, 1);
        sViewsWithIds.put(R.id.seekBar, 2);
        sViewsWithIds.put(R.id.llRadioGroup, 3);
        sViewsWithIds.put(R.id.rgAnswer, 4);
        sViewsWithIds.put(R.id.rbYes, 5);
        sViewsWithIds.put(R.id.rbNo, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutQuestionBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root plus six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutQuestionBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants llRadioGroup, llSeekbar, rbNo, rbYes, rgAnswer, seekBar, so the slots
        // passed run 3, 1, 6, 5, 4, 2; any mismatch would put a view in the wrong field or fail
        // the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (com.soltelor.dotmind.widgets.CustomSeekBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass so the binding counts as pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clearing the flags happens here; the views keep whatever state they already have.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all-ones, but the constructor's invalidateAll sets it to 1 before the binding is
     * used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
