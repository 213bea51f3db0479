/*
 * Gives code typed access to the views of the activity_edit_profile layout. Each identified view
 * is held in a public final field, filled once by the protected constructor that a subclass calls.
 * The static factories either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding, which builds the concrete binding and hands it the located
 * views, so callers read fields instead of searching the tree.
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

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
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
  public final AppCompatEditText etProvince;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEditProfileError;

  /**
   * This is the binding object of an included layout, not a view. Reach its widgets through that
   * binding's own fields or its getRoot().
   */
  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final LinearLayout llSocialSignIn;

  /**
   * This is also an included layout's binding. The concrete subclass marks it as a contained
   * child, so it rebinds with this binding and receives the same lifecycle owner.
   */
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final AppCompatTextView tvSingout;

  @NonNull
  public final AppCompatTextView tvSocialSinginType;

  @NonNull
  public final AppCompatTextView tvSync;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * The views arrive already located, in field-name order rather than layout order.
   * _localFieldCount tells the superclass how many observed slots to reserve for change callbacks.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCountry,
      AppCompatEditText etDob,
      AppCompatEditText etEmail,
      AppCompatEditText etGender,
      AppCompatEditText etName,
      AppCompatEditText etProvince,
      LinearLayout llData,
      LinearLayout llEditProfileError,
      LayoutEmptyBinding llEmpty,
      LinearLayout llSocialSignIn,
      ToolbarBinding llToolbar,
      AppCompatTextView tvSingout,
      AppCompatTextView tvSocialSinginType,
      AppCompatTextView tvSync,
      AppCompatTextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etName = etName;
    this.etProvince = etProvince;
    this.llData = llData;
    this.llEditProfileError = llEditProfileError;
    this.llEmpty = llEmpty;
    this.llSocialSignIn = llSocialSignIn;
    this.llToolbar = llToolbar;
    this.tvSingout = tvSingout;
    this.tvSocialSinginType = tvSocialSinginType;
    this.tvSync = tvSync;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters; with true, the inflated root is also added to it.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload with an explicit component. The layout id fixes which concrete binding
   * inflateInternal builds, so the cast result is always this type.
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Binds to a view that was already inflated. The view passed in must be the root of an
   * activity_edit_profile layout.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the superclass lookup with this layout id. The result is cast because that
    // lookup returns the general binding type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
