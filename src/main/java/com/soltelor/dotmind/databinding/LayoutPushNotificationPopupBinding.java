/*
 * Declares the views of the push-notification popup layout and the static ways to obtain a binding
 * for it. Each inflate overload either adds DataBindingUtil's default component and delegates, or
 * calls inflateInternal with the layout_push_notification_popup id. bind attaches a binding to a
 * view already inflated from that layout. The four view references are final and set once in the
 * constructor, so callers read them directly instead of searching the tree.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class LayoutPushNotificationPopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvView;

    /**
     * _localFieldCount is how many observable fields a subclass tracks; the subclass shown passes
     * 0.
     */
    protected LayoutPushNotificationPopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClose,
        androidx.appcompat.widget.AppCompatTextView tvDescription,
        androidx.appcompat.widget.AppCompatTextView tvTitle,
        androidx.appcompat.widget.AppCompatTextView tvView) {
        // The base class is set up first; the views are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    /**
     * Shorthand that supplies the default component.
     */
    @NonNull
    public static LayoutPushNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPushNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root joins root only when attachToRoot is true; with a null root and false
        // it stays detached.
        return ViewDataBinding.<LayoutPushNotificationPopupBinding>inflateInternal(inflater, R.layout.layout_push_notification_popup, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPushNotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes a null parent and false, so the
        // returned root has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPushNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutPushNotificationPopupBinding>inflateInternal(inflater, R.layout.layout_push_notification_popup, null, false, component);
    }

    /**
     * Uses the default component, like the inflate shorthands.
     */
    public static LayoutPushNotificationPopupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPushNotificationPopupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // A binding of another type found for this view would make the cast throw
        // ClassCastException.
        return (LayoutPushNotificationPopupBinding)bind(component, view, R.layout.layout_push_notification_popup);
    }
}
