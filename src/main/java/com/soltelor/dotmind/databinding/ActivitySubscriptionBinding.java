/*
 * Abstract binding for the activity_subscription layout. It exposes the toolbar's child binding, a
 * RecyclerView, two LinearLayout rows and five text views as public final fields, assigned once by
 * the protected constructor from views the concrete subclass has already located. The static
 * inflate and bind overloads route to inflateInternal or bind with R.layout.activity_subscription,
 * supplying DataBindingUtil.getDefaultComponent() where the caller gives no component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  /**
   * A child binding for the included toolbar layout, not a View; its widgets are reached through
   * its own fields.
   */
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final RecyclerView rvTopbar;

  @NonNull
  public final LinearLayout trAnual;

  @NonNull
  public final LinearLayout trMonthly;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMonthlySubsription;

  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvRestorPurchase;

  @NonNull
  public final AppCompatTextView tvYearlySubsription;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the subclass passes 1 for
   * the toolbar child.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding llToolbar,
      RecyclerView rvTopbar,
      LinearLayout trAnual,
      LinearLayout trMonthly,
      AppCompatTextView tvDescription,
      AppCompatTextView tvMonthlySubsription,
      AppCompatTextView tvNotNow,
      AppCompatTextView tvRestorPurchase,
      AppCompatTextView tvYearlySubsription) {
    // super must run first; the nine fields are final, so they can be assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.rvTopbar = rvTopbar;
    this.trAnual = trAnual;
    this.trMonthly = trMonthly;
    this.tvDescription = tvDescription;
    this.tvMonthlySubsription = tvMonthlySubsription;
    this.tvNotNow = tvNotNow;
    this.tvRestorPurchase = tvRestorPurchase;
    this.tvYearlySubsription = tvYearlySubsription;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create a detached view that the caller must add to a hierarchy.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_subscription.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
