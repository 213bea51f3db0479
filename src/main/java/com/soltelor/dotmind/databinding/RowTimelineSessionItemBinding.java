/*
 * Exposes nineteen views of the row_timeline_session_item layout: three image views, three
 * LinearLayouts and thirteen text views, some of them grouped under llExersice and
 * llOtherMeditation by name. Static inflate overloads either inflate
 * R.layout.row_timeline_session_item or forward to one that does, filling in DataBindingUtil's
 * default component when none is given. bind wraps a view already inflated from that layout. The
 * concrete subclass takes each view from its mapped slot and passes all nineteen, in alphabetical
 * field order, to the protected constructor. The constructor only stores them in final fields.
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

public abstract class RowTimelineSessionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivIsComplete;

  @NonNull
  public final LinearLayout llExersice;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOtherMeditation;

  @NonNull
  public final AppCompatTextView tvCurrentSessionPlay;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvExerciseAnswerNo;

  @NonNull
  public final AppCompatTextView tvExerciseAnswerYes;

  @NonNull
  public final AppCompatTextView tvExerciseQuestion;

  @NonNull
  public final AppCompatTextView tvExerciseText;

  @NonNull
  public final AppCompatTextView tvExerciseTitle;

  @NonNull
  public final AppCompatTextView tvExerciseWellnessPillls;

  @NonNull
  public final AppCompatTextView tvPhrase;

  @NonNull
  public final AppCompatTextView tvRecordar;

  @NonNull
  public final AppCompatTextView tvRepeatSession;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * Parameters follow alphabetical field order, so the subclass must reorder its slot-numbered
   * views to match. For example, ivClock is the first argument but comes from slot 6.
   */
  protected RowTimelineSessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClock,
      AppCompatImageView ivDownload,
      AppCompatImageView ivIsComplete,
      LinearLayout llExersice,
      LinearLayout llMain,
      LinearLayout llOtherMeditation,
      AppCompatTextView tvCurrentSessionPlay,
      AppCompatTextView tvDescription,
      AppCompatTextView tvExerciseAnswerNo,
      AppCompatTextView tvExerciseAnswerYes,
      AppCompatTextView tvExerciseQuestion,
      AppCompatTextView tvExerciseText,
      AppCompatTextView tvExerciseTitle,
      AppCompatTextView tvExerciseWellnessPillls,
      AppCompatTextView tvPhrase,
      AppCompatTextView tvRecordar,
      AppCompatTextView tvRepeatSession,
      AppCompatTextView tvTitle,
      AppCompatTextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClock = ivClock;
    this.ivDownload = ivDownload;
    this.ivIsComplete = ivIsComplete;
    this.llExersice = llExersice;
    this.llMain = llMain;
    this.llOtherMeditation = llOtherMeditation;
    this.tvCurrentSessionPlay = tvCurrentSessionPlay;
    this.tvDescription = tvDescription;
    this.tvExerciseAnswerNo = tvExerciseAnswerNo;
    this.tvExerciseAnswerYes = tvExerciseAnswerYes;
    this.tvExerciseQuestion = tvExerciseQuestion;
    this.tvExerciseText = tvExerciseText;
    this.tvExerciseTitle = tvExerciseTitle;
    this.tvExerciseWellnessPillls = tvExerciseWellnessPillls;
    this.tvPhrase = tvPhrase;
    this.tvRecordar = tvRecordar;
    this.tvRepeatSession = tvRepeatSession;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static RowTimelineSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimelineSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_timeline_session_item; when attachToRoot is false, root only supplies
    // layout parameters for the new row.
    return ViewDataBinding.<RowTimelineSessionItemBinding>inflateInternal(inflater, R.layout.row_timeline_session_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTimelineSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimelineSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root itself.
    return ViewDataBinding.<RowTimelineSessionItemBinding>inflateInternal(inflater, R.layout.row_timeline_session_item, null, false, component);
  }

  public static RowTimelineSessionItemBinding bind(@NonNull View view) {
    // Defers to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTimelineSessionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from row_timeline_session_item.
    return (RowTimelineSessionItemBinding)bind(component, view, R.layout.row_timeline_session_item);
  }
}
