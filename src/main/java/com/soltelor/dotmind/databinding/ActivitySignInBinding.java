/*
 * Holds typed references to the activity_sign_in views: three LinearLayouts named for email,
 * Facebook and Google, a checkbox, and a text view. Static inflate and bind methods build it. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated ones, which
 * pass the layout id to ViewDataBinding. A subclass fills the fields through the protected
 * constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * These are plain views with no included bindings, so each field is used directly.
   */
  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  /**
   * Each argument is stored as given, and _localFieldCount goes to the superclass.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbTerms, LinearLayout llEmail, LinearLayout llFacebook,
      LinearLayout llGoogle, AppCompatTextView tvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTerms = cbTerms;
    this.llEmail = llEmail;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.tvTermsCondition = tvTermsCondition;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when it is false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view comes back detached and the caller must attach it.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for R.layout.activity_sign_in being of this type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
