/*
 * Typed handle to the row_country layout, exposing its title text view as a final field. Static
 * factories either inflate the layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component on to the matching
 * deprecated overload, which does the work through ViewDataBinding.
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

public abstract class RowCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the concrete subclass watches;
   * RowCountryBindingImpl passes 0.
   */
  protected RowCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCountryBinding>inflateInternal(inflater, R.layout.row_country, root, attachToRoot, component);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must place the returned root view into
    // a hierarchy itself.
    return ViewDataBinding.<RowCountryBinding>inflateInternal(inflater, R.layout.row_country, null, false, component);
  }

  public static RowCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from row_country, whose layout id is passed along
    // here.
    return (RowCountryBinding)bind(component, view, R.layout.row_country);
  }
}
