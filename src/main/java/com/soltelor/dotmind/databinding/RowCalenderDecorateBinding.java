/*
 * Provides typed access to the single image view in row_calender_decorate. Instances come from
 * inflate, which creates the layout and binding together, or from bind on an existing root. The
 * overloads without a component use DataBindingUtil's default and forward to the deprecated ones,
 * which call ViewDataBinding with the layout id.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowCalenderDecorateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The subclass passes ivImage from slot 1 of its mapped views array. The base class stores the
   * root and the observed field count.
   */
  protected RowCalenderDecorateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static RowCalenderDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout params. If true, the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCalenderDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_calender_decorate and binds the resulting root in one call.
    return ViewDataBinding.<RowCalenderDecorateBinding>inflateInternal(inflater, R.layout.row_calender_decorate, root, attachToRoot, component);
  }

  @NonNull
  public static RowCalenderDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCalenderDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is unattached and gets no layout params from a parent.
    return ViewDataBinding.<RowCalenderDecorateBinding>inflateInternal(inflater, R.layout.row_calender_decorate, null, false, component);
  }

  public static RowCalenderDecorateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCalenderDecorateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast.
    return (RowCalenderDecorateBinding)bind(component, view, R.layout.row_calender_decorate);
  }
}
