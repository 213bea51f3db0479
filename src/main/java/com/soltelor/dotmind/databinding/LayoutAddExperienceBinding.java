/*
 * Declares the binding type for the add-experience layout: a privacy check box, message field,
 * close icon, data container, a radio group with angry, confuse and happy buttons, a publish text
 * and a nested loader binding. All inflate and bind factories resolve
 * R.layout.layout_add_experience. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class LayoutAddExperienceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llData;

  /**
   * llLoader is a binding for an included layout rather than a View, and its views are reached
   * through it.
   */
  @NonNull
  public final RowLoaderBinding llLoader;

  @NonNull
  public final AppCompatRadioButton rbAngry;

  @NonNull
  public final AppCompatRadioButton rbConfuse;

  @NonNull
  public final AppCompatRadioButton rbHappy;

  /**
   * rgFeel is exposed beside its three buttons, so a caller can read the checked id from the group
   * or query a button directly.
   */
  @NonNull
  public final RadioGroup rgFeel;

  @NonNull
  public final AppCompatTextView tvPublish;

  /**
   * Ten views follow in field declaration order. A subclass must pass them in exactly this order,
   * since several share a type and a swap would still compile.
   */
  protected LayoutAddExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbPrivacy,
      AppCompatEditText etMessage,
      AppCompatImageView ivClose,
      LinearLayout llData,
      RowLoaderBinding llLoader,
      AppCompatRadioButton rbAngry,
      AppCompatRadioButton rbConfuse,
      AppCompatRadioButton rbHappy,
      RadioGroup rgFeel,
      AppCompatTextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.etMessage = etMessage;
    this.ivClose = ivClose;
    this.llData = llData;
    this.llLoader = llLoader;
    this.rbAngry = rbAngry;
    this.rbConfuse = rbConfuse;
    this.rbHappy = rbHappy;
    this.rgFeel = rgFeel;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static LayoutAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddExperienceBinding>inflateInternal(inflater, R.layout.layout_add_experience, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddExperienceBinding>inflateInternal(inflater, R.layout.layout_add_experience, null, false, component);
  }

  public static LayoutAddExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view inflated from layout_add_experience.
    return (LayoutAddExperienceBinding)bind(component, view, R.layout.layout_add_experience);
  }
}
