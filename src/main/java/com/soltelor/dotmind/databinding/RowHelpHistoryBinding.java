/*
 * Gives typed access to the seven views of the row_help_history layout: three image views, the
 * root LinearLayout and three text views. Calling an inflate overload builds the layout, either
 * under an optional parent or standalone, and the bind overloads attach to a view that has already
 * been inflated. Each overload without a component argument passes the default binding component
 * on to its deprecated form. RowHelpHistoryBindingImpl fills the final fields through the
 * protected constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowHelpHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBlink;

  @NonNull
  public final AppCompatImageView ivCommunicate;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * RowHelpHistoryBindingImpl passes the root view here, so this field spans the whole row.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHelpId;

  /**
   * The views arrive in alphabetical field order; the subclass picks each one out of its slot
   * array.
   */
  protected RowHelpHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBlink, AppCompatImageView ivCommunicate, AppCompatImageView ivType,
      LinearLayout llMain, AppCompatTextView tvDateTime, AppCompatTextView tvDescription,
      AppCompatTextView tvHelpId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlink = ivBlink;
    this.ivCommunicate = ivCommunicate;
    this.ivType = ivType;
    this.llMain = llMain;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvHelpId = tvHelpId;
  }

  @NonNull
  public static RowHelpHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the row is added to it or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelpHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowHelpHistoryBinding>inflateInternal(inflater, R.layout.row_help_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowHelpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelpHistoryBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<RowHelpHistoryBinding>inflateInternal(inflater, R.layout.row_help_history, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from row_help_history.
   */
  public static RowHelpHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHelpHistoryBinding bind(@NonNull View view, Object component) {
    return (RowHelpHistoryBinding)bind(component, view, R.layout.row_help_history);
  }
}
