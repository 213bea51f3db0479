package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Binding for the activity_unsubscription layout, holding its included toolbar and views.
 * Instances are obtained through the inflate and bind methods of this class.
 */
public abstract class ActivityUnsubscriptionBinding extends androidx.databinding.ViewDataBinding {
    // view holder fields.

    @NonNull
    public final com.soltelor.dotmind.databinding.ToolbarBinding llToolbar;

    /**
     * Filled from slot 3 of the binding array by the generated implementation.
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

    /**
     * Filled from slot 2 of the binding array.
     */
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * localFieldCount is 1 in the implementation, counting only the included toolbar.
     */
    protected ActivityUnsubscriptionBinding(Object bindingComponent, View root, int localFieldCount,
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
    public static ActivityUnsubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} for layout.
     */
    @NonNull
    @Deprecated
    public static ActivityUnsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToParent false, the returned root has no parent and layout
        // params from the root element are not applied.
        return androidx.databinding.ViewDataBinding.<ActivityUnsubscriptionBinding>inflateInternal(inflater, com.soltelor.dotmind.R.layout.activity_unsubscription, null, false, component);
    }

    /**
     * Inflates the {@link View} in {@link ViewGroup} for layout.
     */
    @NonNull
    public static ActivityUnsubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must not be null for the root to be attached.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} in {@link ViewGroup} for layout.
     */
    @NonNull
    @Deprecated
    public static ActivityUnsubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUnsubscriptionBinding>inflateInternal(inflater, com.soltelor.dotmind.R.layout.activity_unsubscription, parent, attachToParent, component);
    }

    /**
     * Binds an already inflated {@link View} of this layout.
     */
    public static ActivityUnsubscriptionBinding bind(@NonNull View view) {
        // Throws if the view was not inflated from activity_unsubscription.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated {@link View} of this layout using the given binding component.
     */
    @Deprecated
    public static ActivityUnsubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this class.
        return (ActivityUnsubscriptionBinding)bind(component, view, com.soltelor.dotmind.R.layout.activity_unsubscription);
    }

}
