/*
 * Declares the binding type for the used-day subscription layout, whose only exposed view is the
 * description text view. The inflate and bind factories all target
 * R.layout.fragment_subscription_used_day. Overloads that omit a component pass DataBindingUtil's
 * default one to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentSubscriptionUsedDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Stores the view the subclass located; the field is final, so it cannot change after
   * construction.
   */
  protected FragmentSubscriptionUsedDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentSubscriptionUsedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionUsedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSubscriptionUsedDayBinding>inflateInternal(inflater, R.layout.fragment_subscription_used_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionUsedDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionUsedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionUsedDayBinding>inflateInternal(inflater, R.layout.fragment_subscription_used_day, null, false, component);
  }

  public static FragmentSubscriptionUsedDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionUsedDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_subscription_used_day; the
    // cast relies on that layout id.
    return (FragmentSubscriptionUsedDayBinding)bind(component, view, R.layout.fragment_subscription_used_day);
  }
}
