/*
 * Binds a RangeSearchFilterParameter model to a layout that holds a label, two price input fields
 * and an error view, and keeps them in step with the model's three LiveData values. Setters and
 * LiveData observers only record work as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock, reads only the model values whose
 * bits are set, and writes only the views those values feed. LiveData slots 0, 1 and 2 (error,
 * priceFromMin, priceToMax) connect updateLiveDataRegistration to onFieldChange, and two reusable
 * listener objects forward text edits in the price fields back to the model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VRangeSearchFilterParameterBindingImpl extends VRangeSearchFilterParameterBinding  {

    /**
     * Both tables are set to null in the static block below, so mapBindings gets no included
     * layouts and no extra id-mapped views for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnTextChangedImpl mModelOnPriceToChanged;
    private OnTextChangedImpl1 mModelOnPriceFromChanged;

    /**
     * mapBindings collects the five bound views into an array by index: 0 root, 1 label, 2
     * priceFrom, 3 priceTo, 4 priceRangeError.
     */
    public VRangeSearchFilterParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VRangeSearchFilterParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once each view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.priceFrom.setTag(null);
        this.priceRangeError.setTag(null);
        this.priceTo.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first executeBindings pass writes the label,
        // watchers, hints and error visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x10 is in every mask that
                // executeBindings tests (0x1f, 0x19, 0x18, 0x1a, 0x1c), so it alone forces a full
                // pass and makes the other bits redundant; it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the model's returns false, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 47 is the id of the "model" variable
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.search.RangeSearchFilterParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.search.RangeSearchFilterParameter Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in each of the 0x19, 0x18, 0x1a and 0x1c masks, so a new model refreshes
            // every view and re-registers all three LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 is error, 1 is
        // priceFromMin and 2 is priceToMax; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPriceFromMin((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeModelPriceToMax((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelError, int fieldId) {
        // Only a whole-value change (BR._all) sets the error bit; returning true signals that a
        // rebind is needed, while false leaves the flags untouched.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceFromMin(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelPriceFromMin, int fieldId) {
        // Same rule as onChangeModelError, but it sets bit 0x2, which among the single-source bits
        // only the 0x1a block (the priceFrom hint) tests.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceToMax(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelPriceToMax, int fieldId) {
        // Sets bit 0x4, which among the single-source bits only the 0x1c block (the priceTo hint)
        // tests.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0x0L;
        // The flags are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelError = null;
        com.dorretia.ratengoods.search.RangeSearchFilterParameter model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelErrorGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelErrorGetValueViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelPriceFromMinGetValueToString = null;
        java.lang.Boolean modelErrorGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelPriceToMaxGetValueToString = null;
        com.dorretia.ratengoods.databinding.VRangeSearchFilterParameterBindingImpl.OnTextChangedImpl modelOnPriceToChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedNull = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelPriceToMax = null;
        java.lang.String modelLabel = null;
        com.dorretia.ratengoods.databinding.VRangeSearchFilterParameterBindingImpl.OnTextChangedImpl1 modelOnPriceFromChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedNull = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelPriceFromMin = null;
        java.math.BigDecimal modelPriceFromMinGetValue = null;
        java.math.BigDecimal modelPriceToMaxGetValue = null;

        // 0x1f covers bits 0 to 4, so any model, LiveData or invalidate-all change enters the read
        // phase; when the model is null, every local stays null, false or 0.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4, so error is re-read when its LiveData fires, when the model
            // is replaced, or when everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.error
                        modelError = model.getError();
                    }
                    // Runs even when modelError is null, so slot 0 is pointed at whatever the
                    // current model exposes and observation moves to the new LiveData when the
                    // model changes.
                    updateLiveDataRegistration(0, modelError);


                    // A null LiveData or a null value leaves modelErrorGetValue null, which
                    // safeUnbox turns into false and so GONE; a value of TRUE gives VISIBLE.
                    if (modelError != null) {
                        // read model.error.getValue()
                        modelErrorGetValue = modelError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.error.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelErrorGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelErrorGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.error.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxModelErrorGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The label and both listeners depend only on the model object itself. For example, a
            // priceToMax update sets only 0x4, and 0x4 & 0x18 is 0, so this block is skipped.
            if ((dirtyFlags & 0x18L) != 0) {
                // When the model is null, both listener locals stay null, so the watchers below
                // are installed without an on-change callback.
                if (model != null) {
                    // read model::onPriceToChanged
                    modelOnPriceToChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedNull = (((mModelOnPriceToChanged == null) ? (mModelOnPriceToChanged = new OnTextChangedImpl()) : mModelOnPriceToChanged).setValue(model));
                    // read model::onPriceFromChanged
                    modelOnPriceFromChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedNull = (((mModelOnPriceFromChanged == null) ? (mModelOnPriceFromChanged = new OnTextChangedImpl1()) : mModelOnPriceFromChanged).setValue(model));
                    // read model.label
                    modelLabel = model.getLabel();
                }
            }
                // 0x1a is bits 1, 3 and 4 (priceFromMin, model, invalidate all); the 0x1c block
                // below is the same except that it uses bit 2 for priceToMax.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.priceFromMin
                            modelPriceFromMin = model.getPriceFromMin();
                        }
                        // Re-registers slot 1 each time this block runs, so later priceFromMin
                        // changes arrive in onChangeModelPriceFromMin.
                        updateLiveDataRegistration(1, modelPriceFromMin);


                        if (modelPriceFromMin != null) {
                            // read model.priceFromMin.getValue()
                            modelPriceFromMinGetValue = modelPriceFromMin.getValue();
                        }


                        // A null LiveData or a null value leaves the hint string null, and that
                        // null is still passed to setPriceHint below.
                        if (modelPriceFromMinGetValue != null) {
                            // read model.priceFromMin.getValue().toString()
                            androidxDatabindingViewDataBindingSafeUnboxModelPriceFromMinGetValueToString = modelPriceFromMinGetValue.toString();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.priceToMax
                            modelPriceToMax = model.getPriceToMax();
                        }
                        // As with slot 1, this re-registers slot 2 against the current model's
                        // priceToMax LiveData.
                        updateLiveDataRegistration(2, modelPriceToMax);


                        if (modelPriceToMax != null) {
                            // read model.priceToMax.getValue()
                            modelPriceToMaxGetValue = modelPriceToMax.getValue();
                        }


                        if (modelPriceToMaxGetValue != null) {
                            // read model.priceToMax.getValue().toString()
                            androidxDatabindingViewDataBindingSafeUnboxModelPriceToMaxGetValueToString = modelPriceToMaxGetValue.toString();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Watchers are reinstalled only when the model changes, each with just an on-change
            // callback; because the before, after and inverse listeners are null, edits reach the
            // model only through onPriceFromChanged and onPriceToChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modelOnPriceFromChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedNull, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceTo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modelOnPriceToChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedNull, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Each view write is guarded by the same mask that computed its value, so a view is
        // written only in passes where its local was actually refreshed rather than left at its
        // default.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setPriceHint(this.priceFrom, androidxDatabindingViewDataBindingSafeUnboxModelPriceFromMinGetValueToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.priceRangeError.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelErrorGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setPriceHintTo(this.priceTo, androidxDatabindingViewDataBindingSafeUnboxModelPriceToMaxGetValueToString);
        }
    }
    // callback impls
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that this callback forwards to; setValue replaces it on each model change.
         */
        private com.dorretia.ratengoods.search.RangeSearchFilterParameter value;
        /**
         * Returns this only when a model is given, so a null model produces a null listener for
         * setTextWatcher.
         */
        public OnTextChangedImpl setValue(com.dorretia.ratengoods.search.RangeSearchFilterParameter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes the edit arguments unchanged to the model's priceTo handler; this listener is
            // installed on the priceTo field.
            this.value.onPriceToChanged(s, start, before, count); 
        }
    }
    /**
     * Same shape as OnTextChangedImpl, but it forwards to onPriceFromChanged and is installed on
     * the priceFrom field.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dorretia.ratengoods.search.RangeSearchFilterParameter value;
        public OnTextChangedImpl1 setValue(com.dorretia.ratengoods.search.RangeSearchFilterParameter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onPriceFromChanged(s, start, before, count); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.error
        flag 1 (0x2L): model.priceFromMin
        flag 2 (0x4L): model.priceToMax
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(model.error.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(model.error.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
