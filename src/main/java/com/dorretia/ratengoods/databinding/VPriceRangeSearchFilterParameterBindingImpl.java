/*
 * Two-way binds a PriceRangeSearchFilterParameter to a price range row made of a label, two
 * EditText fields with hints and an error line. Five LiveData values of the model are observed as
 * local fields 0 to 4 (priceTo, error, priceToMax, priceFromMin, priceFrom), each owning one dirty
 * bit. Bit 0x20 marks a new model and 0x40 a full invalidation. executeBindings rereads and
 * reapplies only the values whose own bit or one of the two broad bits is set. In the other
 * direction, text watchers installed on the first full pass call the two InverseBindingListeners,
 * which copy the typed text back into priceFrom and priceTo.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.search.PriceRangeSearchFilterParameter;

public class VPriceRangeSearchFilterParameterBindingImpl extends VPriceRangeSearchFilterParameterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone; all five slots belong to bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Called by the text watcher on priceFrom after each edit. It reads the field's current text
     * and stores it in model.priceFrom, and drops the edit if the model or that LiveData is null.
     * Storing the text triggers onChangeModelPriceFrom and a rebind that writes the same text
     * back. TextViewBindingAdapter.setText returns early when the content is unchanged, so this
     * does not loop.
     */
    private InverseBindingListener priceFromandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.priceFrom.getValue()
            //         is model.priceFrom.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(priceFrom);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.priceFrom
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceFrom = null;
            // model.priceFrom != null
            boolean modelPriceFromJavaLangObjectNull = false;
            // model.priceFrom.setValue((java.lang.String) callbackArg_0)
            java.lang.String modelPriceFromSetValueCallbackArg0 = null;
            // model
            com.dorretia.ratengoods.search.PriceRangeSearchFilterParameter model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPriceFrom = model.getPriceFrom();

                modelPriceFromJavaLangObjectNull = (modelPriceFrom) != (null);
                if (modelPriceFromJavaLangObjectNull) {




                    modelPriceFromSetValueCallbackArg0 = ((java.lang.String) (callbackArg_0));
                    // MutableLiveData.setValue must run on the main thread, and text watcher
                    // callbacks are delivered there.
                    modelPriceFrom.setValue(modelPriceFromSetValueCallbackArg0);
                }
            }
        }
    };
    /**
     * Mirrors the priceFrom listener for the upper bound: edits to priceTo are written to
     * model.priceTo, with the same null checks and the same echo on rebind.
     */
    private InverseBindingListener priceToandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.priceTo.getValue()
            //         is model.priceTo.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(priceTo);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.priceTo
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceTo = null;
            // model.priceTo != null
            boolean modelPriceToJavaLangObjectNull = false;
            // model
            com.dorretia.ratengoods.search.PriceRangeSearchFilterParameter model = mModel;
            // model.priceTo.setValue((java.lang.String) callbackArg_0)
            java.lang.String modelPriceToSetValueCallbackArg0 = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPriceTo = model.getPriceTo();

                modelPriceToJavaLangObjectNull = (modelPriceTo) != (null);
                if (modelPriceToJavaLangObjectNull) {




                    modelPriceToSetValueCallbackArg0 = ((java.lang.String) (callbackArg_0));
                    modelPriceTo.setValue(modelPriceToSetValueCallbackArg0);
                }
            }
        }
    };
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label from slot 1; it is filled from model.getLabel(), which TextView.setText(int) treats as
     * a string resource id.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public VPriceRangeSearchFilterParameterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, label 1, priceFrom 2, priceTo 3, error text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VPriceRangeSearchFilterParameterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.priceFrom.setTag(null);
        this.priceRangeError.setTag(null);
        this.priceTo.setTag(null);
        setRootTag(root);
        // The first rebind after this installs the text watchers, since only bit 0x40 does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because every mask tested in executeBindings contains 0x40; a
            // full pass therefore repaints every view and reinstalls the watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 47 is routed to setModel; any other id reports false.
        if (47 == variableId) {
            setModel((PriceRangeSearchFilterParameter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PriceRangeSearchFilterParameter Model) {
        // Bit 0x20 is in every value mask but not in the watcher mask. A new model therefore
        // rereads all five LiveData values and the label but keeps the existing watchers, which
        // read mModel when they fire and so follow the new model.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateLiveDataRegistration calls in executeBindings: 0 priceTo, 1
        // error, 2 priceToMax, 3 priceFromMin, 4 priceFrom.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPriceTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPriceToMax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPriceFromMin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPriceFrom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPriceTo(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPriceTo, int fieldId) {
        // A LiveData change arrives as fieldId 0; each handler raises its own bit, here 0x1 for
        // the priceTo text, and returns true so that a rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelError, int fieldId) {
        // Bit 0x2 affects only the visibility of the error line.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelPriceToMax(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPriceToMax, int fieldId) {
        // Bit 0x4 affects only the hint of priceTo.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelPriceFromMin(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPriceFromMin, int fieldId) {
        // Bit 0x8 affects only the hint of priceFrom.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelPriceFrom(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPriceFrom, int fieldId) {
        // Bit 0x10 affects only the text of priceFrom.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are taken and cleared under the lock; edits that arrive during this
        // pass raise new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPriceToGetValue = null;
        java.lang.String modelPriceToMaxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceToMax = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceFromMin = null;
        int modelErrorViewVISIBLEViewGONE = 0;
        java.lang.String modelPriceFromMinGetValue = null;
        boolean modelErrorGetValue = false;
        java.lang.Boolean modelErrorGetValue1 = null;
        java.lang.String modelPriceFromGetValue = null;
        java.lang.String modelPriceToGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceFrom = null;
        int modelLabel = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPriceTo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelError = null;
        java.lang.String modelPriceToMaxGetValue1 = null;
        java.lang.String modelPriceFromMinGetValue1 = null;
        java.lang.String modelPriceFromGetValue1 = null;
        com.dorretia.ratengoods.search.PriceRangeSearchFilterParameter model = mModel;

        // 0x7f covers all seven bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means priceTo changed (0x1), a new model (0x20) or a full pass (0x40). The same
            // pattern gives 0x62 for error, 0x64 for priceToMax, 0x68 for priceFromMin and 0x70
            // for priceFrom.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.priceTo
                        modelPriceTo = model.getPriceTo();
                    }
                    // Registering before reading keeps the observer on whichever LiveData the
                    // current model holds; a null model passes null and drops the previous
                    // observer.
                    updateLiveDataRegistration(0, modelPriceTo);


                    if (modelPriceTo != null) {
                        // read model.priceTo.getValue()
                        modelPriceToGetValue1 = modelPriceTo.getValue();
                    }


                    modelPriceToGetValue = modelPriceToGetValue1;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.error
                        modelError = model.getError();
                    }
                    updateLiveDataRegistration(1, modelError);


                    if (modelError != null) {
                        // read model.error.getValue()
                        modelErrorGetValue1 = modelError.getValue();
                    }
                    // a missing value counts as false
                    modelErrorGetValue = ViewDataBinding.safeUnbox(modelErrorGetValue1);
                if((dirtyFlags & 0x62L) != 0) {
                    if(modelErrorGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= (0x80L);
                    }
                }


                    // read model.error.getValue() ? View.VISIBLE : View.GONE
                    modelErrorViewVISIBLEViewGONE = (modelErrorGetValue) ? View.VISIBLE : View.GONE;
            }
            // The label is not observed, so it is read only when the model is replaced or
            // everything is invalidated (0x60); with no model it stays 0.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.label
                        modelLabel = model.getLabel();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.priceToMax
                        modelPriceToMax = model.getPriceToMax();
                    }
                    updateLiveDataRegistration(2, modelPriceToMax);


                    if (modelPriceToMax != null) {
                        // read model.priceToMax.getValue()
                        modelPriceToMaxGetValue1 = modelPriceToMax.getValue();
                    }


                    modelPriceToMaxGetValue = modelPriceToMaxGetValue1;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.priceFromMin
                        modelPriceFromMin = model.getPriceFromMin();
                    }
                    updateLiveDataRegistration(3, modelPriceFromMin);


                    if (modelPriceFromMin != null) {
                        // read model.priceFromMin.getValue()
                        modelPriceFromMinGetValue1 = modelPriceFromMin.getValue();
                    }


                    modelPriceFromMinGetValue = modelPriceFromMinGetValue1;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.priceFrom
                        modelPriceFrom = model.getPriceFrom();
                    }
                    updateLiveDataRegistration(4, modelPriceFrom);


                    if (modelPriceFrom != null) {
                        // read model.priceFrom.getValue()
                        modelPriceFromGetValue1 = modelPriceFrom.getValue();
                    }


                    modelPriceFromGetValue = modelPriceFromGetValue1;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setText(modelLabel);
        }
        // The hints come from the min and max values and are reapplied only when those values or
        // the model change.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setPriceHint(this.priceFrom, modelPriceFromMinGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The text is written only when it differs from what the field already shows, so a
            // value that came from the user's own typing leaves the field alone.
            TextViewBindingAdapter.setText(this.priceFrom, modelPriceFromGetValue);
        }
        // Watchers are attached only on a full pass, which the constructor ensures for the first
        // bind. The null before, on and after callbacks mean that only the inverse listener is
        // notified.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.priceFrom, null, null, null, priceFromandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.priceTo, null, null, null, priceToandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The error line is shown only when model.error holds true; a null LiveData, a null
            // value or false hides it.
            this.priceRangeError.setVisibility(modelErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setPriceHint(this.priceTo, modelPriceToMaxGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.priceTo, modelPriceToGetValue);
        }
    }
}
