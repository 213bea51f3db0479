/*
 * Gives code typed access to three parts of the activity_first_test layout: the included toolbar
 * binding, a text view and a CustomViewPager. The protected constructor fills the fields once for
 * a subclass. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding using that layout id.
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

public abstract class ActivityFirstTestBinding extends ViewDataBinding {
  /**
   * Refers to the included toolbar's binding, whose own fields hold the toolbar widgets.
   */
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Receives the views in field-name order. _localFieldCount sets how many observed slots the
   * superclass keeps.
   */
  protected ActivityFirstTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding llToolbar, AppCompatTextView tvNext,
      CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.tvNext = tvNext;
    this.viewpager = viewpager;
  }

  /**
   * Default-component form. attachToRoot true adds the inflated root to root; false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityFirstTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstTestBinding>inflateInternal(inflater, R.layout.activity_first_test, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the returned root has no container layout parameters until it is attached.
   */
  @NonNull
  public static ActivityFirstTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstTestBinding>inflateInternal(inflater, R.layout.activity_first_test, null, false, component);
  }

  /**
   * The view must already be the root of an activity_first_test layout.
   */
  public static ActivityFirstTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstTestBinding)bind(component, view, R.layout.activity_first_test);
  }
}
