/*
 * Gives typed access to the seven views of the row_free_meditation layout: three image views, two
 * LinearLayouts and two text views. Calls to the inflate overloads build the layout under an
 * optional parent or standalone, while the bind overloads attach to a view that is already
 * inflated. Each overload without a component argument passes the default binding component on to
 * its deprecated form. RowFreeMeditationBindingImpl supplies the views through the protected
 * constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowFreeMeditationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivUp;

  /**
   * The implementation passes the layout's root view in here, so this field is the whole row.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive in alphabetical field order rather than layout order; the subclass maps them
   * from its bindings array.
   */
  protected RowFreeMeditationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDown, AppCompatImageView ivPlay, AppCompatImageView ivUp,
      LinearLayout llMain, LinearLayout llMin, AppCompatTextView tvMin,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivPlay = ivPlay;
    this.ivUp = ivUp;
    this.llMain = llMain;
    this.llMin = llMin;
    this.tvMin = tvMin;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowFreeMeditationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFreeMeditationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowFreeMeditationBinding>inflateInternal(inflater, R.layout.row_free_meditation, root, attachToRoot, component);
  }

  @NonNull
  public static RowFreeMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFreeMeditationBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<RowFreeMeditationBinding>inflateInternal(inflater, R.layout.row_free_meditation, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from row_free_meditation.
   */
  public static RowFreeMeditationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFreeMeditationBinding bind(@NonNull View view, Object component) {
    return (RowFreeMeditationBinding)bind(component, view, R.layout.row_free_meditation);
  }
}
