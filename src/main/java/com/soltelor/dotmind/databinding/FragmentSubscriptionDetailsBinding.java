/*
 * Gives typed access to the single RecyclerView of the fragment_subscription_details layout.
 * inflate builds a new tree from that layout, and bind wraps an existing one. All overloads end in
 * ViewDataBinding's inflateInternal or bind with the layout id fixed, and the resulting instance
 * receives the list through the protected constructor. The field is final, so an instance always
 * refers to the same list view.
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

public abstract class FragmentSubscriptionDetailsBinding extends ViewDataBinding {
  /**
   * The detail list; its adapter is supplied by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView rvDetail;

  /**
   * rvDetail must be the layout's RecyclerView; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected FragmentSubscriptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDetail) {
    // Java requires the base class to be initialised before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetail = rvDetail;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id; root gives layout parameters and receives the tree only when attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned tree detached.
    return ViewDataBinding.<FragmentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_subscription_details tree.
   */
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this class.
    return (FragmentSubscriptionDetailsBinding)bind(component, view, R.layout.fragment_subscription_details);
  }
}
