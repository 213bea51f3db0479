/*
 * Gives typed access to the seven views of the row_comment layout: a delete image button, left and
 * right image views, a LinearLayout, and text views for the edit action, the comment text and the
 * user name. Callers get an instance by inflating the layout, optionally into a parent, or by
 * wrapping an existing root with bind. The overloads without a component use DataBindingUtil's
 * default and forward to the deprecated ones, which pass R.layout.row_comment to ViewDataBinding
 * so it can create the concrete subclass and fill the fields through the protected constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibCommentDelete;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout llCommentMain;

  @NonNull
  public final AppCompatTextView tvCommentEdit;

  @NonNull
  public final AppCompatTextView tvCommentText;

  @NonNull
  public final AppCompatTextView tvCommentUserName;

  /**
   * All seven views arrive in the same order as the fields. A subclass that passes them in a
   * different order would put views in the wrong fields, and a type mismatch would already fail at
   * its cast.
   */
  protected RowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibCommentDelete,
      AppCompatImageView ivLeft,
      AppCompatImageView ivRight,
      LinearLayout llCommentMain,
      AppCompatTextView tvCommentEdit,
      AppCompatTextView tvCommentText,
      AppCompatTextView tvCommentUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCommentDelete = ibCommentDelete;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llCommentMain = llCommentMain;
    this.tvCommentEdit = tvCommentEdit;
    this.tvCommentText = tvCommentText;
    this.tvCommentUserName = tvCommentUserName;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params. When true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_comment and returns the binding for its root in one step.
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the returned view has no parent layout params and must be attached by
    // the caller.
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, null, false, component);
  }

  public static RowCommentBinding bind(@NonNull View view) {
    // Wraps an already inflated row_comment root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general ViewDataBinding for this layout id, so it is cast to this
    // type.
    return (RowCommentBinding)bind(component, view, R.layout.row_comment);
  }
}
