/*
 * Abstract binding for the fragment_bottom_dialog_gender layout, exposing two text views as final
 * fields set once by the protected constructor. The static inflate overloads go through
 * inflateInternal and the bind overloads through bind with R.layout.fragment_bottom_dialog_gender,
 * passing DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentBottomDialogGenderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvMale;

  /**
   * The text views arrive already located by the subclass; tvFemale comes first in this parameter
   * order.
   */
  protected FragmentBottomDialogGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFemale,
      AppCompatTextView tvMale) {
    // super must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @NonNull
  public static FragmentBottomDialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomDialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentBottomDialogGenderBinding>inflateInternal(inflater, R.layout.fragment_bottom_dialog_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomDialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomDialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must attach.
    return ViewDataBinding.<FragmentBottomDialogGenderBinding>inflateInternal(inflater, R.layout.fragment_bottom_dialog_gender, null, false, component);
  }

  public static FragmentBottomDialogGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomDialogGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bottom_dialog_gender.
    return (FragmentBottomDialogGenderBinding)bind(component, view, R.layout.fragment_bottom_dialog_gender);
  }
}
