/*
 * Typed handle to the row_demo layout, exposing a cross image, the main LinearLayout and a name
 * text view as final fields. The inflate overloads build the view tree from R.layout.row_demo,
 * with or without a parent, and the bind overloads wrap a view already inflated from it. Overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated ones that take it.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowDemoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Fields are set once here and never reassigned; the concrete subclass supplies them already
   * cast from its bindings array.
   */
  protected RowDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCross,
      LinearLayout llMain,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @NonNull
  public static RowDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDemoBinding>inflateInternal(inflater, R.layout.row_demo, root, attachToRoot, component);
  }

  @NonNull
  public static RowDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: a null parent and no attach, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<RowDemoBinding>inflateInternal(inflater, R.layout.row_demo, null, false, component);
  }

  public static RowDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_demo.
    return (RowDemoBinding)bind(component, view, R.layout.row_demo);
  }
}
