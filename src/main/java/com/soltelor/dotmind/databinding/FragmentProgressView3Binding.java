/*
 * Exposes the page indicator, month-name text view and calendar ViewPager of the
 * fragment_progress_view3 layout as final fields. A caller obtains an instance through inflate,
 * which builds a new tree from that layout, or through bind, which wraps a tree inflated earlier.
 * All overloads end in ViewDataBinding's inflateInternal or bind with the layout id fixed. Those
 * helpers supply the widgets to the protected constructor, which stores them once.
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
import androidx.viewpager.widget.ViewPager;

import com.soltelor.dotmind.R;
import com.soltelor.dotmind.widgets.CirclePageIndicator;

public abstract class FragmentProgressView3Binding extends ViewDataBinding {
  /**
   * Page indicator from the layout; non-null and never reassigned.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final AppCompatTextView tvMonthName;

  /**
   * The ViewPager that holds the calendar pages; pairing it with the indicator is left to code
   * that uses this binding.
   */
  @NonNull
  public final ViewPager viewPagerCalendar;

  /**
   * The arguments must be the layout's views in this parameter order; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected FragmentProgressView3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator indicator,
      AppCompatTextView tvMonthName,
      ViewPager viewPagerCalendar) {
    // Java requires the base class to be initialised before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvMonthName = tvMonthName;
    this.viewPagerCalendar = viewPagerCalendar;
  }

  /**
   * Supplies the default binding component, so callers need only the inflater and parent.
   */
  @NonNull
  public static FragmentProgressView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id; with attachToRoot false the parent supplies only layout parameters, and
   * the tree is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentProgressView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressView3Binding>inflateInternal(inflater, R.layout.fragment_progress_view3, root, attachToRoot, component);
  }

  /**
   * Variant for when there is no parent; it uses the default component.
   */
  @NonNull
  public static FragmentProgressView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached.
    return ViewDataBinding.<FragmentProgressView3Binding>inflateInternal(inflater, R.layout.fragment_progress_view3, null, false, component);
  }

  /**
   * Wraps an existing tree from fragment_progress_view3 using the default component.
   */
  public static FragmentProgressView3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressView3Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this class.
    return (FragmentProgressView3Binding)bind(component, view, R.layout.fragment_progress_view3);
  }
}
