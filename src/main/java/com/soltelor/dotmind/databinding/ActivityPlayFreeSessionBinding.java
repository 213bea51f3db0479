/*
 * Abstract binding for the activity_play_free_session layout that exposes the included toolbar
 * binding, a SeekArc2, an image view and four text views as final fields. Every inflate and bind
 * helper ends in ViewDataBinding with R.layout.activity_play_free_session. The overloads without a
 * component first take DataBindingUtil's default one.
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
import com.soltelor.dotmind.widgets.SeekArc2;

public abstract class ActivityPlayFreeSessionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPlayNPause;

  /**
   * Binding of the included toolbar layout; its views are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final SeekArc2 seekBar;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvSession;

  @NonNull
  public final AppCompatTextView tvSessionTitle;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * Arguments follow the field names' alphabetical order, not layout order, so each must be cast
   * from its own mapped slot.
   */
  protected ActivityPlayFreeSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPlayNPause,
      ToolbarBinding llToolbar,
      SeekArc2 seekBar,
      AppCompatTextView tvDuration,
      AppCompatTextView tvSession,
      AppCompatTextView tvSessionTitle,
      AppCompatTextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayNPause = ivPlayNPause;
    this.llToolbar = llToolbar;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvSession = tvSession;
    this.tvSessionTitle = tvSessionTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActivityPlayFreeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayFreeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout params, and attachToRoot decides whether the root is also
    // added to it.
    return ViewDataBinding.<ActivityPlayFreeSessionBinding>inflateInternal(inflater, R.layout.activity_play_free_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayFreeSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayFreeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached for the caller to add.
    return ViewDataBinding.<ActivityPlayFreeSessionBinding>inflateInternal(inflater, R.layout.activity_play_free_session, null, false, component);
  }

  public static ActivityPlayFreeSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayFreeSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout's id and casts it.
    return (ActivityPlayFreeSessionBinding)bind(component, view, R.layout.activity_play_free_session);
  }
}
