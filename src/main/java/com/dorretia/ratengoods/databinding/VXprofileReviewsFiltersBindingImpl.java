/*
 * Keeps a TextView and a VectorCompatTextView in step with two observable inputs, redrawing only
 * the views whose inputs changed. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the mask under the lock, reads the
 * current values and pushes them to the views. Bit 0x1 is currentSort, 0x2 is currentStats, and
 * 0x4 forces every view to refresh.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VXprofileReviewsFiltersBindingImpl extends VXprofileReviewsFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView2;

    public VXprofileReviewsFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three bound views into an array indexed by their binding
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VXprofileReviewsFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of watched observable fields, matching local ids 0 and 1 used with
        // updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so later bind calls on the same view find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills both views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x4 alone already matches
                // both the 0x5 and 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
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

    // variable ids: 42 = currentSort, 25 = currentStats
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (42 == variableId) {
            setCurrentSort((androidx.databinding.ObservableInt) variable);
        }
        else if (25 == variableId) {
            setCurrentStats((androidx.databinding.ObservableField<java.lang.CharSequence>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentSort(@Nullable androidx.databinding.ObservableInt CurrentSort) {
        // Moves the change listener on local field 0 from the previous observable to this one, so
        // later set() calls on it reach onChangeCurrentSort. Passing null only drops the old
        // listener.
        updateRegistration(0, CurrentSort);
        this.mCurrentSort = CurrentSort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // Only schedules executeBindings; the views change on the next pass, not during this call.
        super.requestRebind();
    }
    @Override
    public void setCurrentStats(@Nullable androidx.databinding.ObservableField<java.lang.CharSequence> CurrentStats) {
        updateRegistration(1, CurrentStats);
        this.mCurrentStats = CurrentStats;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentSort((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCurrentStats((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentSort(androidx.databinding.ObservableInt CurrentSort, int fieldId) {
        // Field id 0 is what an observable reports for a whole-value change such as
        // ObservableInt.set. Other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentStats(androidx.databinding.ObservableField<java.lang.CharSequence> CurrentStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt currentSort = mCurrentSort;
        java.lang.CharSequence currentStatsGet = null;
        int SafeUnbox_currentSort = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> currentStats = mCurrentStats;

        // 0x5 is currentSort's bit plus the refresh-all bit. For example, after only
        // setCurrentStats the mask is 0x2, so this test fails and the sort view is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null observable leaves the value at 0, so setSort receives 0 instead of the
                // read failing.
                if (currentSort != null) {
                    // read currentSort.get()
                    SafeUnbox_currentSort = currentSort.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null observable leaves the text null, so the label is set to null text.
                if (currentStats != null) {
                    // read currentStats.get()
                    currentStatsGet = currentStats.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentStatsGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorretia.ratengoods.profile.BindingUtils.setSort(this.mboundView2, SafeUnbox_currentSort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentSort
        flag 1 (0x2L): currentStats
        flag 2 (0x4L): null
    flag mapping end*/
}
