/*
 * Supplies the concrete binding for activity_edit_profile. A static table tells mapBindings which
 * view ids and included layouts to collect, the constructor walks the inflated tree once into an
 * array, and each slot is passed to a superclass field. No expressions are bound. The dirty-flag
 * word and the rebind methods only keep the toolbar and layout_empty includes in step with this
 * binding. Construction ends in invalidateAll, so the first frame afterwards runs executeBindings,
 * which clears the flags and flushes both children.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.BR;
import com.soltelor.dotmind.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count: the root and an inner container take slots 0 and 1, the two
        // includes take 2 and 3, and the thirteen id'd views take 4 to 16. setIncludes(0, ...)
        // says the toolbar include sits inside view 0 and fills slot 2; setIncludes(1, ...) puts
        // layout_empty inside view 1 and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        // Maps each view id to its array slot. mapBindings uses this table for views it finds by
        // id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llData, 4);
        sViewsWithIds.put(R.id.llSocialSignIn, 5);
        sViewsWithIds.put(R.id.tvSocialSinginType, 6);
        sViewsWithIds.put(R.id.tvSync, 7);
        sViewsWithIds.put(R.id.etName, 8);
        sViewsWithIds.put(R.id.etEmail, 9);
        sViewsWithIds.put(R.id.etGender, 10);
        sViewsWithIds.put(R.id.etDob, 11);
        sViewsWithIds.put(R.id.etCountry, 12);
        sViewsWithIds.put(R.id.etProvince, 13);
        sViewsWithIds.put(R.id.llEditProfileError, 14);
        sViewsWithIds.put(R.id.tvUpdate, 15);
        sViewsWithIds.put(R.id.tvSingout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner container at slot 1, which hosts the layout_empty include. It is kept only so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings scans root once and returns the filled 17-slot array that the private
     * constructor unpacks.
     */
    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, which is alphabetical by field, not the id
     * table. For example, etCountry is the first argument and comes from slot 12, and tvSingout
     * comes from slot 16. If a layout id changes, the table, these casts and the array size must
     * still agree.
     */
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observed slots that onFieldChange switches on: slot 0 for llEmpty and
        // slot 1 for llToolbar.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.soltelor.dotmind.databinding.LayoutEmptyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.soltelor.dotmind.databinding.ToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Registers both included bindings as children of this one so they are rebound along with
        // it.
        setContainedBinding(this.llEmpty);
        setContainedBinding(this.llToolbar);
        // Clearing the tags on the two containers removes the markers that mapBindings used to
        // find them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so the binding utilities can return it for that
        // view later.
        setRootTag(root);
        // Every binding starts out pending, so the first rebind reaches both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is flag 2, this binding's own pending bit, and
                // it replaces any child bits because both children are invalidated directly below.
                // The field starts with all bits set, and the constructor's call here narrows it
                // to 0x4.
                mDirtyFlags = 0x4L;
        }
        llToolbar.invalidateAll();
        llEmpty.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either include still has work.
        // Once executeBindings has run and the children are flushed, all three checks fail and the
        // method returns false.
        synchronized(this) {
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
        // The class has no variable fields, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so anything they observe follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is a slot reserved in the constructor. Any other id is not observed here
        // and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmpty((com.soltelor.dotmind.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLlToolbar((com.soltelor.dotmind.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmpty(com.soltelor.dotmind.databinding.LayoutEmptyBinding LlEmpty, int fieldId) {
        // Only BR._all, a change to the whole child, marks this binding dirty. For example, a
        // pending 0x4 ORed with 0x1 becomes 0x5 until executeBindings runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.soltelor.dotmind.databinding.ToolbarBinding LlToolbar, int fieldId) {
        // Applies the same rule as layout_empty, but uses bit 0x2 for the toolbar child.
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
            // The flags are cleared under the lock before the children run. A change reported
            // during the flush therefore sets a fresh bit and requests another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // Flushes the toolbar first and then layout_empty. Each child clears its own flags.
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
