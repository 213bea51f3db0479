/*
 * Gives typed access to the empty-state layout: a progress container, a loader title and a
 * progress bar, plus an empty-text container and its title. The static inflate overloads load
 * R.layout.layout_empty through the data binding runtime: attached, detached, or with an explicit
 * component. The bind overloads wrap a view already inflated from that layout. The constructor
 * assigns each view once.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

@SuppressWarnings("unchecked")
public abstract class LayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyText;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvLoaderTitle;

  /**
   * Parameters arrive in a fixed order. Two LinearLayouts and two text views share types, so
   * swapping them would compile but bind the wrong views.
   */
  protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyText, LinearLayout llProgress, ProgressBar progressBar,
      AppCompatTextView tvEmptyTitle, AppCompatTextView tvLoaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyText = llEmptyText;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvLoaderTitle = tvLoaderTitle;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent.
    return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
  }

  public static LayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding by layout id; the cast assumes the view came from
    // layout_empty.
    return (LayoutEmptyBinding)bind(component, view, R.layout.layout_empty);
  }
}
