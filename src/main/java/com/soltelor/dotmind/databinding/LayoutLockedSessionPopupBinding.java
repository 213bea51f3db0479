/*
 * Declares the typed handle for the layout_locked_session_popup resource, exposing a close image
 * and title and description text views. Static factories inflate
 * R.layout.layout_locked_session_popup or wrap an existing view; the non-deprecated ones pass
 * DataBindingUtil's default component to deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind.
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

public abstract class LayoutLockedSessionPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the views in a fixed order (close image, description, title), and the final fields keep
   * them for the binding's lifetime.
   */
  protected LayoutLockedSessionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutLockedSessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated tree is added
    // to root, and when false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLockedSessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLockedSessionPopupBinding>inflateInternal(inflater, R.layout.layout_locked_session_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLockedSessionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLockedSessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLockedSessionPopupBinding>inflateInternal(inflater, R.layout.layout_locked_session_popup, null, false, component);
  }

  public static LayoutLockedSessionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLockedSessionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type; the
    // default-component overload above routes here.
    return (LayoutLockedSessionPopupBinding)bind(component, view, R.layout.layout_locked_session_popup);
  }
}
