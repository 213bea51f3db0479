package com.soltelor.dotmind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_wellness_pills layout, holding its included layouts and views.
 * Instances are obtained through the inflate and bind methods of this class.
 */
public abstract class ActivityWellnessPillsBinding extends androidx.databinding.ViewDataBinding {
    // view holder fields.

    @NonNull
    public final com.soltelor.dotmind.databinding.LayoutEmptyBinding llEmpty;

    /**
     * Included toolbar, slot 1 in the binding array.
     */
    @NonNull
    public final com.soltelor.dotmind.databinding.ToolbarBinding llToolbar;

    /**
     * Slot 3 of the binding array.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollview;

    /**
     * Slot 4 of the binding array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFreeMeditation;

    /**
     * Slot 5 of the binding array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWellness;

    /**
     * The implementation passes 2, one local field for each include.
     */
    protected ActivityWellnessPillsBinding(Object bindingComponent, View root, int localFieldCount,
            LayoutEmptyBinding llEmpty, ToolbarBinding llToolbar, NestedScrollView nestedScrollview,
            RecyclerView rvFreeMeditation, RecyclerView rvWellness) {
        super(bindingComponent, root, localFieldCount);
        this.llEmpty = llEmpty;
        this.llToolbar = llToolbar;
        this.nestedScrollview = nestedScrollview;
        this.rvFreeMeditation = rvFreeMeditation;
        this.rvWellness = rvWellness;
    }

    /**
     * Inflates the {@link View} for layout.
     */
    @NonNull
    public static ActivityWellnessPillsBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} for layout.
     */
    @NonNull
    @Deprecated
    public static ActivityWellnessPillsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not applied.
        return androidx.databinding.ViewDataBinding.<ActivityWellnessPillsBinding>inflateInternal(inflater, com.soltelor.dotmind.R.layout.activity_wellness_pills, null, false, component);
    }

    /**
     * Inflates the {@link View} in {@link ViewGroup} for layout.
     */
    @NonNull
    public static ActivityWellnessPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching requires a non-null parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link View} in {@link ViewGroup} for layout.
     */
    @NonNull
    @Deprecated
    public static ActivityWellnessPillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWellnessPillsBinding>inflateInternal(inflater, com.soltelor.dotmind.R.layout.activity_wellness_pills, parent, attachToParent, component);
    }

    /**
     * Binds an already inflated {@link View} of this layout.
     */
    public static ActivityWellnessPillsBinding bind(@NonNull View view) {
        // The view must be the root of activity_wellness_pills.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated {@link View} of this layout using the given binding component.
     */
    @Deprecated
    public static ActivityWellnessPillsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id matches this class.
        return (ActivityWellnessPillsBinding)bind(component, view, com.soltelor.dotmind.R.layout.activity_wellness_pills);
    }

}
