/*
 * Holds typed references to the views of the help layout and the static entry points that inflate
 * it or bind an existing view tree. The inflate and bind overloads without a component fetch the
 * default component and delegate to the deprecated overloads. Those pass the help layout resource
 * to inflateInternal, or to bind followed by a cast. Mapping views and tracking changes are left
 * to a subclass, which calls the protected constructor with the views it found.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.dotmind.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSummary;

  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final ToolbarBinding llToolbar;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final AppCompatRadioButton rbOther;

  @NonNull
  public final AppCompatRadioButton rbPayment;

  @NonNull
  public final AppCompatRadioButton rbTechnical;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvHelpHistory;

  @NonNull
  public final AppCompatTextView titleList;

  @NonNull
  public final AppCompatTextView tvAdd;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 2, one for each included binding.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSummary,
      LayoutEmptyBinding llEmpty,
      ToolbarBinding llToolbar,
      NestedScrollView nestedScrollview,
      AppCompatRadioButton rbOther,
      AppCompatRadioButton rbPayment,
      AppCompatRadioButton rbTechnical,
      RadioGroup rgType,
      RecyclerView rvHelpHistory,
      AppCompatTextView titleList,
      AppCompatTextView tvAdd) {
    // The base class must be set up first, because the assignments below are final fields that the
    // subclass reads right after this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSummary = etSummary;
    this.llEmpty = llEmpty;
    this.llToolbar = llToolbar;
    this.nestedScrollview = nestedScrollview;
    this.rbOther = rbOther;
    this.rbPayment = rbPayment;
    this.rbTechnical = rbTechnical;
    this.rgType = rgType;
    this.rvHelpHistory = rvHelpHistory;
    this.titleList = titleList;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this overload always inflates the help layout whatever
    // component is passed.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give the same result as the single-argument
    // overload, using the supplied component.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated help layout; the cast below relies on
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the help layout id and narrows the result to this type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
