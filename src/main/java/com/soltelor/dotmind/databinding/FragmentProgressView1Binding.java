/*
 * Gives typed access to the four widgets of the fragment_progress_view1 layout: an arc-shaped seek
 * widget and three text views. An instance comes either from inflate, which builds a new view tree
 * from that layout, or from bind, which wraps a tree that already exists. Both paths go through
 * ViewDataBinding's static helpers, which return an instance whose protected constructor received
 * the widgets. The widget fields are final and assigned only in that constructor, so each instance
 * stays tied to the one root view it was created for.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;
import com.soltelor.dotmind.widgets.SeekArc2;

public abstract class FragmentProgressView1Binding extends ViewDataBinding {
  /**
   * The seek widget from the layout; like the text views below, it is non-null and fixed for the
   * life of the instance.
   */
  @NonNull
  public final SeekArc2 progressSeek;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * The widget arguments must be the views found in this layout, in this parameter order;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentProgressView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekArc2 progressSeek,
      AppCompatTextView tvProgress,
      AppCompatTextView tvTotalCount,
      AppCompatTextView tvTotalTime) {
    // Java requires the base class to be initialised before the final widget fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressSeek = progressSeek;
    this.tvProgress = tvProgress;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Most callers use this overload; it supplies the default binding component so they need not
   * pass one.
   */
  @NonNull
  public static FragmentProgressView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call with a parent ends here with the layout id fixed, so the result always
   * wraps fragment_progress_view1; attachToRoot true adds the new tree to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentProgressView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressView1Binding>inflateInternal(inflater, R.layout.fragment_progress_view1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless form: passing null and false leaves the new tree detached, with no layout
   * parameters taken from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentProgressView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressView1Binding>inflateInternal(inflater, R.layout.fragment_progress_view1, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from fragment_progress_view1, using the default
   * component.
   */
  public static FragmentProgressView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressView1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it; the layout id says
    // which layout the view must come from.
    return (FragmentProgressView1Binding)bind(component, view, R.layout.fragment_progress_view1);
  }
}
