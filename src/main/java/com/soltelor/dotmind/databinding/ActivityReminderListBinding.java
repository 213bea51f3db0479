/*
 * Holds typed references to the views of the activity_reminder_list layout and offers the static
 * entry points that create them. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding.inflateInternal, and bind does the same for a view that is already
 * inflated. A subclass supplies the concrete views through the protected constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;

public abstract class ActivityReminderListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView llData;

  /**
   * llEmpty and llToolbar are bindings of included layouts rather than plain views, so their own
   * views are reached through them.
   */
  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final RecyclerView rvReminder;

  @NonNull
  public final AppCompatTextView tvAddReminder;

  /**
   * _localFieldCount is the number of observed fields the superclass tracks, and each view
   * argument is stored as given in its final field.
   */
  protected ActivityReminderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView llData, LayoutEmptyBinding llEmpty, ToolbarBinding llToolbar,
      RecyclerView rvReminder, AppCompatTextView tvAddReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.llToolbar = llToolbar;
    this.rvReminder = rvReminder;
    this.tvAddReminder = tvAddReminder;
  }

  @NonNull
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated root is added to
    // root, and when it is false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReminderListBinding>inflateInternal(inflater, R.layout.activity_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ActivityReminderListBinding>inflateInternal(inflater, R.layout.activity_reminder_list, null, false, component);
  }

  public static ActivityReminderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being an
    // ActivityReminderListBinding.
    return (ActivityReminderListBinding)bind(component, view, R.layout.activity_reminder_list);
  }
}
