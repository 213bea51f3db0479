/*
 * Declares typed references to the three views of R.layout.row_pills_audio_single_item and the
 * static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload hands an existing view
 * to ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The implementation class passes already-located views to
 * the protected constructor, so callers read ivPlay, tvDuration and tvSessionTitle without looking
 * them up.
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

public abstract class RowPillsAudioSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvSessionTitle;

  /**
   * The views arrive already found and cast. The fields are final, so they are set once here.
   */
  protected RowPillsAudioSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPlay,
      AppCompatTextView tvDuration,
      AppCompatTextView tvSessionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
    this.tvSessionTitle = tvSessionTitle;
  }

  /**
   * When attachToRoot is true the row is added to root; when it is false, root only supplies
   * layout params.
   */
  @NonNull
  public static RowPillsAudioSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is untyped Object and may be null.
   */
  @NonNull
  @Deprecated
  public static RowPillsAudioSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPillsAudioSingleItemBinding>inflateInternal(inflater, R.layout.row_pills_audio_single_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row is not added to any parent.
   */
  @NonNull
  public static RowPillsAudioSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPillsAudioSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPillsAudioSingleItemBinding>inflateInternal(inflater, R.layout.row_pills_audio_single_item, null, false, component);
  }

  public static RowPillsAudioSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPillsAudioSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for the layout id passed in.
    return (RowPillsAudioSingleItemBinding)bind(component, view, R.layout.row_pills_audio_single_item);
  }
}
