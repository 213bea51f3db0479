/*
 * Holds typed references to the four child views of the row_subscription_review layout (an image,
 * a rating bar and two text views) and offers static ways to get an instance. Each inflate
 * overload either inflates the layout or forwards to one that does, adding the default binding
 * component when the caller gives none. bind wraps a view already inflated from the same layout.
 * The concrete subclass finds the views and hands them to the protected constructor, which stores
 * each one once in a final field.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowSubscriptionReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatRatingBar rbRatting;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReview;

  /**
   * Subclasses pass the views in the parameter order below, which is alphabetical by field name
   * rather than layout order; the base constructor receives the component, the root and the number
   * of observed fields.
   */
  protected RowSubscriptionReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage,
      AppCompatRatingBar rbRatting,
      AppCompatTextView tvName,
      AppCompatTextView tvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rbRatting = rbRatting;
    this.tvName = tvName;
    this.tvReview = tvReview;
  }

  @NonNull
  public static RowSubscriptionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so callers
    // without a component never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubscriptionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_subscription_review under root; when attachToRoot is false the parent
    // only supplies layout parameters and the caller attaches the returned root.
    return ViewDataBinding.<RowSubscriptionReviewBinding>inflateInternal(inflater, R.layout.row_subscription_review, root, attachToRoot, component);
  }

  @NonNull
  public static RowSubscriptionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubscriptionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<RowSubscriptionReviewBinding>inflateInternal(inflater, R.layout.row_subscription_review, null, false, component);
  }

  public static RowSubscriptionReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubscriptionReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that already exists; the cast relies on the view
    // having been inflated from row_subscription_review.
    return (RowSubscriptionReviewBinding)bind(component, view, R.layout.row_subscription_review);
  }
}
