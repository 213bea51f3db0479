/*
 * Declares the typed handle for the layout_subscription_button resource, exposing a title, a
 * monthly and a yearly container, and the two price text views inside them. Static factories
 * inflate R.layout.layout_subscription_button or wrap an existing view; the non-deprecated ones
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class LayoutSubscriptionButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final AppCompatTextView tvMonthPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYearPrice;

  /**
   * The two LinearLayout containers come before the three text views; a subclass must pass them in
   * this exact order (monthly, yearly, month price, title, year price), because the types alone
   * cannot tell same-typed views apart.
   */
  protected LayoutSubscriptionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMonthly,
      LinearLayout llYearly,
      AppCompatTextView tvMonthPrice,
      AppCompatTextView tvTitle,
      AppCompatTextView tvYearPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMonthly = llMonthly;
    this.llYearly = llYearly;
    this.tvMonthPrice = tvMonthPrice;
    this.tvTitle = tvTitle;
    this.tvYearPrice = tvYearPrice;
  }

  @NonNull
  public static LayoutSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the new
    // tree is added to root or only measured against it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptionButtonBinding>inflateInternal(inflater, R.layout.layout_subscription_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptionButtonBinding>inflateInternal(inflater, R.layout.layout_subscription_button, null, false, component);
  }

  /**
   * Wraps a view from this layout that is already inflated instead of creating a new one.
   */
  public static LayoutSubscriptionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSubscriptionButtonBinding)bind(component, view, R.layout.layout_subscription_button);
  }
}
