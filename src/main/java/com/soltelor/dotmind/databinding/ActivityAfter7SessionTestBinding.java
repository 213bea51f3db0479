/*
 * Gives typed access to the session test layout: a toolbar binding, the tvNext text view and a
 * CustomViewPager. Instances come from inflate, which inflates
 * R.layout.activity_after_7_session_test, or from bind on a root already inflated from that
 * layout. Both paths go through ViewDataBinding, which creates the concrete subclass and passes
 * the views to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.soltelor.dotmind.widgets.CustomViewPager;

public abstract class ActivityAfter7SessionTestBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Stores the views handed in by the concrete subclass; _localFieldCount is the number of
   * observed local fields that the subclass declares to the base class.
   */
  protected ActivityAfter7SessionTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding llToolbar, AppCompatTextView tvNext,
      CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.tvNext = tvNext;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAfter7SessionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload shares the four-argument inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfter7SessionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfter7SessionTestBinding>inflateInternal(inflater, R.layout.activity_after_7_session_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfter7SessionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfter7SessionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityAfter7SessionTestBinding>inflateInternal(inflater, R.layout.activity_after_7_session_test, null, false, component);
  }

  public static ActivityAfter7SessionTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfter7SessionTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_after_7_session_test hierarchy; the base bind
    // result is cast to this type.
    return (ActivityAfter7SessionTestBinding)bind(component, view, R.layout.activity_after_7_session_test);
  }
}
