/*
 * Concrete binding for the sign-up screen layout. The static tables record which slots hold
 * included layouts and which view IDs map to which slot, and mapBindings walks the root view to
 * fill a 19-slot array that the private constructor hands to the superclass. The layout has no
 * variables, so mDirtyFlags holds only one bit per child binding and one full-invalidation bit,
 * always read and written under this object's monitor. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar and empty-state child
 * bindings, so the whole tree refreshes together.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.BR;
import com.soltelor.dotmind.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 must equal the count passed to mapBindings: slot 0 is the root, 1 the inner
        // container, 2 and 3 the two includes, and 4 to 18 the fifteen views with IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include tagged "toolbar" sits directly under slot 0, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // The empty-state include sits inside slot 1, the inner LinearLayout, so it is registered
        // against that parent and lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        // Each put maps a view ID to an array slot, and the constructor casts by that same slot;
        // for example, R.id.etName maps to slot 5, so bindings[5] must be an AppCompatEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llData, 4);
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.etPassword, 7);
        sViewsWithIds.put(R.id.etGender, 8);
        sViewsWithIds.put(R.id.etDob, 9);
        sViewsWithIds.put(R.id.etCountry, 10);
        sViewsWithIds.put(R.id.etProvince, 11);
        sViewsWithIds.put(R.id.llSignUpError, 12);
        sViewsWithIds.put(R.id.tvSingup, 13);
        sViewsWithIds.put(R.id.etSingInEmail, 14);
        sViewsWithIds.put(R.id.etSinginPassword, 15);
        sViewsWithIds.put(R.id.llSignInError, 16);
        sViewsWithIds.put(R.id.tvSingin, 17);
        sViewsWithIds.put(R.id.tvForgotPassword, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before delegating, because the superclass stores the
        // views in final fields at construction time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the local-field table for the two child bindings, llEmpty as field 0 and
        // llToolbar as field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.soltelor.dotmind.databinding.LayoutEmptyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Registering the children here, after super has assigned the fields, lets a child's _all
        // change reach onFieldChange.
        setContainedBinding(this.llEmpty);
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Called last, once every field is set, so the first pass binds the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind supersedes the per-child bits 0x1
                // and 0x2.
                mDirtyFlags = 0x4L;
        }
        // The children keep their own dirty flags outside mDirtyFlags, so each must be invalidated
        // explicitly.
        llToolbar.invalidateAll();
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; the children are asked only if this
            // binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so any lifecycle-aware observers inside them follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.soltelor.dotmind.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLlToolbar((com.soltelor.dotmind.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.soltelor.dotmind.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        // Only a whole-child invalidation marks this binding dirty; for example, llEmpty reporting
        // BR._all on clean flags leaves mDirtyFlags at 0x1. Any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.soltelor.dotmind.databinding.ToolbarBinding LlToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child passes means a change arriving mid-pass sets a bit again
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings synchronously, the toolbar before the empty-state
        // layout.
        executeBindingsOn(llToolbar);
        executeBindingsOn(llEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmpty
        flag 1 (0x2L): llToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
