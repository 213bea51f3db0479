/*
 * Declares the typed handle for the layout_intro_2 resource with a single description text view,
 * plus static factories to inflate that resource or wrap an existing view. The non-deprecated
 * overloads look up DataBindingUtil's default component and delegate to deprecated ones, which
 * call inflateInternal or bind with R.layout.layout_intro_2.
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

public abstract class LayoutIntro2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * The field is assigned once here and is final, so a binding always refers to the view found
   * when it was built.
   */
  protected LayoutIntro2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static LayoutIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal unchanged; the three-argument overload supplies
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static LayoutIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIntro2Binding>inflateInternal(inflater, R.layout.layout_intro_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIntro2Binding>inflateInternal(inflater, R.layout.layout_intro_2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component, instead of inflating a new
   * tree.
   */
  public static LayoutIntro2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIntro2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutIntro2Binding)bind(component, view, R.layout.layout_intro_2);
  }
}
