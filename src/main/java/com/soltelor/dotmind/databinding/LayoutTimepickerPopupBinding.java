/*
 * Gives typed access to the time picker popup layout's views: a NumberPicker and two text views
 * used as cancel and OK. A caller gets an instance by inflating the layout through an inflate
 * overload or by wrapping an already inflated view with bind. Each path ends in ViewDataBinding,
 * which builds the concrete subclass that fills the three final fields.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;
import com.soltelor.dotmind.widgets.numberpicker.NumberPicker;

public abstract class LayoutTimepickerPopupBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker npTimeMinute;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * Only a subclass can call this. It passes the views it has already looked up in the inflated
   * tree, in the same order as the fields. The base class keeps the root view and the count of
   * observed fields.
   */
  protected LayoutTimepickerPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker npTimeMinute,
      AppCompatTextView tvCancel,
      AppCompatTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npTimeMinute = npTimeMinute;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutTimepickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimepickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_timepicker_popup and builds its binding in one step. The root argument only
    // supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<LayoutTimepickerPopupBinding>inflateInternal(inflater, R.layout.layout_timepicker_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimepickerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimepickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root gets no layout params from a parent and is not
    // attached, so the caller must add it somewhere.
    return ViewDataBinding.<LayoutTimepickerPopupBinding>inflateInternal(inflater, R.layout.layout_timepicker_popup, null, false, component);
  }

  public static LayoutTimepickerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimepickerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding built for this layout id, so the result is
    // cast to this type.
    return (LayoutTimepickerPopupBinding)bind(component, view, R.layout.layout_timepicker_popup);
  }
}
