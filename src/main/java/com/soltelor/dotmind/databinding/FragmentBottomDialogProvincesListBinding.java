/*
 * Abstract binding for the fragment_bottom_dialog_provinces_list layout, exposing one RecyclerView
 * as a final field set by the protected constructor. The static inflate overloads go through
 * inflateInternal and the bind overloads through bind with
 * R.layout.fragment_bottom_dialog_provinces_list, using DataBindingUtil.getDefaultComponent() when
 * the caller passes no component.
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

public abstract class FragmentBottomDialogProvincesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProvince;

  /**
   * rvProvince is supplied already located by the subclass; _localFieldCount sizes the
   * superclass's observed-field table.
   */
  protected FragmentBottomDialogProvincesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProvince) {
    // super runs first; the final field can be assigned only in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProvince = rvProvince;
  }

  @NonNull
  public static FragmentBottomDialogProvincesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomDialogProvincesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentBottomDialogProvincesListBinding>inflateInternal(inflater, R.layout.fragment_bottom_dialog_provinces_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomDialogProvincesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomDialogProvincesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view that the caller must attach.
    return ViewDataBinding.<FragmentBottomDialogProvincesListBinding>inflateInternal(inflater, R.layout.fragment_bottom_dialog_provinces_list, null, false, component);
  }

  public static FragmentBottomDialogProvincesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomDialogProvincesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bottom_dialog_provinces_list.
    return (FragmentBottomDialogProvincesListBinding)bind(component, view, R.layout.fragment_bottom_dialog_provinces_list);
  }
}
