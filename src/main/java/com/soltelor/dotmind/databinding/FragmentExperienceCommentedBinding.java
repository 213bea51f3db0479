/*
 * Wraps the fragment_experience_commented layout, exposing its included LayoutEmptyBinding as
 * llEmpty and its RecyclerView as rvExperience. Instances come from the static inflate overloads,
 * which build a new view tree from the layout id. They can also come from the bind overloads,
 * which attach to a view already inflated from that layout. Each overload that omits a component
 * forwards DataBindingUtil's default component.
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

import com.soltelor.dotmind.R;

public abstract class FragmentExperienceCommentedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView rvExperience;

  /**
   * The subclass supplies the nested binding for the included layout and the list view; both
   * references are final.
   */
  protected FragmentExperienceCommentedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding llEmpty,
      RecyclerView rvExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvExperience = rvExperience;
  }

  @NonNull
  public static FragmentExperienceCommentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceCommentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentExperienceCommentedBinding>inflateInternal(inflater, R.layout.fragment_experience_commented, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceCommentedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceCommentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentExperienceCommentedBinding>inflateInternal(inflater, R.layout.fragment_experience_commented, null, false, component);
  }

  public static FragmentExperienceCommentedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceCommentedBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind is typed as ViewDataBinding; the layout id selects the
    // concrete class.
    return (FragmentExperienceCommentedBinding)bind(component, view, R.layout.fragment_experience_commented);
  }
}
