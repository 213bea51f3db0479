/*
 * Abstract binding for the activity_after7_session_test_dashboard layout. It exposes the included
 * toolbar binding and the start text view as final fields, each set once in the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, while the bind
 * overloads attach to a view that is already inflated. The overloads without a component argument
 * fill in DataBindingUtil's default component.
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

public abstract class ActivityAfter7SessionTestDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * The subclass supplies how many fields it observes, along with views already cast from the
   * mapped slots.
   */
  protected ActivityAfter7SessionTestDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding llToolbar,
      AppCompatTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.tvStart = tvStart;
  }

  @NonNull
  public static ActivityAfter7SessionTestDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfter7SessionTestDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfter7SessionTestDashboardBinding>inflateInternal(inflater, R.layout.activity_after7_session_test_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfter7SessionTestDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfter7SessionTestDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed, so the result is not attached and the root's
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityAfter7SessionTestDashboardBinding>inflateInternal(inflater, R.layout.activity_after7_session_test_dashboard, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAfter7SessionTestDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfter7SessionTestDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfter7SessionTestDashboardBinding)bind(component, view, R.layout.activity_after7_session_test_dashboard);
  }
}
