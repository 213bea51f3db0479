/*
 * Abstract binding for the activity_demo layout, exposing its single RecyclerView as a final
 * field. The inflate overloads go through ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument take DataBindingUtil's default component.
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

public abstract class ActivityDemoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReminder;

  /**
   * The subclass supplies its observed-field count along with the RecyclerView already cast from
   * its slot.
   */
  protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReminder = rvReminder;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, null, false, component);
  }

  public static ActivityDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the activity_demo layout id back to this type.
    return (ActivityDemoBinding)bind(component, view, R.layout.activity_demo);
  }
}
