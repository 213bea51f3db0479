/*
 * Declares the two view handles for the activity_regala_siente screen, the included toolbar
 * binding and one text view. The inflate overloads go through ViewDataBinding.inflateInternal, and
 * the bind overloads go through ViewDataBinding.bind with that layout id. A subclass fills both
 * fields through the protected constructor.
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

public abstract class ActivityRegalaSienteBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final AppCompatTextView tvGift;

  /**
   * The toolbar comes before tvGift to match field-name order; a subclass must pass them this way.
   */
  protected ActivityRegalaSienteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding llToolbar,
      AppCompatTextView tvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.tvGift = tvGift;
  }

  @NonNull
  public static ActivityRegalaSienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegalaSienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityRegalaSienteBinding>inflateInternal(inflater, R.layout.activity_regala_siente, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegalaSienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegalaSienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned view is not placed in any container.
    return ViewDataBinding.<ActivityRegalaSienteBinding>inflateInternal(inflater, R.layout.activity_regala_siente, null, false, component);
  }

  public static ActivityRegalaSienteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegalaSienteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_regala_siente tree for the cast to hold.
    return (ActivityRegalaSienteBinding)bind(component, view, R.layout.activity_regala_siente);
  }
}
