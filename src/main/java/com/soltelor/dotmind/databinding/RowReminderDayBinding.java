/*
 * Declares typed references to the checkbox and root row of R.layout.row_reminder_day, plus static
 * inflate and bind entry points. Each path without a component adds
 * DataBindingUtil.getDefaultComponent(). Inflation ends in ViewDataBinding.inflateInternal with
 * that layout id, and binding an existing view goes through ViewDataBinding.bind. The
 * implementation class passes its cast views to the protected constructor, which stores them once
 * in final fields.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowReminderDayBinding extends ViewDataBinding {
  /**
   * The checkbox is a public field, so callers can read or set its state directly.
   */
  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * The implementation passes slot 0 here, the root of the row.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * The parameter order is cbSelect first and then llMain, and it must match the implementation's
   * call.
   */
  protected RowReminderDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect,
      LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.llMain = llMain;
  }

  /**
   * When attachToRoot is true the row is added to root; otherwise root only gives layout params.
   */
  @NonNull
  public static RowReminderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed on untyped.
   */
  @NonNull
  @Deprecated
  public static RowReminderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowReminderDayBinding>inflateInternal(inflater, R.layout.row_reminder_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static RowReminderDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReminderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReminderDayBinding>inflateInternal(inflater, R.layout.row_reminder_day, null, false, component);
  }

  public static RowReminderDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the row_reminder_day layout id.
   */
  @Deprecated
  public static RowReminderDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowReminderDayBinding)bind(component, view, R.layout.row_reminder_day);
  }
}
