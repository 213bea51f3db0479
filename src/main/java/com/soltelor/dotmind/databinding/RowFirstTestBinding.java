/*
 * Gives typed access to the views of the row_first_test layout: an included question-bottom
 * binding and two text views. The inflate overloads build that layout either under a parent or
 * with no parent, and the bind overloads attach to a view that is already inflated. Each short
 * overload only passes the default binding component to its deprecated counterpart. A concrete
 * subclass such as RowFirstTestBindingImpl fills the three final fields through the protected
 * constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowFirstTestBinding extends ViewDataBinding {
  /**
   * This is a nested binding object rather than a plain view; the views of the included layout are
   * reached through it.
   */
  @NonNull
  public final LayoutQuestionBottomBinding llQuestion;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionNo;

  protected RowFirstTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutQuestionBottomBinding llQuestion, AppCompatTextView tvQuestion,
      AppCompatTextView tvQuestionNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQuestion = llQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNo = tvQuestionNo;
  }

  @NonNull
  public static RowFirstTestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the new row is added to root or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFirstTestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowFirstTestBinding>inflateInternal(inflater, R.layout.row_first_test, root, attachToRoot, component);
  }

  @NonNull
  public static RowFirstTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFirstTestBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RowFirstTestBinding>inflateInternal(inflater, R.layout.row_first_test, null, false, component);
  }

  /**
   * The view passed in should be the root of a view inflated from row_first_test.
   */
  public static RowFirstTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFirstTestBinding bind(@NonNull View view, Object component) {
    return (RowFirstTestBinding)bind(component, view, R.layout.row_first_test);
  }
}
