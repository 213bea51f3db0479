/*
 * Declares typed references to four views of R.layout.row_reminder and the static ways to get
 * them. The inflate overloads without a component add DataBindingUtil.getDefaultComponent() and
 * reach ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap an existing
 * view through ViewDataBinding.bind. The protected constructor receives views the implementation
 * class has already cast, and it stores each one in a final field.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowReminderBinding extends ViewDataBinding {
  /**
   * ivEdit and ivRemove share the AppCompatImageView type, so only the argument position tells
   * them apart.
   */
  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The order of ivEdit, ivRemove, tvDays and tvTime must match the implementation's call. Two
   * pairs share a type, so a swap would still compile.
   */
  protected RowReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEdit,
      AppCompatImageView ivRemove,
      AppCompatTextView tvDays,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivRemove = ivRemove;
    this.tvDays = tvDays;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is true the row joins root; when it is false, root only lends layout params.
   */
  @NonNull
  public static RowReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is untyped and may be null.
   */
  @NonNull
  @Deprecated
  public static RowReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowReminderBinding>inflateInternal(inflater, R.layout.row_reminder, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static RowReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; there is no parent.
   */
  @NonNull
  @Deprecated
  public static RowReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReminderBinding>inflateInternal(inflater, R.layout.row_reminder, null, false, component);
  }

  public static RowReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the row_reminder layout id.
   */
  @Deprecated
  public static RowReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowReminderBinding)bind(component, view, R.layout.row_reminder);
  }
}
