/*
 * Declares the typed view handles for the play-session screen and the static ways to obtain them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_play_session, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. A concrete subclass supplies every view through the protected constructor.
 * Callers reach the views only through the public final fields, which are assigned once there.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;
import com.soltelor.dotmind.widgets.SeekArc2;

/**
 * Abstract, so an instance must come from a subclass that maps the inflated tree; the static
 * methods return that subclass typed as this class.
 */
public abstract class ActivityPlaySessionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPlayNPause;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final LinearLayout llCommentExperienceContainer;

  @NonNull
  public final LinearLayout llExperience;

  /**
   * Holds the included toolbar layout's own binding, not a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final RecyclerView rvCommentedExperience;

  @NonNull
  public final RecyclerView rvGroupExperience;

  @NonNull
  public final RecyclerView rvMyExperience;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the app's SeekArc2 widget, so the layout's view at this id must be that class or a
   * subclass, or the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final SeekArc2 seekBar;

  @NonNull
  public final AppCompatTextView tvAddExperience;

  @NonNull
  public final AppCompatTextView tvCommentExperience;

  @NonNull
  public final AppCompatTextView tvDownloading;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvExperienceTitle;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvGroupExperience;

  @NonNull
  public final AppCompatTextView tvMyExperience;

  @NonNull
  public final AppCompatTextView tvSession;

  @NonNull
  public final AppCompatTextView tvSessionInfo;

  @NonNull
  public final AppCompatTextView tvSessionTitle;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; view arguments are in
   * field-name order, and a subclass must pass them in exactly this order or views land in the
   * wrong fields.
   */
  protected ActivityPlaySessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPlayNPause,
      AppCompatImageView ivProgress,
      LinearLayout llCommentExperienceContainer,
      LinearLayout llExperience,
      ToolbarBinding llToolbar,
      RecyclerView rvCommentedExperience,
      RecyclerView rvGroupExperience,
      RecyclerView rvMyExperience,
      NestedScrollView scrollView,
      SeekArc2 seekBar,
      AppCompatTextView tvAddExperience,
      AppCompatTextView tvCommentExperience,
      AppCompatTextView tvDownloading,
      AppCompatTextView tvDuration,
      AppCompatTextView tvExperienceTitle,
      AppCompatTextView tvFavorite,
      AppCompatTextView tvGroupExperience,
      AppCompatTextView tvMyExperience,
      AppCompatTextView tvSession,
      AppCompatTextView tvSessionInfo,
      AppCompatTextView tvSessionTitle) {
    // The base class is set up first, as Java requires, and each final field can be assigned only
    // in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayNPause = ivPlayNPause;
    this.ivProgress = ivProgress;
    this.llCommentExperienceContainer = llCommentExperienceContainer;
    this.llExperience = llExperience;
    this.llToolbar = llToolbar;
    this.rvCommentedExperience = rvCommentedExperience;
    this.rvGroupExperience = rvGroupExperience;
    this.rvMyExperience = rvMyExperience;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.tvAddExperience = tvAddExperience;
    this.tvCommentExperience = tvCommentExperience;
    this.tvDownloading = tvDownloading;
    this.tvDuration = tvDuration;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvFavorite = tvFavorite;
    this.tvGroupExperience = tvGroupExperience;
    this.tvMyExperience = tvMyExperience;
    this.tvSession = tvSession;
    this.tvSessionInfo = tvSessionInfo;
    this.tvSessionTitle = tvSessionTitle;
  }

  @NonNull
  public static ActivityPlaySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters; with
    // true, the inflated view is added to root.
    return ViewDataBinding.<ActivityPlaySessionBinding>inflateInternal(inflater, R.layout.activity_play_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the returned root view unattached, so the caller must
    // add it somewhere or pass it to setContentView.
    return ViewDataBinding.<ActivityPlaySessionBinding>inflateInternal(inflater, R.layout.activity_play_session, null, false, component);
  }

  public static ActivityPlaySessionBinding bind(@NonNull View view) {
    // For a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaySessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_play_session tree.
    return (ActivityPlaySessionBinding)bind(component, view, R.layout.activity_play_session);
  }
}
