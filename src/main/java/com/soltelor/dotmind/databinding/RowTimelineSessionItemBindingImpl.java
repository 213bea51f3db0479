/*
 * Builds the row_timeline_session_item binding. A static table gives nineteen child ids the slots
 * 1 to 19, and the constructor maps the inflated tree into a twenty-slot array with the top
 * LinearLayout in slot 0. The views are cast out of their slots and handed to the parent in its
 * parameter order, while the root is kept privately and linked to this binding. One dirty flag
 * marks a pending rebind, and executeBindings only clears it because nothing is bound to the
 * views.
 */
package com.soltelor.dotmind.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltelor.dotmind.R;

public class RowTimelineSessionItemBindingImpl extends RowTimelineSessionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 19 with no gaps; slot 0 is left for the top LinearLayout, which
        // needs no entry.
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.ivIsComplete, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.ivDownload, 5);
        sViewsWithIds.put(R.id.ivClock, 6);
        sViewsWithIds.put(R.id.tvTotalTime, 7);
        sViewsWithIds.put(R.id.tvRepeatSession, 8);
        sViewsWithIds.put(R.id.tvCurrentSessionPlay, 9);
        sViewsWithIds.put(R.id.llExersice, 10);
        sViewsWithIds.put(R.id.tvExerciseTitle, 11);
        sViewsWithIds.put(R.id.tvExerciseQuestion, 12);
        sViewsWithIds.put(R.id.tvExerciseAnswerYes, 13);
        sViewsWithIds.put(R.id.tvExerciseAnswerNo, 14);
        sViewsWithIds.put(R.id.tvExerciseText, 15);
        sViewsWithIds.put(R.id.tvRecordar, 16);
        sViewsWithIds.put(R.id.tvExerciseWellnessPillls, 17);
        sViewsWithIds.put(R.id.llOtherMeditation, 18);
        // The highest slot, 19, matches the array size of 20 used below.
        sViewsWithIds.put(R.id.tvPhrase, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowTimelineSessionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 covers the root plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowTimelineSessionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match both slot and type: for example, llMain comes from slot 1 and
        // tvTotalTime from slot 7. Putting a view at the wrong position would fail with a
        // ClassCastException or bind the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the root's mapping tag; setRootTag below then links the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has run before this body line, so the 0x1 written inside is
        // what remains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it stays set, and hasPendingBindings returns true, until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock that also guards invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
