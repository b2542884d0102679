/*
 * Shows or hides a single message label from an observable flag and sets its text from a plain
 * message, redrawing only the parts whose inputs changed. Setters and the flag's change callback
 * set bits in mDirtyFlags and request a rebind: 0x1 is the flag, 0x2 the message and 0x4 refreshes
 * everything. executeBindings takes and clears the mask under the lock, then applies visibility
 * and text.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class VXprofileReviewsPlaceholderBindingImpl extends VXprofileReviewsPlaceholderBinding {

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

    public VXprofileReviewsPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view to map, because the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VXprofileReviewsPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only isEmpty is observable, so one local field is watched; the message is a plain value.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the label gets its visibility and text before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids: 45 = isEmpty, 32 = emptyMessage
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout lacks that variable.
        if (45 == variableId) {
            setIsEmpty((ObservableBoolean) variable);
        }
        else if (32 == variableId) {
            setEmptyMessage((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable ObservableBoolean IsEmpty) {
        // Moves the change listener to the new flag, so that set() on it marks bit 0x1 through
        // onChangeIsEmpty.
        updateRegistration(0, IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setEmptyMessage(@Nullable java.lang.CharSequence EmptyMessage) {
        // No registration here, since a plain CharSequence raises no change events.
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(ObservableBoolean IsEmpty, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableBoolean reports from set().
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
        synchronized(this) {
            // Taking and clearing in one locked step keeps changes made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmptyBooleanGet = false;
        androidx.databinding.ObservableBoolean isEmpty = mIsEmpty;
        int isEmptyViewVISIBLEViewINVISIBLE = 0;
        java.lang.CharSequence emptyMessage = mEmptyMessage;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no flag set the value stays false, so the label becomes INVISIBLE and still
                // takes its layout space.
                if (isEmpty != null) {
                    // read isEmpty.get()
                    isEmptyBooleanGet = isEmpty.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyBooleanGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isEmpty.get() ? View.VISIBLE : View.INVISIBLE
                isEmptyViewVISIBLEViewINVISIBLE = ((isEmptyBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 is the message bit plus refresh-all. For example, setIsEmpty alone leaves 0x1, so
        // only visibility is reapplied and the text is untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, emptyMessage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(isEmptyViewVISIBLEViewINVISIBLE);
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
