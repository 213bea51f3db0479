/*
 * Offers a binding for the fragment_experience_group layout with two members: the included
 * LayoutEmptyBinding llEmpty and the RecyclerView rvExperience. Creation goes through either the
 * inflate overloads, which build the views from R.layout.fragment_experience_group, or the bind
 * overloads, which attach to an existing view tree from that layout. Overloads without a component
 * pass DataBindingUtil's default.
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

public abstract class FragmentExperienceGroupBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView rvExperience;

  /**
   * The nested binding and the list view are handed in by the subclass and never reassigned.
   */
  protected FragmentExperienceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding llEmpty,
      RecyclerView rvExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvExperience = rvExperience;
  }

  @NonNull
  public static FragmentExperienceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured only with a non-null root; otherwise the view is returned
    // unattached.
    return ViewDataBinding.<FragmentExperienceGroupBinding>inflateInternal(inflater, R.layout.fragment_experience_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperienceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent supplies layout parameters and nothing is attached.
    return ViewDataBinding.<FragmentExperienceGroupBinding>inflateInternal(inflater, R.layout.fragment_experience_group, null, false, component);
  }

  public static FragmentExperienceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExperienceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, typed as ViewDataBinding, to this class.
    return (FragmentExperienceGroupBinding)bind(component, view, R.layout.fragment_experience_group);
  }
}
