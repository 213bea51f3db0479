/*
 * Declares the binding type for the add-comment layout: a comment field, close icon, data
 * container, publish text and a nested loader binding. All inflate and bind factories resolve
 * R.layout.layout_add_comment. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. Subclass constructors supply the located views and the
 * included binding.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class LayoutAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llData;

  /**
   * llLoader is a RowLoaderBinding for an included layout, not a View, so its views are reached
   * through that binding.
   */
  @NonNull
  public final RowLoaderBinding llLoader;

  @NonNull
  public final AppCompatTextView tvPublish;

  /**
   * Parameters follow field order, and llLoader is passed as a ready binding that the subclass
   * also registers as contained.
   */
  protected LayoutAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etComment,
      AppCompatImageView ivClose,
      LinearLayout llData,
      RowLoaderBinding llLoader,
      AppCompatTextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.llData = llData;
    this.llLoader = llLoader;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<LayoutAddCommentBinding>inflateInternal(inflater, R.layout.layout_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddCommentBinding>inflateInternal(inflater, R.layout.layout_add_comment, null, false, component);
  }

  public static LayoutAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_add_comment.
    return (LayoutAddCommentBinding)bind(component, view, R.layout.layout_add_comment);
  }
}
