/*
 * Shows the number of price offers in the filters bar and wires the sort button to the offers view
 * model's onSortClicked. The count comes from a chain of observables: the model's productModel
 * LiveData holds a product view model whose pricesCount LiveData holds an Integer, and both
 * LiveData are observed, so a change at either level triggers a rebind. setModel, either LiveData
 * change, or invalidateAll sets a bit in mDirtyFlags and requests a rebind; executeBindings takes
 * and clears the bits under the lock, walks the chain, formats a plural string, and writes only
 * the views whose inputs changed.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VXproductOffersFiltersBindingImpl extends VXproductOffersFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs id-based lookup; mapBindings fills the three slots with root, count and
        // sort.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelOnSortClickedAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 pricesCount LiveData changed, 0x2 productModel LiveData changed, 0x4 model set,
     * 0x8 full invalidation; 0x10/0x20 are set only on the local copy in executeBindings to record
     * whether the count was null. -1L keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public VXproductOffersFiltersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VXproductOffersFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for pricesCount, 1 for productModel.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.count.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xf and 0xc, so the first pass sets the count text and the
                // sort listener.
                mDirtyFlags = 0x8L;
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
        // Id 47 is the only variable of this layout; any other id returns false without changing
        // anything.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model rebuilds the listener and rereads the whole
            // count chain.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProductModelPricesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelProductModel((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.product.viewmodel.ProductViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProductModelPricesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelProductModelPricesCount, int fieldId) {
        // Only a whole-value change marks the binding dirty; 0x1 reaches the count text but not
        // the sort listener, which needs 0xc.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductModel(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.product.viewmodel.ProductViewModel> ModelProductModel, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    // A new product view model means a different pricesCount LiveData, so 0x2
                    // reruns the chain that re-registers slot 0.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set while views are written survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer modelProductModelPricesCountCountInt = null;
        com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel model = mModel;
        boolean modelProductModelPricesCountCountIntNotNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelProductModelPricesCount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelProductModelPricesCountCount = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        com.dorretia.ratengoods.product.viewmodel.ProductViewModel productModel = null;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.product.viewmodel.ProductViewModel> modelProductModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The listener changes only when the model is replaced or everything is invalidated;
            // for a null model setValue returns null and the sort button gets no handler.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read (model)::onSortClicked
                        androidViewViewOnClickListener = (((mModelOnSortClickedAndroidViewViewOnClickListener == null) ? (mModelOnSortClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnSortClickedAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            if (model != null) {
                // read model.productModel
                modelProductModel = model.getProductModel();
            }
            // Registering slot 1 keeps the productModel LiveData observed, so a later swap of the
            // product view model triggers a rebind; a null LiveData drops the previous
            // observation.
            updateLiveDataRegistration(1, modelProductModel);


            if (modelProductModel != null) {
                // read model.productModel.getValue()
                productModel = modelProductModel.getValue();
            }


            if (productModel != null) {
                // read model.productModel.getValue().pricesCount
                modelProductModelPricesCount = productModel.getPricesCount();
            }
            // Re-registers slot 0 against the current product's pricesCount, so the observed
            // LiveData follows product swaps; a null link anywhere earlier in the chain leaves it
            // null and unregisters the slot.
            updateLiveDataRegistration(0, modelProductModelPricesCount);


            if (modelProductModelPricesCount != null) {
                // read model.productModel.getValue().pricesCount.getValue()
                modelProductModelPricesCountCountInt = modelProductModelPricesCount.getValue();
            }


            // read (model.productModel.getValue().pricesCount.getValue()) != null
            modelProductModelPricesCountCountIntNotNull = (modelProductModelPricesCountCountInt) != (null);
            // 0x20 when a count is present, 0x10 when any link is null: model, productModel, its
            // value, pricesCount or the Integer itself.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelProductModelPricesCountCountIntNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // Repeats the null test so the Integer can be unboxed; getQuantityString picks the
                // plural form from the first count and formats with the second, so a count of 3
                // selects the form for 3 and inserts 3.
                if (modelProductModelPricesCountCountInt != null) {
                    // read @plurals/product_offers_count
                    androidxDatabindingViewDataBindingSafeUnboxModelProductModelPricesCountCount = count.getResources().getQuantityString(R.plurals.product_offers_count, modelProductModelPricesCountCountInt, modelProductModelPricesCountCountInt);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null count clears the text instead of leaving the previous number shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, (modelProductModelPricesCountCountIntNotNull) ? androidxDatabindingViewDataBindingSafeUnboxModelProductModelPricesCountCount : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener removes the click handler.
            this.sort.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel value) {
            this.value = value;
            // Returns null for a null model so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSortClicked on the model stored by the last setValue.
            this.value.onSortClicked(arg0); 
        }
    }
}
