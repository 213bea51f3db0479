/*
 * Gives typed access to the drawer layout's close icon, main linear layout and menu RecyclerView.
 * The static inflate overloads pass R.layout.layout_drawer to the data binding runtime, either
 * under a parent or detached. The bind overloads wrap a view already inflated from that layout.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;

@SuppressWarnings("unchecked")
public abstract class LayoutDrawerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCloseDrawer;

  @NonNull
  public final LinearLayout llMain;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvDrawerMenu;

  /**
   * Receives views already found by a subclass; the fields are final, so each view stays fixed for
   * the binding's life.
   */
  protected LayoutDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCloseDrawer, LinearLayout llMain, RecyclerView rvDrawerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDrawer = ivCloseDrawer;
    this.llMain = llMain;
    this.rvDrawerMenu = rvDrawerMenu;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached.
    return ViewDataBinding.<LayoutDrawerBinding>inflateInternal(inflater, R.layout.layout_drawer, null, false, component);
  }

  public static LayoutDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_drawer.
    return (LayoutDrawerBinding)bind(component, view, R.layout.layout_drawer);
  }
}
