/*
 * Gives typed access to the views of the add/update reminder layout: a nested toolbar binding,
 * three NumberPicker views, a RecyclerView and a text view. Callers get an instance from the
 * inflate overloads, which inflate R.layout.activity_add_update_reminder, or from bind on a view
 * already inflated from that layout. Both paths go through ViewDataBinding, which creates the
 * concrete subclass and passes the views it found to the protected constructor. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;
import com.soltelor.dotmind.widgets.numberpicker.NumberPicker;

public abstract class ActivityAddUpdateReminderBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final NumberPicker npTimeDayNight;

  @NonNull
  public final NumberPicker npTimeHour;

  @NonNull
  public final NumberPicker npTimeMinute;

  @NonNull
  public final RecyclerView rvReminderDay;

  @NonNull
  public final AppCompatTextView tvAddReminder;

  /**
   * Only stores the views it is given; _localFieldCount is the number of observed local fields
   * that the subclass reports to the base class, which is the nested toolbar binding here.
   */
  protected ActivityAddUpdateReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding llToolbar, NumberPicker npTimeDayNight,
      NumberPicker npTimeHour, NumberPicker npTimeMinute, RecyclerView rvReminderDay,
      AppCompatTextView tvAddReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.npTimeDayNight = npTimeDayNight;
    this.npTimeHour = npTimeHour;
    this.npTimeMinute = npTimeMinute;
    this.rvReminderDay = rvReminderDay;
    this.tvAddReminder = tvAddReminder;
  }

  @NonNull
  public static ActivityAddUpdateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so both overloads take the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUpdateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUpdateReminderBinding>inflateInternal(inflater, R.layout.activity_add_update_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUpdateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUpdateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddUpdateReminderBinding>inflateInternal(inflater, R.layout.activity_add_update_reminder, null, false, component);
  }

  public static ActivityAddUpdateReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUpdateReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from activity_add_update_reminder; the
    // base bind result is cast to this type.
    return (ActivityAddUpdateReminderBinding)bind(component, view, R.layout.activity_add_update_reminder);
  }
}
