package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fragment_bottom_dialog_coutry_list layout, holding its country list.
 * Instances are obtained through the inflate and bind methods of this class.
 */
public abstract class FragmentBottomDialogCoutryListBinding extends androidx.databinding.ViewDataBinding {
    // view holder fields.

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCountry;

    /**
     * The implementation passes 0, since nothing in this layout is observed.
     */
    protected FragmentBottomDialogCoutryListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvCountry) {
        super(bindingComponent, root, localFieldCount);
        this.rvCountry = rvCountry;
    }

    /**
     * Inflates the {@link View} for layout.
     */
    @NonNull
    public static FragmentBottomDialogCoutryListBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} for layout.
     */
    @NonNull
    @Deprecated
    public static FragmentBottomDialogCoutryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached; the root's layout params are not applied.
        return androidx.databinding.ViewDataBinding.<FragmentBottomDialogCoutryListBinding>inflateInternal(inflater, com.soltelor.dotmind.R.layout.fragment_bottom_dialog_coutry_list, null, false, component);
    }

    /**
     * Inflates the {@link View} in {@link ViewGroup} for layout.
     */
    @NonNull
    public static FragmentBottomDialogCoutryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent needs a non-null parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} in {@link ViewGroup} for layout.
     */
    @NonNull
    @Deprecated
    public static FragmentBottomDialogCoutryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentBottomDialogCoutryListBinding>inflateInternal(inflater, com.soltelor.dotmind.R.layout.fragment_bottom_dialog_coutry_list, parent, attachToParent, component);
    }

    /**
     * Binds an already inflated {@link View} of this layout.
     */
    public static FragmentBottomDialogCoutryListBinding bind(@NonNull View view) {
        // The view must be the root of fragment_bottom_dialog_coutry_list.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated {@link View} of this layout using the given binding component.
     */
    @Deprecated
    public static FragmentBottomDialogCoutryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for this layout id.
        return (FragmentBottomDialogCoutryListBinding)bind(component, view, com.soltelor.dotmind.R.layout.fragment_bottom_dialog_coutry_list);
    }

}
