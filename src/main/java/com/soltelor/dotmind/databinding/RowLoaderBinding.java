/*
 * Gives typed access to the progress bar and title text of the row_loader layout. The inflate
 * overloads build that layout under an optional parent or standalone, and the bind overloads
 * attach to a view that is already inflated. Each overload without a component passes the default
 * binding component to its deprecated form. RowLoaderBindingImpl fills both final fields through
 * the protected constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvLoaderTitle;

  /**
   * The root view is not a field here; the subclass keeps it privately.
   */
  protected RowLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView tvLoaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvLoaderTitle = tvLoaderTitle;
  }

  @NonNull
  public static RowLoaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowLoaderBinding>inflateInternal(inflater, R.layout.row_loader, root, attachToRoot, component);
  }

  @NonNull
  public static RowLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLoaderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<RowLoaderBinding>inflateInternal(inflater, R.layout.row_loader, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from row_loader.
   */
  public static RowLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLoaderBinding bind(@NonNull View view, Object component) {
    return (RowLoaderBinding)bind(component, view, R.layout.row_loader);
  }
}
