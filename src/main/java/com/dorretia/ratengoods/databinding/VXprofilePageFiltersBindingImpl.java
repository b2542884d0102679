/*
 * Binds two LiveData values to a profile filter row. A CharSequence goes to the stats text view,
 * and an Integer sort value is passed with the sort view to BindingUtils.setSort. Each setter
 * registers its LiveData in its own observation slot, stores it and sets a dirty bit, and later
 * value changes reach onFieldChange and set the same bit. executeBindings copies and clears the
 * bits and updates only the view whose bit, or the invalidate-all bit, is set.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VXprofilePageFiltersBindingImpl extends VXprofilePageFiltersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView sortView;
    @NonNull
    private final android.widget.TextView statsText;

    public VXprofilePageFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the root at index 0, the stats text at 1 and the sort
        // view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VXprofilePageFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the sort LiveData and 1 for the stats LiveData.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statsText = (android.widget.TextView) bindings[1];
        this.statsText.setTag(null);
        this.sortView = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[2];
        this.sortView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x4 so the first bind
        // updates both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it is part of both masks, 0x5 and 0x6, in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means that at least one view still has to be updated.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to the sort setter and id 12 to the stats setter. Any other id returns false.
        if (11 == variableId) {
            setCurrentSort((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (12 == variableId) {
            setCurrentStats((androidx.lifecycle.LiveData<java.lang.CharSequence>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentSort(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> CurrentSort) {
        // Registration comes before the field is stored, so the binding stops observing the
        // previous LiveData and starts on this one. A null argument only drops the old
        // observation.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) CurrentSort);
        this.mCurrentSort = CurrentSort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setCurrentStats(@Nullable androidx.lifecycle.LiveData<java.lang.CharSequence> CurrentStats) {
        // The stats LiveData has its own slot and bit, so a stats change never marks the sort view
        // dirty.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) CurrentStats);
        this.mCurrentStats = CurrentStats;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentSort((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            // The slot number picks the handler, and each handler sets only its own bit.
            case 1 :
                return onChangeCurrentStats((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentSort(androidx.lifecycle.LiveData<java.lang.Integer> CurrentSort, int fieldId) {
        // Field id 0 means that the LiveData's value changed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentStats(androidx.lifecycle.LiveData<java.lang.CharSequence> CurrentStats, int fieldId) {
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
        // Copying and zeroing the flags under the lock keeps changes that arrive during the bind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> currentSort = mCurrentSort;
        java.lang.Integer currentSortGetValue = null;
        java.lang.CharSequence currentStatsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> currentStats = mCurrentStats;

        // 0x5 is the sort bit plus the invalidate-all bit. For example, a stats-only change leaves
        // 0x2, and 0x2 & 0x5 = 0, so the sort value is not re-read.
        if ((dirtyFlags & 0x5L) != 0) {

                if (currentSort != null) {
                    // read currentSort.getValue()
                    currentSortGetValue = currentSort.getValue();
                }
        }
        // 0x6 pairs the stats bit with invalidate-all. A null LiveData or an unset value leaves
        // the text null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (currentStats != null) {
                    // read currentStats.getValue()
                    currentStatsGetValue = currentStats.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsText, currentStatsGetValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null LiveData or an unset value passes null to setSort.
            com.dorretia.ratengoods.profile.BindingUtils.setSort(this.sortView, currentSortGetValue);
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
