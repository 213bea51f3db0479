/*
 * Declares the typed handle for the layout_intro_3 resource, exposing a terms checkbox and three
 * text views for the description, the next action and the terms text. Static factories either
 * inflate R.layout.layout_intro_3 or wrap an existing view; the non-deprecated ones supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class LayoutIntro3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  /**
   * The parameter order is fixed, so the subclass must pass the checkbox first, then description,
   * next and terms-condition views in exactly this sequence.
   */
  protected LayoutIntro3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbTerms,
      AppCompatTextView tvDescription,
      AppCompatTextView tvNext,
      AppCompatTextView tvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTerms = cbTerms;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
    this.tvTermsCondition = tvTermsCondition;
  }

  @NonNull
  public static LayoutIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIntro3Binding>inflateInternal(inflater, R.layout.layout_intro_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIntro3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its XML layout params are
    // not applied until the caller adds it to a container.
    return ViewDataBinding.<LayoutIntro3Binding>inflateInternal(inflater, R.layout.layout_intro_3, null, false, component);
  }

  public static LayoutIntro3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIntro3Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutIntro3Binding)bind(component, view, R.layout.layout_intro_3);
  }
}
