/*
 * Holds typed references to the home layout, whose root is a DrawerLayout with a LinearLayout
 * container, two included bindings (layout_drawer and toolbar), a custom view pager and a radio
 * group with three radio buttons. It also provides static entry points to inflate or bind it. The
 * overloads without a component fetch the default component and delegate to the deprecated ones,
 * which use the home layout resource. A subclass maps the views and passes them to the protected
 * constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.soltelor.dotmind.R;
import com.soltelor.dotmind.widgets.CustomViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutDrawerBinding llDrawer;

  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final AppCompatRadioButton rbExercise;

  @NonNull
  public final AppCompatRadioButton rbProgress;

  @NonNull
  public final AppCompatRadioButton rbTimeline;

  @NonNull
  public final RadioGroup rgDashboard;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 2, one for each
   * included binding.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      DrawerLayout drawerLayout,
      LayoutDrawerBinding llDrawer,
      ToolbarBinding llToolbar,
      AppCompatRadioButton rbExercise,
      AppCompatRadioButton rbProgress,
      AppCompatRadioButton rbTimeline,
      RadioGroup rgDashboard,
      CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.llDrawer = llDrawer;
    this.llToolbar = llToolbar;
    this.rbExercise = rbExercise;
    this.rbProgress = rbProgress;
    this.rbTimeline = rbTimeline;
    this.rgDashboard = rgDashboard;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated DrawerLayout root is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the home layout; only the component differs between calls.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // The view must be the root DrawerLayout of an inflated home layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the home layout id and narrows the result to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
