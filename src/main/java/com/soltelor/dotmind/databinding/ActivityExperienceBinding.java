/*
 * Gives code typed access to the views of the activity_experience layout. The fields are set once
 * by the protected constructor that a subclass calls. Static factories inflate that layout or
 * attach to a root already inflated from it. Both inflate paths end in
 * ViewDataBinding.inflateInternal with the layout id, while bind looks up the binding for an
 * existing root and casts it.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class ActivityExperienceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivBlink2;

  /**
   * This is the binding of the included toolbar layout, not a view. Use its fields or getRoot() to
   * reach the widgets inside it.
   */
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final AppCompatRadioButton rbAll;

  @NonNull
  public final AppCompatRadioButton rbCommented;

  @NonNull
  public final AppCompatRadioButton rbGroup;

  @NonNull
  public final AppCompatRadioButton rbMy;

  @NonNull
  public final RadioGroup rgExperience;

  /**
   * The arguments come in field-name order. _localFieldCount reserves the superclass's observed
   * slots, one per included binding that is watched.
   */
  protected ActivityExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      AppCompatImageView ivBlink2,
      ToolbarBinding llToolbar,
      AppCompatRadioButton rbAll,
      AppCompatRadioButton rbCommented,
      AppCompatRadioButton rbGroup,
      AppCompatRadioButton rbMy,
      RadioGroup rgExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBlink2 = ivBlink2;
    this.llToolbar = llToolbar;
    this.rbAll = rbAll;
    this.rbCommented = rbCommented;
    this.rbGroup = rbGroup;
    this.rbMy = rbMy;
    this.rgExperience = rgExperience;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters; with
   * true, the inflated root is also added to it.
   */
  @NonNull
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExperienceBinding>inflateInternal(inflater, R.layout.activity_experience, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so container layout parameters apply only once the root is added
   * somewhere.
   */
  @NonNull
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExperienceBinding>inflateInternal(inflater, R.layout.activity_experience, null, false, component);
  }

  /**
   * The view must be the root of an activity_experience layout for the lookup and the cast to
   * succeed.
   */
  public static ActivityExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExperienceBinding)bind(component, view, R.layout.activity_experience);
  }
}
