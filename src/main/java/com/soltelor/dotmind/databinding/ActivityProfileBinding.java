/*
 * Declares the typed handles for the profile screen: the included toolbar binding, four
 * SwitchCompat toggles and seven text views. The inflate overloads load R.layout.activity_profile
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view through
 * ViewDataBinding.bind. A concrete subclass supplies each view through the protected constructor,
 * and the fields stay fixed afterwards.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

/**
 * Abstract; the static factories return a concrete subclass typed as this class.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding llToolbar;

  /**
   * The four switches are typed as SwitchCompat, so the layout's views at these ids must be that
   * class for the subclass casts to succeed.
   */
  @NonNull
  public final SwitchCompat swbExercises;

  @NonNull
  public final SwitchCompat swbInspirationalPhrase;

  @NonNull
  public final SwitchCompat swbNewsLetters;

  @NonNull
  public final SwitchCompat swbScreenONOFF;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvDeleteProfile;

  @NonNull
  public final AppCompatTextView tvEditProfile;

  @NonNull
  public final AppCompatTextView tvSingout;

  @NonNull
  public final AppCompatTextView tvSubscription;

  @NonNull
  public final AppCompatTextView tvSubscriptionEndDate;

  @NonNull
  public final AppCompatTextView tvUnsubscribe;

  /**
   * View arguments come in field-name order; a subclass passing them in another order would put
   * views in the wrong fields without a compile error when the types match.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding llToolbar,
      SwitchCompat swbExercises,
      SwitchCompat swbInspirationalPhrase,
      SwitchCompat swbNewsLetters,
      SwitchCompat swbScreenONOFF,
      AppCompatTextView tvChangePassword,
      AppCompatTextView tvDeleteProfile,
      AppCompatTextView tvEditProfile,
      AppCompatTextView tvSingout,
      AppCompatTextView tvSubscription,
      AppCompatTextView tvSubscriptionEndDate,
      AppCompatTextView tvUnsubscribe) {
    // Must run before the final fields are set; each field is assigned here and nowhere else.
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.swbExercises = swbExercises;
    this.swbInspirationalPhrase = swbInspirationalPhrase;
    this.swbNewsLetters = swbNewsLetters;
    this.swbScreenONOFF = swbScreenONOFF;
    this.tvChangePassword = tvChangePassword;
    this.tvDeleteProfile = tvDeleteProfile;
    this.tvEditProfile = tvEditProfile;
    this.tvSingout = tvSingout;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionEndDate = tvSubscriptionEndDate;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards both the parent and the attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root, if given, only
    // provides layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the view is inflated without layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attach, leaving the returned view detached.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_profile tree.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
