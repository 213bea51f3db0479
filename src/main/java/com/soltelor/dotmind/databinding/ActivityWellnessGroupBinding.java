package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Binding for the activity_wellness_group layout, holding its included toolbar and views.
 * Instances are obtained through the inflate and bind methods of this class.
 */
public abstract class ActivityWellnessGroupBinding extends androidx.databinding.ViewDataBinding {
    // view holder fields.

    @NonNull
    public final com.soltelor.dotmind.databinding.ToolbarBinding llToolbar;

    /**
     * Taken from slot 3 of the binding array.
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

    /**
     * Taken from slot 2 of the binding array.
     */
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The implementation passes 1 here, for the toolbar.
     */
    protected ActivityWellnessGroupBinding(Object bindingComponent, View root, int localFieldCount,
            ToolbarBinding llToolbar, ContentLoadingProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.llToolbar = llToolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Inflates the {@link View} for layout.
     */
    @NonNull
    public static ActivityWellnessGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component may be null, which the inflater accepts.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} for layout.
     */
    @NonNull
    @Deprecated
    public static ActivityWellnessGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached; layout params of the root element are dropped without a parent.
        return androidx.databinding.ViewDataBinding.<ActivityWellnessGroupBinding>inflateInternal(inflater, com.soltelor.dotmind.R.layout.activity_wellness_group, null, false, component);
    }

    /**
     * Inflates the {@link View} in {@link ViewGroup} for layout.
     */
    @NonNull
    public static ActivityWellnessGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent needs a non-null parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} in {@link ViewGroup} for layout.
     */
    @NonNull
    @Deprecated
    public static ActivityWellnessGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWellnessGroupBinding>inflateInternal(inflater, com.soltelor.dotmind.R.layout.activity_wellness_group, parent, attachToParent, component);
    }

    /**
     * Binds an already inflated {@link View} of this layout.
     */
    public static ActivityWellnessGroupBinding bind(@NonNull View view) {
        // Fails if the view is not the root of activity_wellness_group.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated {@link View} of this layout using the given binding component.
     */
    @Deprecated
    public static ActivityWellnessGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match this class for the cast to hold.
        return (ActivityWellnessGroupBinding)bind(component, view, com.soltelor.dotmind.R.layout.activity_wellness_group);
    }

}
