/*
 * Concrete binding for row_first_test that finds its views by tag and id, wires in the included
 * question-bottom binding and tracks pending work in a bit mask. Construction runs mapBindings
 * over the root to fill a four-slot array, hands slots 1 to 3 to the parent constructor, registers
 * the included binding and then marks everything dirty. Invalidation, change notices and rebinding
 * all go through mDirtyFlags under a lock on this object, and each step is passed on to the
 * included binding.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.BR;
import com.soltelor.dotmind.R;

public class RowFirstTestBindingImpl extends RowFirstTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in total: slot 0 is the root LinearLayout, and the include declared inside it
    // fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_question_bottom"},
        new int[] {1},
        new int[] {R.layout.layout_question_bottom});
    // Views that have ids but no expressions, mapped to slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvQuestionNo, 2);
    sViewsWithIds.put(R.id.tvQuestion, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowFirstTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowFirstTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; the included binding is local field 0.
    super(bindingComponent, root, 1
      , (com.soltelor.dotmind.databinding.LayoutQuestionBottomBinding) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // Makes this binding the container of llQuestion, so the included binding is run as part of
    // this one.
    setContainedBinding(this.llQuestion);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind() on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 (0x2); bit 0 is kept for changes reported by the included binding.
        mDirtyFlags = 0x2L;
    }
    llQuestion.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending here.
    if (llQuestion.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id is accepted, ignored and reported as handled.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llQuestion.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLlQuestion((com.soltelor.dotmind.databinding.LayoutQuestionBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlQuestion(com.soltelor.dotmind.databinding.LayoutQuestionBottomBinding llQuestion, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change sets bit 0; any other field id returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(llQuestion);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llQuestion
      flag 1 (0x2L): null
    flag mapping end*/
}
