/*
 * Abstract binding for the activity_delete_profile layout. It exposes the included toolbar binding
 * and two text views as final fields, each assigned once in the constructor. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.soltelor.dotmind.R;

public abstract class ActivityDeleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final AppCompatTextView tvDeleteProfile;

  @NonNull
  public final AppCompatTextView tvDeleteProfileRedDesc;

  /**
   * The two text views share a type, so the subclass must pass each one in its declared position;
   * a mix-up would not be caught at compile time.
   */
  protected ActivityDeleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding llToolbar,
      AppCompatTextView tvDeleteProfile,
      AppCompatTextView tvDeleteProfileRedDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.tvDeleteProfile = tvDeleteProfile;
    this.tvDeleteProfileRedDesc = tvDeleteProfileRedDesc;
  }

  @NonNull
  public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to that parent; with false,
    // the root is only used for layout params.
    return ViewDataBinding.<ActivityDeleteProfileBinding>inflateInternal(inflater, R.layout.activity_delete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteProfileBinding>inflateInternal(inflater, R.layout.activity_delete_profile, null, false, component);
  }

  public static ActivityDeleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the activity_delete_profile layout id back to this type.
    return (ActivityDeleteProfileBinding)bind(component, view, R.layout.activity_delete_profile);
  }
}
