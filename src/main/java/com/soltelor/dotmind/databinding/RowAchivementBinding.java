/*
 * Wraps the row_achivement layout, giving typed fields for its image view and description text
 * view. The inflate overloads create the layout and its binding together, while bind wraps an
 * existing root. The shorter overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding so it can build the concrete
 * subclass.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowAchivementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAchievements;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * The subclass supplies both views from its mapped array, ivAchievements from slot 1 and
   * tvDescription from slot 2.
   */
  protected RowAchivementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAchievements,
      AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAchievements = ivAchievements;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static RowAchivementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only used for layout params. With true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAchivementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for the freshly inflated root of R.layout.row_achivement.
    return ViewDataBinding.<RowAchivementBinding>inflateInternal(inflater, R.layout.row_achivement, root, attachToRoot, component);
  }

  @NonNull
  public static RowAchivementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAchivementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned unattached, with no parent layout params.
    return ViewDataBinding.<RowAchivementBinding>inflateInternal(inflater, R.layout.row_achivement, null, false, component);
  }

  public static RowAchivementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAchivementBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the base bind returns the general binding type.
    return (RowAchivementBinding)bind(component, view, R.layout.row_achivement);
  }
}
