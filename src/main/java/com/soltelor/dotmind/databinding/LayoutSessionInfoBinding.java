/*
 * Declares the seven views of the session-info layout and the static ways to obtain its binding.
 * Among them are a WebView inside a RelativeLayout, a ContentLoadingProgressBar, a
 * NestedScrollView with a text view, a title and a close icon. Each inflate overload either adds
 * DataBindingUtil's default component and delegates, or calls inflateInternal with the
 * layout_session_info id. bind wraps a view already inflated from that layout, and a binding of
 * another type makes its cast throw ClassCastException. All view fields are final and set once in
 * the constructor.
 */
package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public abstract class LayoutSessionInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.core.widget.NestedScrollView llText;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout rlWeb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Parameters follow alphabetical field order: ivClose, llText, progressBar, rlWeb, tvInfo,
     * tvTitle, webView; a subclass must pass its views the same way.
     */
    protected LayoutSessionInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClose,
        androidx.core.widget.NestedScrollView llText,
        androidx.core.widget.ContentLoadingProgressBar progressBar, android.widget.RelativeLayout rlWeb,
        androidx.appcompat.widget.AppCompatTextView tvInfo,
        androidx.appcompat.widget.AppCompatTextView tvTitle, android.webkit.WebView webView) {
        // The base class is built before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llText = llText;
        this.progressBar = progressBar;
        this.rlWeb = rlWeb;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    /**
     * Supplies the default component and delegates.
     */
    @NonNull
    public static LayoutSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which generated binding is returned.
        return ViewDataBinding.<LayoutSessionInfoBinding>inflateInternal(inflater, R.layout.layout_session_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSessionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the returned root has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSessionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, which leaves the inflated root detached.
        return ViewDataBinding.<LayoutSessionInfoBinding>inflateInternal(inflater, R.layout.layout_session_info, null, false, component);
    }

    public static LayoutSessionInfoBinding bind(@NonNull View view) {
        // Same default component as the inflate shorthands.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSessionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view is this type.
        return (LayoutSessionInfoBinding)bind(component, view, R.layout.layout_session_info);
    }
}
