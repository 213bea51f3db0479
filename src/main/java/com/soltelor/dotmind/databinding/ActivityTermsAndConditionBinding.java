/*
 * Abstract binding for the activity_terms_and_condition layout. It exposes the included toolbar
 * binding, a ContentLoadingProgressBar and a WebView as final fields set once in the protected
 * constructor. The static inflate overloads go through inflateInternal and the bind overloads
 * through bind with R.layout.activity_terms_and_condition; the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class ActivityTermsAndConditionBinding extends ViewDataBinding {
  /**
   * A child binding for the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount sizes the superclass's observed-field table; the three views are supplied by
   * the subclass after it has mapped them.
   */
  protected ActivityTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding llToolbar,
      ContentLoadingProgressBar progressBar,
      WebView webView) {
    // super runs first; the three fields are final and can be set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityTermsAndConditionBinding>inflateInternal(inflater, R.layout.activity_terms_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view the caller must attach.
    return ViewDataBinding.<ActivityTermsAndConditionBinding>inflateInternal(inflater, R.layout.activity_terms_and_condition, null, false, component);
  }

  public static ActivityTermsAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_terms_and_condition.
    return (ActivityTermsAndConditionBinding)bind(component, view, R.layout.activity_terms_and_condition);
  }
}
