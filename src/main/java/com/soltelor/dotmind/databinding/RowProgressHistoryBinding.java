/*
 * Holds typed references to the eight views of R.layout.row_progress_history and offers inflate
 * and bind entry points for it. The overloads without a component forward to the ones that take
 * one, adding DataBindingUtil.getDefaultComponent(). Those end in ViewDataBinding.inflateInternal,
 * or in ViewDataBinding.bind for an existing view. The implementation class calls the protected
 * constructor with views it has already located, so each public field is final and set once.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowProgressHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShowHideText;

  /**
   * The implementation passes slot 0 of its bound array here, which is the row's root.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvResultText;

  @NonNull
  public final AppCompatTextView tvWellness;

  @NonNull
  public final AppCompatTextView tvWellnessText;

  /**
   * Typed as plain View, so only View methods are available on v1 and v2 without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * The parameter order must match the implementation's argument list. Four parameters share the
   * AppCompatTextView type, so a mix-up would not fail to compile.
   */
  protected RowProgressHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivShowHideText,
      LinearLayout llMain,
      AppCompatTextView tvDateTime,
      AppCompatTextView tvResultText,
      AppCompatTextView tvWellness,
      AppCompatTextView tvWellnessText,
      View v1,
      View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowHideText = ivShowHideText;
    this.llMain = llMain;
    this.tvDateTime = tvDateTime;
    this.tvResultText = tvResultText;
    this.tvWellness = tvWellness;
    this.tvWellnessText = tvWellnessText;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the row is added to it.
   */
  @NonNull
  public static RowProgressHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is untyped Object and may be null; the layout id fixes which layout is inflated.
   */
  @NonNull
  @Deprecated
  public static RowProgressHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProgressHistoryBinding>inflateInternal(inflater, R.layout.row_progress_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static RowProgressHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProgressHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProgressHistoryBinding>inflateInternal(inflater, R.layout.row_progress_history, null, false, component);
  }

  public static RowProgressHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type for the row_progress_history layout
   * id.
   */
  @Deprecated
  public static RowProgressHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProgressHistoryBinding)bind(component, view, R.layout.row_progress_history);
  }
}
