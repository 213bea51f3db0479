/*
 * Declares the typed tvDesc reference for R.layout.row_subscription_important and its static
 * inflate and bind entry points. The component-free overloads add
 * DataBindingUtil.getDefaultComponent(). Inflation then runs through
 * ViewDataBinding.inflateInternal with this layout id, and an existing view is wrapped by
 * ViewDataBinding.bind. The implementation class hands its already-cast text view to the protected
 * constructor, which stores it once.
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

public abstract class RowSubscriptionImportantBinding extends ViewDataBinding {
  /**
   * The row's single public view; its text is set by callers, not by binding.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Assigned once to a final field.
   */
  protected RowSubscriptionImportantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  /**
   * When attachToRoot is true the row is added to root; when it is false, root only lends layout
   * params.
   */
  @NonNull
  public static RowSubscriptionImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed on untyped.
   */
  @NonNull
  @Deprecated
  public static RowSubscriptionImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSubscriptionImportantBinding>inflateInternal(inflater, R.layout.row_subscription_important, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static RowSubscriptionImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubscriptionImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSubscriptionImportantBinding>inflateInternal(inflater, R.layout.row_subscription_important, null, false, component);
  }

  public static RowSubscriptionImportantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubscriptionImportantBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the row_subscription_important layout id.
    return (RowSubscriptionImportantBinding)bind(component, view, R.layout.row_subscription_important);
  }
}
