/*
 * Declares the binding type for the rating popup layout, exposing its close icon and its cancel
 * and rate text views. Each inflate overload ends in inflateInternal with
 * R.layout.layout_app_ratting_popup, and bind attaches to a view already inflated from that
 * layout. The overloads without a component argument fill in the default from DataBindingUtil.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class LayoutAppRattingPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvRate;

  /**
   * The parent receives the binding component, the root and the tracked-field count; the three
   * views are kept as final public fields.
   */
  protected LayoutAppRattingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      AppCompatTextView tvCancel,
      AppCompatTextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvRate = tvRate;
  }

  @NonNull
  public static LayoutAppRattingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppRattingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppRattingPopupBinding>inflateInternal(inflater, R.layout.layout_app_ratting_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppRattingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppRattingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must place the returned root in a
    // view hierarchy.
    return ViewDataBinding.<LayoutAppRattingPopupBinding>inflateInternal(inflater, R.layout.layout_app_ratting_popup, null, false, component);
  }

  public static LayoutAppRattingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppRattingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAppRattingPopupBinding)bind(component, view, R.layout.layout_app_ratting_popup);
  }
}
