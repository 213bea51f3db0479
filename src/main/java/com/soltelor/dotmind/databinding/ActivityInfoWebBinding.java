/*
 * Abstract binding for the activity_info_web layout, which exposes no views or variables beyond
 * the root. Its inflate and bind helpers all end in ViewDataBinding with
 * R.layout.activity_info_web, and the shorter overloads supply DataBindingUtil's default component
 * first.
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

public abstract class ActivityInfoWebBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the subclass passes only the root and a local field count.
   */
  protected ActivityInfoWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps callers off the deprecated overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoWebBinding>inflateInternal(inflater, R.layout.activity_info_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<ActivityInfoWebBinding>inflateInternal(inflater, R.layout.activity_info_web, null, false, component);
  }

  public static ActivityInfoWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout's id and casts the result.
    return (ActivityInfoWebBinding)bind(component, view, R.layout.activity_info_web);
  }
}
