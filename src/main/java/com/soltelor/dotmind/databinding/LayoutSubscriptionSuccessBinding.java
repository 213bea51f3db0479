/*
 * Declares the typed handle for the layout_subscription_success resource, exposing an end-date
 * text view and a next-action text view. Static factories inflate
 * R.layout.layout_subscription_success or wrap an existing view; the non-deprecated ones use
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind.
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

public abstract class LayoutSubscriptionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Both views share a type, so the order (end date first, then next) is the only thing that pairs
   * each argument with its field.
   */
  protected LayoutSubscriptionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvEndDate,
      AppCompatTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndDate = tvEndDate;
    this.tvNext = tvNext;
  }

  @NonNull
  public static LayoutSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.layout_subscription_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and its XML layout params are not
    // applied until the caller adds it to a container.
    return ViewDataBinding.<LayoutSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.layout_subscription_success, null, false, component);
  }

  public static LayoutSubscriptionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSubscriptionSuccessBinding)bind(component, view, R.layout.layout_subscription_success);
  }
}
