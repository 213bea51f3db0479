/*
 * Gives typed access to the session result layout: a toolbar binding, five subscription-button
 * bindings, a container LinearLayout, two SeekArc2 views and four text views. The inflate
 * overloads inflate R.layout.activity_after7_session_result, and bind attaches to an existing root
 * of that layout. Both paths go through ViewDataBinding, which creates the concrete subclass and
 * passes the views it found into the protected constructor. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import com.soltelor.dotmind.widgets.SeekArc2;

public abstract class ActivityAfter7SessionResultBinding extends ViewDataBinding {
  /**
   * The five button fields all bind the same layout_subscription_button layout and share one type,
   * so they are told apart only by their number.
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
   * Container that hosts the five purchase-button includes, as the include table of the concrete
   * class declares.
   */
  @NonNull
  public final LinearLayout llWithoutSubscription;

  @NonNull
  public final SeekArc2 pbTest1;

  @NonNull
  public final SeekArc2 pbTest2;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSupportingText;

  @NonNull
  public final AppCompatTextView tvTest1Progress;

  @NonNull
  public final AppCompatTextView tvTest2Progress;

  /**
   * Assigns each argument to the field of the same name. Parameter order must match the order of
   * the concrete constructor's casts: the five button arguments share one type, so a swap would
   * still compile but would bind the wrong button.
   */
  protected ActivityAfter7SessionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSubscriptionButtonBinding llPurchaseButton1,
      LayoutSubscriptionButtonBinding llPurchaseButton2,
      LayoutSubscriptionButtonBinding llPurchaseButton3,
      LayoutSubscriptionButtonBinding llPurchaseButton4,
      LayoutSubscriptionButtonBinding llPurchaseButton5, ToolbarBinding llToolbar,
      LinearLayout llWithoutSubscription, SeekArc2 pbTest1, SeekArc2 pbTest2,
      AppCompatTextView tvNext, AppCompatTextView tvSupportingText, AppCompatTextView tvTest1Progress,
      AppCompatTextView tvTest2Progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPurchaseButton1 = llPurchaseButton1;
    this.llPurchaseButton2 = llPurchaseButton2;
    this.llPurchaseButton3 = llPurchaseButton3;
    this.llPurchaseButton4 = llPurchaseButton4;
    this.llPurchaseButton5 = llPurchaseButton5;
    this.llToolbar = llToolbar;
    this.llWithoutSubscription = llWithoutSubscription;
    this.pbTest1 = pbTest1;
    this.pbTest2 = pbTest2;
    this.tvNext = tvNext;
    this.tvSupportingText = tvSupportingText;
    this.tvTest1Progress = tvTest1Progress;
    this.tvTest2Progress = tvTest2Progress;
  }

  @NonNull
  public static ActivityAfter7SessionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfter7SessionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfter7SessionResultBinding>inflateInternal(inflater, R.layout.activity_after7_session_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfter7SessionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfter7SessionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, which leaves attaching getRoot() to the
    // caller.
    return ViewDataBinding.<ActivityAfter7SessionResultBinding>inflateInternal(inflater, R.layout.activity_after7_session_result, null, false, component);
  }

  public static ActivityAfter7SessionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfter7SessionResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that is the root of an activity_after7_session_result hierarchy; the base
    // bind result is cast to this type.
    return (ActivityAfter7SessionResultBinding)bind(component, view, R.layout.activity_after7_session_result);
  }
}
