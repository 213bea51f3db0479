/*
 * Gives typed access to the achievements RecyclerView and the current-session text view of the
 * fragment_progress_view5 layout. inflate creates a new tree from that layout, and bind wraps one
 * that already exists. Each overload ends in ViewDataBinding's inflateInternal or bind with the
 * layout id fixed. Those helpers pass the two widgets to the protected constructor, which assigns
 * them once to final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;

public abstract class FragmentProgressView5Binding extends ViewDataBinding {
  /**
   * The achievements list; nothing here configures its adapter.
   */
  @NonNull
  public final RecyclerView rvAchievements;

  @NonNull
  public final AppCompatTextView tvCurrentSession;

  /**
   * The arguments must be this layout's RecyclerView and text view, in this parameter order.
   */
  protected FragmentProgressView5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAchievements,
      AppCompatTextView tvCurrentSession) {
    // The base class has to be initialised before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAchievements = rvAchievements;
    this.tvCurrentSession = tvCurrentSession;
  }

  /**
   * Fills in the default binding component and delegates.
   */
  @NonNull
  public static FragmentProgressView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id to fragment_progress_view5; attachToRoot controls whether the tree is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentProgressView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressView5Binding>inflateInternal(inflater, R.layout.fragment_progress_view5, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static FragmentProgressView5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree.
    return ViewDataBinding.<FragmentProgressView5Binding>inflateInternal(inflater, R.layout.fragment_progress_view5, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_progress_view5 tree.
   */
  public static FragmentProgressView5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressView5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this class.
    return (FragmentProgressView5Binding)bind(component, view, R.layout.fragment_progress_view5);
  }
}
