/*
 * Declares the binding type for the delete-comment layout, holding its close icon and its no and
 * yes text views. Instances come from the inflate overloads, which end in inflateInternal with
 * R.layout.layout_delete_comment, or from bind on an existing view.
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

public abstract class LayoutDeleteCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Stores the three views after the parent constructor has recorded the component, the root and
   * the local field count.
   */
  protected LayoutDeleteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      AppCompatTextView tvNo,
      AppCompatTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static LayoutDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteCommentBinding>inflateInternal(inflater, R.layout.layout_delete_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteCommentBinding>inflateInternal(inflater, R.layout.layout_delete_comment, null, false, component);
  }

  public static LayoutDeleteCommentBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_delete_comment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeleteCommentBinding)bind(component, view, R.layout.layout_delete_comment);
  }
}
