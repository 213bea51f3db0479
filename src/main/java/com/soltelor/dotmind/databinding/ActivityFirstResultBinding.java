/*
 * Gives code typed access to the views of the activity_first_result layout: an included toolbar
 * binding, a SeekArc2 widget and five text views. The fields are filled once by the protected
 * constructor that a concrete subclass calls. The static inflate overloads create a new view tree
 * from the layout id, and bind attaches to an existing root; both route through ViewDataBinding.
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

public abstract class ActivityFirstResultBinding extends ViewDataBinding {
  /**
   * This holds the included toolbar's binding object, not a view. Its widgets are reached through
   * that binding.
   */
  @NonNull
  public final ToolbarBinding llToolbar;

  /**
   * A SeekArc2 from the app's widgets package. This class only stores the reference and sets
   * nothing on it.
   */
  @NonNull
  public final SeekArc2 progressSeek;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvResultText;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStart1;

  @NonNull
  public final AppCompatTextView tvWellnessText;

  /**
   * The views are supplied by the subclass in field-name order. _localFieldCount sizes the
   * superclass's table of observed slots.
   */
  protected ActivityFirstResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding llToolbar,
      SeekArc2 progressSeek,
      AppCompatTextView tvProgress,
      AppCompatTextView tvResultText,
      AppCompatTextView tvStart,
      AppCompatTextView tvStart1,
      AppCompatTextView tvWellnessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.progressSeek = progressSeek;
    this.tvProgress = tvProgress;
    this.tvResultText = tvResultText;
    this.tvStart = tvStart;
    this.tvStart1 = tvStart1;
    this.tvWellnessText = tvWellnessText;
  }

  /**
   * Binds with the default component. root supplies layout parameters, and attachToRoot decides
   * whether the inflated root is also added to it.
   */
  @NonNull
  public static ActivityFirstResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstResultBinding>inflateInternal(inflater, R.layout.activity_first_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no container layout parameters yet.
   */
  @NonNull
  public static ActivityFirstResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstResultBinding>inflateInternal(inflater, R.layout.activity_first_result, null, false, component);
  }

  /**
   * Attaches to a view that is already the root of an activity_first_result layout, instead of
   * inflating a new one.
   */
  public static ActivityFirstResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstResultBinding)bind(component, view, R.layout.activity_first_result);
  }
}
