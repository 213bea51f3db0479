/*
 * Typed handle to the row_exercise layout, exposing twelve of its views as final fields: a
 * completion image, two LinearLayouts, six text views and three plain View references. The inflate
 * overloads build the tree from R.layout.row_exercise, under a parent or detached, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind.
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

public abstract class RowExerciseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIsComplete;

  @NonNull
  public final LinearLayout llFuture;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvSession;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitlePercent;

  @NonNull
  public final AppCompatTextView tvTitleSession;

  /**
   * view1 to view3 are typed only as View, so callers get no widget-specific methods from them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the alphabetical field order, not the layout order; a caller passing slots
   * must match this sequence, as RowExerciseBindingImpl does.
   */
  protected RowExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIsComplete,
      LinearLayout llFuture,
      LinearLayout llMain,
      AppCompatTextView tvDescription,
      AppCompatTextView tvPercent,
      AppCompatTextView tvSession,
      AppCompatTextView tvTitle,
      AppCompatTextView tvTitlePercent,
      AppCompatTextView tvTitleSession,
      View view1,
      View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsComplete = ivIsComplete;
    this.llFuture = llFuture;
    this.llMain = llMain;
    this.tvDescription = tvDescription;
    this.tvPercent = tvPercent;
    this.tvSession = tvSession;
    this.tvTitle = tvTitle;
    this.tvTitlePercent = tvTitlePercent;
    this.tvTitleSession = tvTitleSession;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static RowExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExerciseBinding>inflateInternal(inflater, R.layout.row_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static RowExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: a null parent and a false attach flag, so the caller adds the root to a
    // hierarchy.
    return ViewDataBinding.<RowExerciseBinding>inflateInternal(inflater, R.layout.row_exercise, null, false, component);
  }

  public static RowExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_exercise.
    return (RowExerciseBinding)bind(component, view, R.layout.row_exercise);
  }
}
