/*
 * Builds the play-session binding from an inflated view tree. A static table maps twenty view ids
 * to array slots, mapBindings fills those slots from the tree, and the private constructor casts
 * each one and passes it to the superclass. One nested binding, the toolbar, is the only thing
 * tracked by the dirty flags. Every invalidate, pending check, lifecycle change and rebind pass is
 * forwarded to it, since the layout binds no expressions.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.BR;
import com.soltelor.dotmind.R;

public class ActivityPlaySessionBindingImpl extends ActivityPlaySessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots: 0 is the root, 1 the toolbar include, and 2 to 21 the twenty id views
        // registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include at index 0 is bound as slot 1 using the toolbar layout, so that slot holds a
        // ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each id gets one slot; for example ivPlayNPause is 7 and ivProgress is 8, matching the
        // first two casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tvSession, 3);
        sViewsWithIds.put(R.id.tvSessionTitle, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.ivPlayNPause, 7);
        sViewsWithIds.put(R.id.ivProgress, 8);
        sViewsWithIds.put(R.id.tvDownloading, 9);
        sViewsWithIds.put(R.id.tvAddExperience, 10);
        sViewsWithIds.put(R.id.llExperience, 11);
        sViewsWithIds.put(R.id.tvExperienceTitle, 12);
        sViewsWithIds.put(R.id.tvMyExperience, 13);
        sViewsWithIds.put(R.id.rvMyExperience, 14);
        sViewsWithIds.put(R.id.tvGroupExperience, 15);
        sViewsWithIds.put(R.id.rvGroupExperience, 16);
        sViewsWithIds.put(R.id.llCommentExperienceContainer, 17);
        sViewsWithIds.put(R.id.tvCommentExperience, 18);
        sViewsWithIds.put(R.id.rvCommentedExperience, 19);
        sViewsWithIds.put(R.id.tvFavorite, 20);
        sViewsWithIds.put(R.id.tvSessionInfo, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlaySessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 must equal the IncludedLayouts size, or slots past the array end would be lost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPlaySessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass field order, not slot order: llCommentExperienceContainer
        // comes from bindings[17] and precedes llExperience from bindings[11].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.soltelor.dotmind.widgets.SeekArc2) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Makes the toolbar a child binding so its work runs inside this object's executeBindings.
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the view can later yield it.
        setRootTag(root);
        // Schedules the first binding pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; the toolbar's own state is reset by its invalidateAll on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that writes the flags, so a concurrent write is not
            // half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar observes with the same lifecycle as this screen.
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the slot reserved by the 1 in the constructor, is handled;
                // any other id returns false.
                return onChangeLlToolbar((com.soltelor.dotmind.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.soltelor.dotmind.databinding.ToolbarBinding LlToolbar, int fieldId) {
        // A catch-all change from the toolbar sets flag 0 and reports true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags reset before the toolbar pass, so changes made during it are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
