/*
 * Keeps a card header layout in step with two view models: the action button's click goes to the
 * product model's addPrice, and the distance warning view is shown only while the product model's
 * distanceWarning LiveData holds true and the offers model's locationPromptVisibility holds false.
 * Setting either model, a change in either observed LiveData, or invalidateAll ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads the current values, re-registers the LiveData it observes, and writes only
 * the view properties whose inputs changed.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VXproductOffersCardHeaderBindingImpl extends VXproductOffersCardHeaderBinding {

    /**
     * No included layouts are mapped, so mapBindings resolves only views that belong to this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id; periodAverage lands in
        // slot 3 of the bindings array, which the constructor passes on as the PeriodAverageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.periodAverage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelAddPriceAndroidViewViewOnClickListener;

    /**
     * Bit map: 0x1 distanceWarning LiveData changed, 0x2 locationPromptVisibility LiveData
     * changed, 0x4 model set, 0x8 offersModel set, 0x10 full invalidation; 0x20/0x40 and
     * 0x80/0x100 are set only on the local copy inside executeBindings to record which branch a
     * boolean took. Starting at -1L sets every bit until the constructor's invalidateAll replaces
     * it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public VXproductOffersCardHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's views into a four-slot array (root, distance warning, action
        // button, period average) before delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VXproductOffersCardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes, ids 0 and 1, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorretia.ratengoods.ui.common.views.PeriodAverageView) bindings[3]
            );
        // Clears the tags on the bound views once they have been resolved into fields.
        this.action.setTag(null);
        this.distanceWarning.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listener and the warning visibility
        // even if no model is ever set; with no models both end up empty, giving a null listener
        // and GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside both masks tested later (0x1f
                // and 0x14), so the listener and the visibility are both recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including one set by a LiveData change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 selects the product model and 54 the offers model; any other id changes nothing
        // and returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.product.viewmodel.ProductViewModel) variable);
        }
        else if (54 == variableId) {
            setOffersModel((com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.product.viewmodel.ProductViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both the 0x1f and 0x14 masks, so a new product model recomputes the
            // warning visibility and rebuilds the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setOffersModel(@Nullable com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel OffersModel) {
        this.mOffersModel = OffersModel;
        synchronized(this) {
            // 0x8 lies only in the 0x1f mask: a new offers model reaches the warning visibility
            // but never the action button's listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the product model's
        // distanceWarning, 1 for the offers model's locationPromptVisibility; an unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDistanceWarning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOffersModelLocationPromptVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDistanceWarning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelDistanceWarning, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOffersModelLocationPromptVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OffersModelLocationPromptVisibility, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    // 0x2 shares the 0x1f mask with the other inputs, so the whole warning
                    // calculation is redone.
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
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.product.viewmodel.ProductViewModel model = mModel;
        com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel offersModel = mOffersModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelDistanceWarning = null;
        boolean booleanDistanceWarningWarning = false;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        int booleanDistanceWarningDistanceWarningViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> offersModelLocationPromptVisibility = null;
        boolean booleanOffersModelLocationPromptVisibilityLocationPromptVisibility = false;
        boolean offersModelLocationPromptVisibilityLocationPromptVisibilityBooleanFalse = false;
        boolean booleanDistanceWarningDistanceWarning = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (model != null) {
                // read model.distanceWarning
                modelDistanceWarning = model.getDistanceWarning();
            }
            // Called even when modelDistanceWarning is null, which drops any observation left in
            // slot 0 from a previous product model.
            updateLiveDataRegistration(0, modelDistanceWarning);


            if (dirtyFlags != 0) {

                // A null model or null LiveData leaves the warning false; safeUnbox also turns a
                // null Boolean value into false.
                if (modelDistanceWarning != null) {
                    // read model.distanceWarning.getValue()
                    booleanDistanceWarningWarning = androidx.databinding.ViewDataBinding.safeUnbox(modelDistanceWarning.getValue());
                }
            // Records the warning's branch in the local flags: 0x40 when true, 0x20 when false;
            // only 0x40 leads on to reading the offers model.
            if((dirtyFlags & 0x1fL) != 0) {
                if(booleanDistanceWarningWarning) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.distanceWarning.getValue())
                booleanDistanceWarningDistanceWarning = androidx.databinding.ViewDataBinding.safeUnbox(booleanDistanceWarningWarning);
            // 0x14 means the product model was replaced or everything was invalidated; a LiveData
            // change alone keeps the current listener.
            if ((dirtyFlags & 0x14L) != 0) {

                // The listener object is created once and reused; setValue returns null for a null
                // model, so the button then gets no listener.
                if (model != null) {
                    // read (model)::addPrice
                    androidViewViewOnClickListener = (((mModelAddPriceAndroidViewViewOnClickListener == null) ? (mModelAddPriceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelAddPriceAndroidViewViewOnClickListener).setValue(model));
                }
            }
            }
        }
        // Reached only when the distance warning is true, so the offers model's LiveData is looked
        // up and observed in slot 1 only on that branch.
        if ((dirtyFlags & 0x40L) != 0) {


            if (offersModel != null) {
                // read offersModel.locationPromptVisibility
                offersModelLocationPromptVisibility = offersModel.getLocationPromptVisibility();
            }
            updateLiveDataRegistration(1, offersModelLocationPromptVisibility);


            if (dirtyFlags != 0) {

                // A missing offers model, LiveData or value unboxes to false, which the negation
                // below turns into true.
                if (offersModelLocationPromptVisibility != null) {
                    // read offersModel.locationPromptVisibility.getValue()
                    booleanOffersModelLocationPromptVisibilityLocationPromptVisibility = androidx.databinding.ViewDataBinding.safeUnbox(offersModelLocationPromptVisibility.getValue());
                }


                // read (!(androidx.databinding.ViewDataBinding.safeUnbox(offersModel.locationPromptVisibility.getValue())))
                offersModelLocationPromptVisibilityLocationPromptVisibilityBooleanFalse = (!(booleanOffersModelLocationPromptVisibilityLocationPromptVisibility));
            }
        }

        // Worked cases: warning true and prompt false gives true and then VISIBLE; warning true
        // and prompt true gives false and GONE; warning false short-circuits to false and GONE
        // without consulting the offers model.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.distanceWarning.getValue())) ? (!(androidx.databinding.ViewDataBinding.safeUnbox(offersModel.locationPromptVisibility.getValue()))) : false
                offersModelLocationPromptVisibilityLocationPromptVisibilityBooleanFalse = ((booleanDistanceWarningDistanceWarning) ? (offersModelLocationPromptVisibilityLocationPromptVisibilityBooleanFalse) : false);
            // Records the combined result's branch in the local flags: 0x100 when true, 0x80 when
            // false.
            if((dirtyFlags & 0x1fL) != 0) {
                if(offersModelLocationPromptVisibilityLocationPromptVisibilityBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.distanceWarning.getValue())) ? (!(androidx.databinding.ViewDataBinding.safeUnbox(offersModel.locationPromptVisibility.getValue()))) : false ? View.VISIBLE : View.GONE
                booleanDistanceWarningDistanceWarningViewVISIBLEViewGONE = ((offersModelLocationPromptVisibilityLocationPromptVisibilityBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Written only when the product model changed or on full invalidation; a null listener
        // removes the click handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.action.setOnClickListener(androidViewViewOnClickListener);
        }
        // Any input change rewrites the visibility; under the same 0x1f test the computed VISIBLE
        // or GONE always replaces the variable's initial 0.
        if ((dirtyFlags & 0x1fL) != 0) {

            this.distanceWarning.setVisibility(booleanDistanceWarningDistanceWarningViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The product model the click is forwarded to; replaced on each rebind that reaches
         * setValue.
         */
        private com.dorretia.ratengoods.product.viewmodel.ProductViewModel value;
        /**
         * Returning null for a null model lets the caller hand the result straight to
         * setOnClickListener, leaving the button without a handler.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.product.viewmodel.ProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to addPrice on the model stored by the last setValue.
            this.value.addPrice(arg0); 
        }
    }
}
