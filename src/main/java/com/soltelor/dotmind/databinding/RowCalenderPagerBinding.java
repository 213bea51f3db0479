/*
 * Exposes the RecyclerView in row_calender_pager as a typed final field. The layout and binding
 * are created together by inflate, or an existing root is wrapped with bind. The overloads without
 * a component supply DataBindingUtil's default and delegate to the deprecated ones, which give
 * ViewDataBinding the layout id so it can build the concrete class.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;

public abstract class RowCalenderPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView it found at slot 1 of its mapped views array.
   */
  protected RowCalenderPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RowCalenderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCalenderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree for R.layout.row_calender_pager and its binding together.
    return ViewDataBinding.<RowCalenderPagerBinding>inflateInternal(inflater, R.layout.row_calender_pager, root, attachToRoot, component);
  }

  @NonNull
  public static RowCalenderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCalenderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached and without parent layout params.
    return ViewDataBinding.<RowCalenderPagerBinding>inflateInternal(inflater, R.layout.row_calender_pager, null, false, component);
  }

  public static RowCalenderPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCalenderPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so a cast is needed here.
    return (RowCalenderPagerBinding)bind(component, view, R.layout.row_calender_pager);
  }
}
