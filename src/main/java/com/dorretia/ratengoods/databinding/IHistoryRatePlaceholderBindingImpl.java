/*
 * Shows or hides a LinearLayout placeholder from the model's empty LiveData. The root is VISIBLE
 * when the value is true and GONE when it is false, null or there is no model. Setting the model
 * or a change in empty sets bits in mDirtyFlags and requests a rebind, and executeBindings then
 * applies the new visibility.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IHistoryRatePlaceholderBindingImpl extends IHistoryRatePlaceholderBinding  {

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

    public IHistoryRatePlaceholderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root view is mapped, and there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IHistoryRatePlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is reserved for the empty LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first pass sets the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 falls inside the 0x7 mask, so a full invalidation recomputes the
                // visibility.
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
        // Variable id 47 is the model. Any other id returns false and changes nothing.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        // The rebind reads the new model's empty LiveData and re-registers the observation.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the empty LiveData registered during binding.
                return onChangeModelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEmpty, int fieldId) {
        // Field id 0 is a change of the whole LiveData, which sets the 0x1 bit.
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
            // Taking and clearing the flags under the lock keeps changes that arrive mid-pass
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEmpty = null;
        com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel model = mModel;
        boolean modelEmptyGet = false;
        java.lang.Boolean modelEmptyValue = null;
        int modelEmptyViewVISIBLEViewGONE = 0;

        // A new model, a new empty value or a full invalidation can all change the visibility, so
        // all three bits lead here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.empty
                    modelEmpty = model.isEmpty();
                }
                // Switches observation in slot 0 to the current model's LiveData, or drops it when
                // there is none.
                updateLiveDataRegistration(0, modelEmpty);


                if (modelEmpty != null) {
                    // read model.empty.getValue()
                    modelEmptyValue = modelEmpty.getValue();
                }


                // read safeUnbox(model.empty.getValue())
                modelEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(modelEmptyValue);
            // Bits 0x10 (true) and 0x8 (false) are set only in the local copy and never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelEmptyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(model.empty.getValue()) ? View.VISIBLE : View.GONE
                modelEmptyViewVISIBLEViewGONE = ((modelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(modelEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.empty
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
