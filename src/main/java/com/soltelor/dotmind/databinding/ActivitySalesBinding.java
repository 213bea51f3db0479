/*
 * Holds typed references to the activity_sales layout: five included subscription button layouts
 * and an included toolbar, each held as its own binding rather than as a plain view. Static
 * inflate and bind methods create it. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated ones, which give the layout id to
 * ViewDataBinding. A subclass fills the fields through the protected constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class ActivitySalesBinding extends ViewDataBinding {
  /**
   * All five purchase buttons use one layout, so each field is a separate instance of the same
   * binding type, told apart only by its number.
   */
  @NonNull
  public final LayoutSubscriptionButtonBinding llPurchaseButton1;

  @NonNull
  public final LayoutSubscriptionButtonBinding llPurchaseButton2;

  @NonNull
  public final LayoutSubscriptionButtonBinding llPurchaseButton3;

  @NonNull
  public final LayoutSubscriptionButtonBinding llPurchaseButton4;

  @NonNull
  public final LayoutSubscriptionButtonBinding llPurchaseButton5;

  @NonNull
  public final ToolbarBinding llToolbar;

  /**
   * Arguments are stored as given in declaration order, and _localFieldCount goes to the
   * superclass.
   */
  protected ActivitySalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSubscriptionButtonBinding llPurchaseButton1,
      LayoutSubscriptionButtonBinding llPurchaseButton2,
      LayoutSubscriptionButtonBinding llPurchaseButton3,
      LayoutSubscriptionButtonBinding llPurchaseButton4,
      LayoutSubscriptionButtonBinding llPurchaseButton5, ToolbarBinding llToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPurchaseButton1 = llPurchaseButton1;
    this.llPurchaseButton2 = llPurchaseButton2;
    this.llPurchaseButton3 = llPurchaseButton3;
    this.llPurchaseButton4 = llPurchaseButton4;
    this.llPurchaseButton5 = llPurchaseButton5;
    this.llToolbar = llToolbar;
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root becomes a child of root; otherwise root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesBinding>inflateInternal(inflater, R.layout.activity_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the returned root view is detached and the caller must
    // attach it.
    return ViewDataBinding.<ActivitySalesBinding>inflateInternal(inflater, R.layout.activity_sales, null, false, component);
  }

  public static ActivitySalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.activity_sales being of this type.
    return (ActivitySalesBinding)bind(component, view, R.layout.activity_sales);
  }
}
