/*
 * Binds the row_timeline_header_new_item layout, which exposes no child view fields, so getRoot()
 * is the only view it gives access to. Overloads without a component argument add
 * DataBindingUtil's default component and forward to deprecated overloads that call into
 * ViewDataBinding with this layout's id. bind wraps a view already inflated from that layout.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowTimelineHeaderNewItemBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, root and observed-field count.
   */
  protected RowTimelineHeaderNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowTimelineHeaderNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimelineHeaderNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_timeline_header_new_item; attachToRoot decides whether root adopts the
    // new view.
    return ViewDataBinding.<RowTimelineHeaderNewItemBinding>inflateInternal(inflater, R.layout.row_timeline_header_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTimelineHeaderNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimelineHeaderNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return ViewDataBinding.<RowTimelineHeaderNewItemBinding>inflateInternal(inflater, R.layout.row_timeline_header_new_item, null, false, component);
  }

  public static RowTimelineHeaderNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTimelineHeaderNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_timeline_header_new_item.
    return (RowTimelineHeaderNewItemBinding)bind(component, view, R.layout.row_timeline_header_new_item);
  }
}
