/*
 * Declares the close icon and the yes and no text views of the reminder-delete layout, plus the
 * static ways to get its binding. Each inflate overload adds DataBindingUtil's default component
 * and delegates, or calls inflateInternal with the layout_reminder_delete id. bind wraps a view
 * already inflated from that layout. The three view references are final, set once in the
 * constructor, and read directly by callers.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class LayoutReminderDeleteBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvYes;

    /**
     * Parameters run ivClose, tvNo, tvYes; a subclass must pass its slots in this order.
     */
    protected LayoutReminderDeleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClose,
        androidx.appcompat.widget.AppCompatTextView tvNo,
        androidx.appcompat.widget.AppCompatTextView tvYes) {
        // The base class is set up before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    /**
     * Adds the default component and delegates.
     */
    @NonNull
    public static LayoutReminderDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReminderDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is attached to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutReminderDeleteBinding>inflateInternal(inflater, R.layout.layout_reminder_delete, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReminderDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with a null parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutReminderDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same layout id as the three-argument path, so both return the same binding type.
        return ViewDataBinding.<LayoutReminderDeleteBinding>inflateInternal(inflater, R.layout.layout_reminder_delete, null, false, component);
    }

    public static LayoutReminderDeleteBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReminderDeleteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // If the binding found for the view is of another type, the cast throws
        // ClassCastException.
        return (LayoutReminderDeleteBinding)bind(component, view, R.layout.layout_reminder_delete);
    }
}
