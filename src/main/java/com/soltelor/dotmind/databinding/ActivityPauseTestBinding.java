/*
 * Abstract binding for the activity_pause_test layout, which exposes no views beyond the root. Its
 * inflate and bind helpers all end in ViewDataBinding with R.layout.activity_pause_test, and the
 * shorter overloads fill in DataBindingUtil's default component.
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

public abstract class ActivityPauseTestBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the root and the local field count are forwarded.
   */
  protected ActivityPauseTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPauseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPauseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityPauseTestBinding>inflateInternal(inflater, R.layout.activity_pause_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPauseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPauseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ActivityPauseTestBinding>inflateInternal(inflater, R.layout.activity_pause_test, null, false, component);
  }

  public static ActivityPauseTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPauseTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view by this layout's id and casts it.
    return (ActivityPauseTestBinding)bind(component, view, R.layout.activity_pause_test);
  }
}
