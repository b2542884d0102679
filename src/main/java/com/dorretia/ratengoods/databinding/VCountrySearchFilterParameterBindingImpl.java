/*
 * Binds a layout made of a clickable label and a chip group to a country filter model and a
 * navigation controller. The setters and the live-data change callback record what changed by
 * OR-ing bits into mDirtyFlags, then request a rebind. executeBindings takes and clears those bits
 * under the lock, watches the model's selected-values live data, and hands the current list to
 * BindingUtils.setSearchItems for the chip group. A click on the label calls model.select with the
 * current nav controller, and does nothing when no model is set.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.generated.callback.OnClickListener;
import com.dorretia.ratengoods.search.BindingUtils;
import com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter;
import com.dorretia.ratengoods.tools.NotifyLiveData;

import java.util.ArrayList;

/**
 * Holds the root layout and the chip group as private fields, while the label comes from the
 * superclass. It is also the click target for mCallback16, through _internalCallbackOnClick.
 */
public class VCountrySearchFilterParameterBindingImpl extends VCountrySearchFilterParameterBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.chip.ChipGroup mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public VCountrySearchFilterParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three binding slots, and the private constructor reads them as
        // bindings[0] root LinearLayout, bindings[1] label and bindings[2] chip group. Both lookup
        // tables are null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VCountrySearchFilterParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. Slot 0 is the selected-values live data registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.chip.ChipGroup) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Runs last, after every view field and the listener are assigned, so the first bind sees
        // a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 forces a full pass anyway. 0x8 & 0xb and
                // 0x8 & 0x8 are both non-zero, so the pass re-reads the model, rebuilds the chips
                // and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. No included bindings exist
            // to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 47 and 50 map to the two setters. Any other id returns false, so the caller
        // knows the variable was not taken.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.search.CountrySearchFilterParameter) variable);
        }
        else if (50 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.search.CountrySearchFilterParameter Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 & 0xb is non-zero, so a new model refreshes the chips on the next pass. 0x2 &
            // 0x8 is zero, so the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            // 0x4 is outside both masks that executeBindings tests, so this triggers no view
            // update. The click handler reads mNavController at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot in use. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedValues((com.dorretia.ratengoods.tools.NotifyLiveData<java.util.ArrayList<com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedValues(NotifyLiveData<ArrayList<MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem>> ModelSelectedValues, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the base class to rebind, and
        // the 0x1 bit makes the next pass re-read the list.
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
        // Takes and clears the flags under the lock. A change that arrives during the pass then
        // sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every step of this pass uses the same reference even if
        // setModel runs at the same time.
        com.dorretia.ratengoods.search.CountrySearchFilterParameter model = mModel;
        NotifyLiveData<ArrayList<MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem>> modelSelectedValues = null;
        java.util.ArrayList<com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem> modelSelectedValuesGetValue = null;
        androidx.navigation.NavController navController = mNavController;

        // 0xb is bits 0, 1 and 3: a selected-values change, a new model, or a full invalidation. A
        // nav-controller change alone (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.selectedValues
                    modelSelectedValues = model.getSelectedValues();
                }
                // Runs even when modelSelectedValues is null, so a cleared model stops observing
                // the old live data.
                updateLiveDataRegistration(0, modelSelectedValues);

                if (modelSelectedValues != null) {
                    // read model.selectedValues.getValue()
                    modelSelectedValuesGetValue = modelSelectedValues.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.label.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null for both arguments when no model is set, and null for the list when
            // the live data holds no value.
            BindingUtils.setSearchItems(this.mboundView2, modelSelectedValuesGetValue, model);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model
        com.dorretia.ratengoods.search.CountrySearchFilterParameter model = mModel;
        // navController
        androidx.navigation.NavController navController = mNavController;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // With no model the click is ignored. navController is passed on even when it is null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.select(navController);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selectedValues
        flag 1 (0x2L): model
        flag 2 (0x4L): navController
        flag 3 (0x8L): null
    flag mapping end*/
}
