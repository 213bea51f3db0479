/*
 * Declares the binding type for the help-success popup, whose only exposed view is the tvNext text
 * view. The inflate overloads build it from R.layout.layout_help_success_popup through
 * inflateInternal, and bind attaches it to an existing view. The overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class LayoutHelpSuccessPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Passes the component, the root and the local field count to the parent before storing tvNext.
   */
  protected LayoutHelpSuccessPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
  }

  @NonNull
  public static LayoutHelpSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHelpSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHelpSuccessPopupBinding>inflateInternal(inflater, R.layout.layout_help_success_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHelpSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHelpSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHelpSuccessPopupBinding>inflateInternal(inflater, R.layout.layout_help_success_popup, null, false, component);
  }

  public static LayoutHelpSuccessPopupBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHelpSuccessPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHelpSuccessPopupBinding)bind(component, view, R.layout.layout_help_success_popup);
  }
}
