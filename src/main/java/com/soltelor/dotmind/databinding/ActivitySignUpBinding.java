/*
 * Declares the typed handles for the sign-up screen: nine edit fields, three LinearLayout
 * containers, two nested bindings (empty state and toolbar) and three text views. The inflate
 * overloads load R.layout.activity_sign_up through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view through ViewDataBinding.bind. A concrete subclass supplies every
 * view through the protected constructor, and the fields stay fixed afterwards.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

/**
 * Abstract; the static methods return the concrete subclass typed as this class.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCountry;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etGender;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etProvince;

  /**
   * Sign-in fields are held next to the sign-up fields, so one binding serves both forms.
   */
  @NonNull
  public final AppCompatEditText etSingInEmail;

  @NonNull
  public final AppCompatEditText etSinginPassword;

  @NonNull
  public final LinearLayout llData;

  /**
   * Held as the empty-state layout's own binding, like llToolbar, so its views are reached through
   * it rather than directly.
   */
  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final LinearLayout llSignInError;

  @NonNull
  public final LinearLayout llSignUpError;

  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvSingin;

  @NonNull
  public final AppCompatTextView tvSingup;

  /**
   * Seventeen view arguments in field-name order; since many share AppCompatEditText, a subclass
   * that swaps two of them compiles but binds the wrong fields.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCountry,
      AppCompatEditText etDob,
      AppCompatEditText etEmail,
      AppCompatEditText etGender,
      AppCompatEditText etName,
      AppCompatEditText etPassword,
      AppCompatEditText etProvince,
      AppCompatEditText etSingInEmail,
      AppCompatEditText etSinginPassword,
      LinearLayout llData,
      LayoutEmptyBinding llEmpty,
      LinearLayout llSignInError,
      LinearLayout llSignUpError,
      ToolbarBinding llToolbar,
      AppCompatTextView tvForgotPassword,
      AppCompatTextView tvSingin,
      AppCompatTextView tvSingup) {
    // Runs the base setup first, as Java requires, then assigns each final field once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etProvince = etProvince;
    this.etSingInEmail = etSingInEmail;
    this.etSinginPassword = etSinginPassword;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.llSignInError = llSignInError;
    this.llSignUpError = llSignUpError;
    this.llToolbar = llToolbar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSingin = tvSingin;
    this.tvSingup = tvSingup;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout parameters; with true, the new
    // view is added to it.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with a default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the returned view detached for the caller to place.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // For a view already inflated from activity_sign_up, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_sign_up tree.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
