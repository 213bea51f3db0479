/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout of the fragment_exercise layout.
 * It creates the binding either by inflating that layout or by wrapping a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_exercise. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltelor.dotmind.R;

public abstract class FragmentExerciseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExercise;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The view references come from a subclass that located them in the layout. Because they are
   * final, they stay fixed for the binding's lifetime.
   */
  protected FragmentExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvExercise,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExercise = rvExercise;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root but attaches only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentExerciseBinding>inflateInternal(inflater, R.layout.fragment_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the view is inflated on its own, with no parent to
    // supply layout parameters.
    return ViewDataBinding.<FragmentExerciseBinding>inflateInternal(inflater, R.layout.fragment_exercise, null, false, component);
  }

  public static FragmentExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast to this class; the layout
    // id tells the library which binding to build for view.
    return (FragmentExerciseBinding)bind(component, view, R.layout.fragment_exercise);
  }
}
