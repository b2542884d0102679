/*
 * Binds a single TextView root to two variables: a CharSequence that becomes its text and a
 * LiveData<Boolean> whose value switches it between VISIBLE and INVISIBLE. Each setter stores the
 * value, sets a dirty bit under the instance lock and requests a rebind. Changes to the LiveData's
 * value reach onFieldChange through local field 0 and set the same bit as its setter.
 * executeBindings later takes and clears the bits and updates only the properties whose bit, or
 * the full-invalidate bit 0x4, is set.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VXprofilePagePlaceholderBindingImpl extends VXprofilePagePlaceholderBinding {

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
    private final android.widget.TextView mboundView0;

    /**
     * mapBindings walks the inflated tree and returns one slot per bound view; the count 1 means
     * only the root TextView, at index 0, is bound.
     */
    public VXprofilePagePlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VXprofilePagePlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot for the observed isEmpty LiveData, matching
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first full bind; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone passes both the 0x5 and 0x6 tests in
                // executeBindings, so every property is rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns this layout has no such variable; a value
        // of the wrong type for a known id throws ClassCastException at the cast.
        if (35 == variableId) {
            setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (17 == variableId) {
            setEmptyMessage((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty) {
        // Moves the observer to the new LiveData on local field 0 before storing it, so later
        // value changes arrive through onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setEmptyMessage(@Nullable java.lang.CharSequence EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        // Only fieldId 0 marks isEmpty dirty; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this bind sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmptyLiveDataGet = null;
        boolean isEmptyGetValue = false;
        int boundViewVISIBLEViewINVISIBLE = 0;
        java.lang.CharSequence emptyMessage = mEmptyMessage;
        androidx.lifecycle.LiveData<java.lang.Boolean> isEmpty = mIsEmpty;

        // 0x5 is isEmpty (0x1) or invalidate (0x4); after setEmptyMessage alone the flags are 0x2,
        // and 0x2 & 0x5 is 0, so visibility is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isEmpty != null) {
                    // read isEmpty.getValue()
                    isEmptyLiveDataGet = isEmpty.getValue();
                }

                // safeUnbox turns a null Boolean, from a null LiveData or an unset value, into
                // false, which hides the view.
                isEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyLiveDataGet);
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyGetValue) {
                        // Marks the branch taken in the local copy only, 0x10 for true and 0x8 for
                        // false; mDirtyFlags is not touched.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read isEmpty.getValue() ? View.VISIBLE : View.INVISIBLE
            boundViewVISIBLEViewINVISIBLE = ((isEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 is emptyMessage (0x2) or invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, emptyMessage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(boundViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): emptyMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
