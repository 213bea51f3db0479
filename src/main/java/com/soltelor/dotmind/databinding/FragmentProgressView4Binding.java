/*
 * Provides typed fields for the RecyclerView and the text view in the fragment_progress_view4
 * layout. inflate builds a fresh tree from that layout, and bind wraps a tree that already exists.
 * Every overload ends in ViewDataBinding's inflateInternal or bind with the layout id fixed. Those
 * helpers pass the widgets to the protected constructor, which stores them in final fields, so an
 * instance always refers to the same two views.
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

public abstract class FragmentProgressView4Binding extends ViewDataBinding {
  /**
   * The list view; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvReTest;

  /**
   * The arguments must be the layout's RecyclerView and text view, in this order.
   */
  protected FragmentProgressView4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistory,
      AppCompatTextView tvReTest) {
    // Java requires the base class to be initialised before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
    this.tvReTest = tvReTest;
  }

  /**
   * Delegates with the default binding component filled in.
   */
  @NonNull
  public static FragmentProgressView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id; root is used only for layout parameters unless attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentProgressView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressView4Binding>inflateInternal(inflater, R.layout.fragment_progress_view4, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent, using the default component.
   */
  @NonNull
  public static FragmentProgressView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the returned tree detached.
    return ViewDataBinding.<FragmentProgressView4Binding>inflateInternal(inflater, R.layout.fragment_progress_view4, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_progress_view4.
   */
  public static FragmentProgressView4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressView4Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this class.
    return (FragmentProgressView4Binding)bind(component, view, R.layout.fragment_progress_view4);
  }
}
