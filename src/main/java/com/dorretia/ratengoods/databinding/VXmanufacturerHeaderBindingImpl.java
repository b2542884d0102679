/*
 * Keeps the manufacturer header views in step with a ManufacturerViewModel whose six values are
 * MutableLiveData. One long bit set, mDirtyFlags, is shared by every path. setModel, invalidateAll
 * and the six change handlers only set bits under the object lock and ask for a rebind.
 * executeBindings later takes and clears the set, rereads only the LiveData whose bits are on,
 * re-registers their observers and pushes the values into the views. Bits 6 (model) and 7 (full
 * invalidation) are in every group mask, so either one forces all six values to be reread.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VXmanufacturerHeaderBindingImpl extends VXmanufacturerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VXmanufacturerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects seven views into an array indexed 0 to 6, which
        // the private constructor below casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VXmanufacturerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots observed through updateLiveDataRegistration, one for
        // each id 0 to 5 handled in onFieldChange. The array indices follow layout order, for
        // example index 5 is rating and index 4 is reviewsCount.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view. This includes the two views
        // held only in this class: the CardView root and the title text view.
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.productsCount.setTag(null);
        this.rating.setTag(null);
        this.ratingOf.setTag(null);
        this.reviewsCount.setTag(null);
        // Ties this binding to the root so bind can find it later. invalidateAll then schedules
        // the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which also discards the all-ones
                // start value of mDirtyFlags. Bit 7 alone is enough, because every mask tested in
                // executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run for some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: id of the "model" variable
        if (8 == variableId) {
            setModel((com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel) variable);
        }
        else {
            // False tells the caller that this layout declares no variable with that id, so
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel Model) {
        // The field is written before the flag, so the binding pass requested below reads the new
        // model. Passing null leaves every view with null text and color 0 on the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered under localFieldId changes. Each case casts to the
        // type registered in executeBindings and marks only its own bit; for example, a new
        // reviewsCount value arrives as id 4 and sets 0x10. Returning true makes the library
        // request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelManufacturerTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelManufacturerLogo((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeModelProductsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelRateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelReviewsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelRateAverage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelManufacturerTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelManufacturerTitle, int fieldId) {
        // Only a fieldId of 0 marks the value dirty; any other id returns false and no rebind
        // follows. The five handlers below follow the same rule with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManufacturerLogo(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelManufacturerLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductsCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelProductsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReviewsCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReviewsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateAverage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRateAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being updated then sets a fresh bit for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or 0. When the model or a LiveData is null they keep these
        // values and are pushed to the views as they are.
        int rateColorGetValueInt = 0;
        com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel model = mModel;
        android.net.Uri modelManufacturerLogoGetValue = null;
        java.lang.String modelRateAverageGetValue = null;
        java.lang.String modelManufacturerTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRateColor = null;
        java.lang.String modelProductsCountGetValue = null;
        java.lang.String modelReviewsCountGetValue = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelManufacturerLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelReviewsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRateAverage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelProductsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelManufacturerTitle = null;

        // 0xff covers all eight flag bits, so when no flag is set nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {

                // Example: after setModel the flags are 0x40, and 0x40 & 0xc1 is nonzero, so the
                // title LiveData is fetched again. A lone reviewsCount change (0x10) skips this
                // block, because 0x10 & 0xc1 is 0.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.manufacturerTitle
                        modelManufacturerTitle = model.getManufacturerTitle();
                    }
                    // Moves slot 0's observer to the current LiveData, so after a model swap the
                    // old one no longer triggers rebinds. With a null model the slot is given
                    // null.
                    updateLiveDataRegistration(0, modelManufacturerTitle);
                    if (modelManufacturerTitle != null) {
                        // read model.manufacturerTitle.getValue()
                        modelManufacturerTitleGetValue = modelManufacturerTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (model != null) {
                        // read model.manufacturerLogo
                        modelManufacturerLogo = model.getManufacturerLogo();
                    }
                    updateLiveDataRegistration(1, modelManufacturerLogo);
                    if (modelManufacturerLogo != null) {
                        // read model.manufacturerLogo.getValue()
                        modelManufacturerLogoGetValue = modelManufacturerLogo.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (model != null) {
                        // read model.productsCount
                        modelProductsCount = model.getProductsCount();
                    }
                    updateLiveDataRegistration(2, modelProductsCount);
                    if (modelProductsCount != null) {
                        // read model.productsCount.getValue()
                        modelProductsCountGetValue = modelProductsCount.getValue();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (model != null) {
                        // read model.rateColor
                        modelRateColor = model.getRateColor();
                    }
                    updateLiveDataRegistration(3, modelRateColor);
                    // read model.rateColor.getValue(), 0 when missing
                    rateColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(modelRateColor != null ? modelRateColor.getValue() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (model != null) {
                        // read model.reviewsCount
                        modelReviewsCount = model.getReviewsCount();
                    }
                    updateLiveDataRegistration(4, modelReviewsCount);
                    if (modelReviewsCount != null) {
                        // read model.reviewsCount.getValue()
                        modelReviewsCountGetValue = modelReviewsCount.getValue();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (model != null) {
                        // read model.rateAverage
                        modelRateAverage = model.getRateAverage();
                    }
                    updateLiveDataRegistration(5, modelRateAverage);
                    if (modelRateAverage != null) {
                        // read model.rateAverage.getValue()
                        modelRateAverageGetValue = modelRateAverage.getValue();
                    }
                }
        }
        // Each view update is gated by the same mask as its read above, so a view changes only
        // when its own value or the model was marked. The logo Uri reaches BindingUtils as a
        // String, or as null when it is absent.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setManufacturerProductsLogo(this.image, modelManufacturerLogoGetValue != null ? modelManufacturerLogoGetValue.toString() : null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The title goes to a text view that has no public field and is held only as
            // mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelManufacturerTitleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productsCount, modelProductsCountGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // rating takes its text from rateAverage (flag 0x20), while its color below comes from
            // the separate rateColor flag 0x08.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, modelRateAverageGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // rating and ratingOf share one color, so both change together whenever rateColor or
            // the model is marked.
            this.rating.setTextColor(rateColorGetValueInt);
            this.ratingOf.setTextColor(rateColorGetValueInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsCount, modelReviewsCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.manufacturerTitle
        flag 1 (0x2L): model.manufacturerLogo
        flag 2 (0x4L): model.productsCount
        flag 3 (0x8L): model.rateColor
        flag 4 (0x10L): model.reviewsCount
        flag 5 (0x20L): model.rateAverage
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
