/*
 * Exposes the single tvSubscription text view of row_timeline_subscription_item, with static
 * inflate and bind entry points. Overloads without a component argument add DataBindingUtil's
 * default component and forward to deprecated overloads that call into ViewDataBinding with this
 * layout's id. The concrete subclass passes the found view to the protected constructor, which
 * stores it once.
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

public abstract class RowTimelineSubscriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSubscription;

  /**
   * Receives tvSubscription from slot 1 of the subclass's mapped array.
   */
  protected RowTimelineSubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubscription = tvSubscription;
  }

  @NonNull
  public static RowTimelineSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimelineSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_timeline_subscription_item; attachToRoot decides whether root adopts
    // the new view or only lends layout parameters.
    return ViewDataBinding.<RowTimelineSubscriptionItemBinding>inflateInternal(inflater, R.layout.row_timeline_subscription_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTimelineSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimelineSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached for the caller to place.
    return ViewDataBinding.<RowTimelineSubscriptionItemBinding>inflateInternal(inflater, R.layout.row_timeline_subscription_item, null, false, component);
  }

  public static RowTimelineSubscriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTimelineSubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_timeline_subscription_item.
    return (RowTimelineSubscriptionItemBinding)bind(component, view, R.layout.row_timeline_subscription_item);
  }
}
