/*
 * Typed handle to the row_drawer_menu layout, holding its blink image and title text view as final
 * fields. Static inflate overloads create the view tree from R.layout.row_drawer_menu, either
 * under a given parent or detached, and bind overloads wrap a view already inflated from that
 * layout. The component-free overloads supply DataBindingUtil's default component and forward to
 * the deprecated overloads that call ViewDataBinding.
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

public abstract class RowDrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBlink;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Constructor parameters are in alphabetical field order, ivBlink before tvTitle; the subclass
   * must pass its slots in that order.
   */
  protected RowDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBlink,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlink = ivBlink;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDrawerMenuBinding>inflateInternal(inflater, R.layout.row_drawer_menu, root, attachToRoot, component);
  }

  @NonNull
  public static RowDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and no attach, so the returned binding's root has no parent
    // yet.
    return ViewDataBinding.<RowDrawerMenuBinding>inflateInternal(inflater, R.layout.row_drawer_menu, null, false, component);
  }

  public static RowDrawerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDrawerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_drawer_menu.
    return (RowDrawerMenuBinding)bind(component, view, R.layout.row_drawer_menu);
  }
}
