/*
 * Typed view holder for the row_wellness_main layout, exposing its RecyclerView rvWellness and
 * title text view tvTitle as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads go through
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent(). Callers
 * receive the concrete instance typed as this abstract class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;

public abstract class RowWellnessMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWellness;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views that were already found in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected RowWellnessMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWellness,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWellness = rvWellness;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowWellnessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWellnessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWellnessMainBinding>inflateInternal(inflater, R.layout.row_wellness_main, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellnessMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWellnessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the root
    // is added to a parent; the three-argument overload with a parent keeps them.
    return ViewDataBinding.<RowWellnessMainBinding>inflateInternal(inflater, R.layout.row_wellness_main, null, false, component);
  }

  public static RowWellnessMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWellnessMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowWellnessMainBinding)bind(component, view, R.layout.row_wellness_main);
  }
}
