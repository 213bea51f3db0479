/*
 * Binds the profile update success layout, exposing an image view, two description text views and
 * a next text view. Callers either inflate the layout, optionally into a parent, or attach this
 * type to an existing root view with bind. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate. The deprecated ones hand
 * R.layout.layout_update_profile_success to ViewDataBinding, which builds the concrete class.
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

public abstract class LayoutUpdateProfileSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSmile;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Fields are assigned in parameter order after the base constructor stores the root and the
   * observed field count. The subclass passes views taken from array slots 1 to 4.
   */
  protected LayoutUpdateProfileSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSmile,
      AppCompatTextView tvDescription,
      AppCompatTextView tvDescription2,
      AppCompatTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSmile = ivSmile;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvNext = tvNext;
  }

  @NonNull
  public static LayoutUpdateProfileSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for its layout params and the returned view is
    // left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateProfileSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call inflates the layout and creates the binding for its root view.
    return ViewDataBinding.<LayoutUpdateProfileSuccessBinding>inflateInternal(inflater, R.layout.layout_update_profile_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateProfileSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateProfileSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because null and false are passed, adding the root to the screen is left to the caller.
    return ViewDataBinding.<LayoutUpdateProfileSuccessBinding>inflateInternal(inflater, R.layout.layout_update_profile_success, null, false, component);
  }

  public static LayoutUpdateProfileSuccessBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateProfileSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is the general binding type, so it is cast back to this class.
    return (LayoutUpdateProfileSuccessBinding)bind(component, view, R.layout.layout_update_profile_success);
  }
}
