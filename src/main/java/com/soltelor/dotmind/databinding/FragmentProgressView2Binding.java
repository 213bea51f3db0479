/*
 * Holds typed references to the three text views of the fragment_progress_view2 layout. An
 * instance comes either from the inflate overloads, which build a new tree from that layout, or
 * from bind, which wraps an existing tree. Every path funnels into ViewDataBinding's
 * inflateInternal or bind, with the layout id fixed to fragment_progress_view2. The protected
 * constructor receives the widgets from those helpers and stores them in final fields, so an
 * instance never changes the views it refers to.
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

public abstract class FragmentProgressView2Binding extends ViewDataBinding {
  /**
   * Non-null and final, like the other two text views; assigned only in the constructor below.
   */
  @NonNull
  public final AppCompatTextView tvGeneralConstancy;

  @NonNull
  public final AppCompatTextView tvPracticePercent;

  @NonNull
  public final AppCompatTextView tvTrainingPercent;

  /**
   * The text-view arguments must arrive in this order, which is not the order of their slots in
   * the bindings array.
   */
  protected FragmentProgressView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvGeneralConstancy,
      AppCompatTextView tvPracticePercent,
      AppCompatTextView tvTrainingPercent) {
    // The base class is initialised first, as Java requires, before the widget fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGeneralConstancy = tvGeneralConstancy;
    this.tvPracticePercent = tvPracticePercent;
    this.tvTrainingPercent = tvTrainingPercent;
  }

  /**
   * Fills in the default binding component and then delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentProgressView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate call with a parent builds
   * fragment_progress_view2; root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentProgressView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressView2Binding>inflateInternal(inflater, R.layout.fragment_progress_view2, root, attachToRoot, component);
  }

  /**
   * Used when no parent is known yet; it still relies on the default component.
   */
  @NonNull
  public static FragmentProgressView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the returned tree is detached.
   */
  @NonNull
  @Deprecated
  public static FragmentProgressView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressView2Binding>inflateInternal(inflater, R.layout.fragment_progress_view2, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_progress_view2, using the default component.
   */
  public static FragmentProgressView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that bind returns to this class.
    return (FragmentProgressView2Binding)bind(component, view, R.layout.fragment_progress_view2);
  }
}
