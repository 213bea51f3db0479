/*
 * Declares the binding type for the subscription-review layout and exposes its RecyclerView to
 * callers. Each inflate and bind factory resolves R.layout.fragment_subscription_review. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which do the work through ViewDataBinding.inflateInternal or bind.
 * Subclass constructors supply the already-located view.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;

public abstract class FragmentSubscriptionReviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReview;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected FragmentSubscriptionReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReview = rvReview;
  }

  @NonNull
  public static FragmentSubscriptionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionReviewBinding>inflateInternal(inflater, R.layout.fragment_subscription_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated without parent layout params
    // and left detached.
    return ViewDataBinding.<FragmentSubscriptionReviewBinding>inflateInternal(inflater, R.layout.fragment_subscription_review, null, false, component);
  }

  public static FragmentSubscriptionReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_subscription_review.
    return (FragmentSubscriptionReviewBinding)bind(component, view, R.layout.fragment_subscription_review);
  }
}
