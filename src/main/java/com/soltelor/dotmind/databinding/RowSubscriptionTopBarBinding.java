/*
 * Exposes the single title text view of row_subscription_top_bar and offers static inflate and
 * bind entry points. The overloads without a component argument forward to their deprecated
 * counterparts with DataBindingUtil's default component. Those counterparts call into
 * ViewDataBinding with this layout's resource id. The concrete subclass passes the found view to
 * the protected constructor.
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

public abstract class RowSubscriptionTopBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass supplies tvTitle from the mapped view tree; the final field is set once and never
   * reassigned.
   */
  protected RowSubscriptionTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowSubscriptionTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubscriptionTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_subscription_top_bar; attachToRoot decides whether the new view is
    // added to root or only takes its layout parameters.
    return ViewDataBinding.<RowSubscriptionTopBarBinding>inflateInternal(inflater, R.layout.row_subscription_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static RowSubscriptionTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubscriptionTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<RowSubscriptionTopBarBinding>inflateInternal(inflater, R.layout.row_subscription_top_bar, null, false, component);
  }

  public static RowSubscriptionTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubscriptionTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_subscription_top_bar.
    return (RowSubscriptionTopBarBinding)bind(component, view, R.layout.row_subscription_top_bar);
  }
}
