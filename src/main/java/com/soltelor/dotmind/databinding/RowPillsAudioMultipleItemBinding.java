/*
 * Gives typed access to nine views of the row_pills_audio_multiple_item layout: four LinearLayouts
 * and five text views. The inflate overloads build that layout either under an optional parent or
 * standalone, and the bind overloads attach to a view that is already inflated. Each overload
 * without a component argument passes the default binding component on to its deprecated form. A
 * concrete subclass supplies all nine views through the protected constructor, and the fields
 * never change after that.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class RowPillsAudioMultipleItemBinding extends ViewDataBinding {
  /**
   * llFirst, llSecond and llThird each pair with a duration text view: tvFirstMin, tvSecondMin and
   * tvThirdMin.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final AppCompatTextView tvFirstMin;

  @NonNull
  public final AppCompatTextView tvSecondMin;

  @NonNull
  public final AppCompatTextView tvSessionTitle;

  @NonNull
  public final AppCompatTextView tvThirdMin;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The nine views arrive in alphabetical field order, not in the order they appear in the layout.
   */
  protected RowPillsAudioMultipleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFirst, LinearLayout llMain, LinearLayout llSecond,
      LinearLayout llThird, AppCompatTextView tvFirstMin, AppCompatTextView tvSecondMin,
      AppCompatTextView tvSessionTitle, AppCompatTextView tvThirdMin, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFirst = llFirst;
    this.llMain = llMain;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvFirstMin = tvFirstMin;
    this.tvSecondMin = tvSecondMin;
    this.tvSessionTitle = tvSessionTitle;
    this.tvThirdMin = tvThirdMin;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowPillsAudioMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to root or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPillsAudioMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowPillsAudioMultipleItemBinding>inflateInternal(inflater, R.layout.row_pills_audio_multiple_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowPillsAudioMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPillsAudioMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the row to a
    // container.
    return ViewDataBinding.<RowPillsAudioMultipleItemBinding>inflateInternal(inflater, R.layout.row_pills_audio_multiple_item, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from row_pills_audio_multiple_item.
   */
  public static RowPillsAudioMultipleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPillsAudioMultipleItemBinding bind(@NonNull View view, Object component) {
    // Casts the general result of the library bind call to this binding type.
    return (RowPillsAudioMultipleItemBinding)bind(component, view, R.layout.row_pills_audio_multiple_item);
  }
}
