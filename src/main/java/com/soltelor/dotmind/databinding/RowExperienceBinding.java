/*
 * Typed handle to the row_experience layout, exposing eighteen of its views as final fields: an
 * image button, four image views, three LinearLayouts, a RecyclerView and nine text views. The
 * inflate overloads build the tree from R.layout.row_experience, either under a given parent or
 * detached, and the bind overloads wrap a view already inflated from that layout. Each overload
 * lacking a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one, which calls ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;

public abstract class RowExperienceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibFeel;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout llExperienceLoader;

  @NonNull
  public final LinearLayout llLoader;

  /**
   * llMain is not the layout root here; RowExperienceBindingImpl fills it from slot 1 and keeps
   * the root separately.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * The RecyclerView is exposed as is; nothing in this binding sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvExperienceText;

  @NonNull
  public final AppCompatTextView tvLoadMoreComment;

  @NonNull
  public final AppCompatTextView tvMinus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypeOfExperience;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * The eighteen view parameters are in alphabetical field order; a subclass must pass its slots
   * in exactly this sequence, since each is assigned to the field of the same position.
   */
  protected RowExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibFeel,
      AppCompatImageView ivDelete,
      AppCompatImageView ivLeft,
      AppCompatImageView ivLock,
      AppCompatImageView ivRight,
      LinearLayout llExperienceLoader,
      LinearLayout llLoader,
      LinearLayout llMain,
      RecyclerView rvComments,
      AppCompatTextView tvComment,
      AppCompatTextView tvCommentCount,
      AppCompatTextView tvEdit,
      AppCompatTextView tvExperienceText,
      AppCompatTextView tvLoadMoreComment,
      AppCompatTextView tvMinus,
      AppCompatTextView tvTitle,
      AppCompatTextView tvTypeOfExperience,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibFeel = ibFeel;
    this.ivDelete = ivDelete;
    this.ivLeft = ivLeft;
    this.ivLock = ivLock;
    this.ivRight = ivRight;
    this.llExperienceLoader = llExperienceLoader;
    this.llLoader = llLoader;
    this.llMain = llMain;
    this.rvComments = rvComments;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvEdit = tvEdit;
    this.tvExperienceText = tvExperienceText;
    this.tvLoadMoreComment = tvLoadMoreComment;
    this.tvMinus = tvMinus;
    this.tvTitle = tvTitle;
    this.tvTypeOfExperience = tvTypeOfExperience;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExperienceBinding>inflateInternal(inflater, R.layout.row_experience, root, attachToRoot, component);
  }

  @NonNull
  public static RowExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and no attach, leaving the caller to insert the root.
    return ViewDataBinding.<RowExperienceBinding>inflateInternal(inflater, R.layout.row_experience, null, false, component);
  }

  public static RowExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_experience.
    return (RowExperienceBinding)bind(component, view, R.layout.row_experience);
  }
}
