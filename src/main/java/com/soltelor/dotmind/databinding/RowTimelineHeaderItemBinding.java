/*
 * Exposes the row_timeline_header_item layout's top LinearLayout and its title text view, with
 * static inflate and bind entry points. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to deprecated overloads, which call into
 * ViewDataBinding with this layout's id. The concrete subclass passes both views to the protected
 * constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowTimelineHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes slot 0, the layout's top view, as llMain, and slot 1 as tvTitle; both are
   * stored once in final fields.
   */
  protected RowTimelineHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowTimelineHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimelineHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_timeline_header_item; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowTimelineHeaderItemBinding>inflateInternal(inflater, R.layout.row_timeline_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTimelineHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimelineHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return ViewDataBinding.<RowTimelineHeaderItemBinding>inflateInternal(inflater, R.layout.row_timeline_header_item, null, false, component);
  }

  public static RowTimelineHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTimelineHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from row_timeline_header_item.
    return (RowTimelineHeaderItemBinding)bind(component, view, R.layout.row_timeline_header_item);
  }
}
