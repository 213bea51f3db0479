/*
 * Declares the two text views of the registration-completed layout and the static ways to get its
 * binding. Each inflate overload adds DataBindingUtil's default component and delegates, or calls
 * inflateInternal with the layout_register_completed id. bind wraps a view already inflated from
 * that layout, and the cast to this type assumes the found binding belongs to it. The view fields
 * are final and are set once by the constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class LayoutRegisterCompletedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTest;

    /**
     * The parameter order, tvDescription then tvTest, is the order a subclass must pass its views
     * in.
     */
    protected LayoutRegisterCompletedBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView tvDescription,
        androidx.appcompat.widget.AppCompatTextView tvTest) {
        // Base set-up runs before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvTest = tvTest;
    }

    /**
     * Supplies the default component.
     */
    @NonNull
    public static LayoutRegisterCompletedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRegisterCompletedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here decides which generated subclass is returned.
        return ViewDataBinding.<LayoutRegisterCompletedBinding>inflateInternal(inflater, R.layout.layout_register_completed, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRegisterCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRegisterCompletedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false returns a root that is not in any view group.
        return ViewDataBinding.<LayoutRegisterCompletedBinding>inflateInternal(inflater, R.layout.layout_register_completed, null, false, component);
    }

    public static LayoutRegisterCompletedBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate shorthands.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRegisterCompletedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // A binding of another type for this view would make the cast throw ClassCastException.
        return (LayoutRegisterCompletedBinding)bind(component, view, R.layout.layout_register_completed);
    }
}
