/*
 * Gives typed access to the views of the delete-profile layout: an included toolbar binding and
 * two text views. Callers get an instance in one of two ways. The static inflate overloads pass
 * R.layout.layout_delete_profile to the data binding runtime. The bind overloads wrap a view
 * already inflated from that layout. Either way, the constructor sets each view field once.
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

@SuppressWarnings("unchecked")
public abstract class LayoutDeleteProfileBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * Receives views that a subclass has already located, so the fields are final and never
   * reassigned.
   */
  protected LayoutDeleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding llToolbar, AppCompatTextView tvDescription, AppCompatTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.tvDescription = tvDescription;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<LayoutDeleteProfileBinding>inflateInternal(inflater, R.layout.layout_delete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is not attached anywhere.
    return ViewDataBinding.<LayoutDeleteProfileBinding>inflateInternal(inflater, R.layout.layout_delete_profile, null, false, component);
  }

  public static LayoutDeleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding by layout id; the cast assumes the view came from
    // layout_delete_profile.
    return (LayoutDeleteProfileBinding)bind(component, view, R.layout.layout_delete_profile);
  }
}
