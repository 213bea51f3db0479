/*
 * Exposes the single RecyclerView of the fragment_subscription_important layout as a final field.
 * An instance comes from inflate, which builds a new tree from that layout, or from bind, which
 * wraps an existing tree. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * the layout id fixed. The list reaches the protected constructor from those helpers and is
 * assigned there once.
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

public abstract class FragmentSubscriptionImportantBinding extends ViewDataBinding {
  /**
   * The list view from the layout; non-null and never reassigned.
   */
  @NonNull
  public final RecyclerView rvImportant;

  /**
   * rvImportant must be the layout's RecyclerView; _localFieldCount is passed straight to the base
   * class.
   */
  protected FragmentSubscriptionImportantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImportant) {
    // The base class is initialised first, as Java requires for the final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImportant = rvImportant;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static FragmentSubscriptionImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id; with attachToRoot false the parent only lends layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionImportantBinding>inflateInternal(inflater, R.layout.fragment_subscription_important, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent, using the default component.
   */
  @NonNull
  public static FragmentSubscriptionImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the returned tree detached.
    return ViewDataBinding.<FragmentSubscriptionImportantBinding>inflateInternal(inflater, R.layout.fragment_subscription_important, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from fragment_subscription_important.
   */
  public static FragmentSubscriptionImportantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionImportantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns to this class.
    return (FragmentSubscriptionImportantBinding)bind(component, view, R.layout.fragment_subscription_important);
  }
}
