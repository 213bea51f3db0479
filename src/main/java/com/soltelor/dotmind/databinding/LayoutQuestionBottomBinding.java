/*
 * Declares the answer-area views of the question layout and the static ways to inflate or bind it.
 * Two LinearLayout containers, a RadioGroup with yes and no RadioButtons, and a CustomSeekBar are
 * kept as final fields set once in the constructor. Each inflate overload either adds
 * DataBindingUtil's default component and delegates, or calls inflateInternal with the
 * layout_question_bottom id; bind wraps a view already inflated from that layout. Callers reach
 * the views through these fields rather than by looking up ids.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;
import com.soltelor.dotmind.widgets.CustomSeekBar;

public abstract class LayoutQuestionBottomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRadioGroup;
    @NonNull
    public final android.widget.LinearLayout llSeekbar;
    @NonNull
    public final android.widget.RadioButton rbNo;
    @NonNull
    public final android.widget.RadioButton rbYes;
    @NonNull
    public final android.widget.RadioGroup rgAnswer;
    @NonNull
    public final CustomSeekBar seekBar;

    /**
     * Parameters follow the alphabetical field order, which a subclass must match when it passes
     * views from its slot array.
     */
    protected LayoutQuestionBottomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.LinearLayout llRadioGroup,
        android.widget.LinearLayout llSeekbar, android.widget.RadioButton rbNo,
        android.widget.RadioButton rbYes, android.widget.RadioGroup rgAnswer,
        CustomSeekBar seekBar) {
        // The base class is built before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRadioGroup = llRadioGroup;
        this.llSeekbar = llSeekbar;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rgAnswer = rgAnswer;
        this.seekBar = seekBar;
    }

    /**
     * Supplies the default component and delegates.
     */
    @NonNull
    public static LayoutQuestionBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuestionBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; a null root with false
        // leaves it detached.
        return ViewDataBinding.<LayoutQuestionBottomBinding>inflateInternal(inflater, R.layout.layout_question_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutQuestionBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, whose null parent and false mean the root is
        // returned without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutQuestionBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The same layout id as the other overloads, so every path yields the same binding type.
        return ViewDataBinding.<LayoutQuestionBottomBinding>inflateInternal(inflater, R.layout.layout_question_bottom, null, false, component);
    }

    public static LayoutQuestionBottomBinding bind(@NonNull View view) {
        // Same default component as the inflate shorthands.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutQuestionBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // If another binding type is found for the view, this cast throws ClassCastException.
        return (LayoutQuestionBottomBinding)bind(component, view, R.layout.layout_question_bottom);
    }
}
