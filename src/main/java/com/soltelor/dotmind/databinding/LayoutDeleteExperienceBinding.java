/*
 * Declares the binding type for the delete-experience layout. It holds a close icon, a
 * LinearLayout for the content, a nested RowLoaderBinding for an included loader, and description,
 * no and yes text views. The inflate overloads end in inflateInternal with
 * R.layout.layout_delete_experience, and bind attaches to an existing view. The shorter overloads
 * pass DataBindingUtil's default component.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class LayoutDeleteExperienceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llData;

  /**
   * This is a binding, not a view: the included layout's own views are reached through this
   * object.
   */
  @NonNull
  public final RowLoaderBinding llLoader;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * The nested loader binding arrives already built and is stored like the views; registering it
   * for change events is left to the subclass.
   */
  protected LayoutDeleteExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      LinearLayout llData,
      RowLoaderBinding llLoader,
      AppCompatTextView tvDescription,
      AppCompatTextView tvNo,
      AppCompatTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llData = llData;
    this.llLoader = llLoader;
    this.tvDescription = tvDescription;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static LayoutDeleteExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteExperienceBinding>inflateInternal(inflater, R.layout.layout_delete_experience, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeleteExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<LayoutDeleteExperienceBinding>inflateInternal(inflater, R.layout.layout_delete_experience, null, false, component);
  }

  public static LayoutDeleteExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the view must come from layout_delete_experience.
    return (LayoutDeleteExperienceBinding)bind(component, view, R.layout.layout_delete_experience);
  }
}
