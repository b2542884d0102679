/*
 * Keeps the manufacturer screen's views in step with a ManufacturerViewModel held in the inherited
 * mModel field. setModel and the per-LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads each affected
 * LiveData, re-registers its observer slot and pushes the value into the matching view. Bits 0–6
 * stand for the seven LiveData fields, bit 7 for the model and bit 8 for a full refresh. A new
 * model or invalidateAll therefore refreshes every view, while a single LiveData change touches
 * only its own views; every read and write of mDirtyFlags happens under the instance lock.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

@SuppressWarnings("unchecked")
public class AXmanufacturerBindingImpl extends AXmanufacturerBinding  {

    /**
     * A null value means the layout brings in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, each mapped to its slot in the bindings
        // array; slots 0 to 7 hold the root and the views that do have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.pager, 12);
        sViewsWithIds.put(R.id.scanner, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public AXmanufacturerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array, one slot for each index
        // 0 to 13 used below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AXmanufacturerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observer slots, matching the localFieldId cases 0 to 6 in
        // onFieldChange and the indexes given to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dorretia.ratengoods.ui.common.views.ScannerButton) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // The tags held the markers mapBindings used to find these views; they are cleared once
        // each view is captured in a field.
        this.coordinator.setTag(null);
        this.manufacturerTitle.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rating.setTag(null);
        this.ratingOf.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones value with just the full-refresh bit and schedules a pass,
        // so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough, because 0x100 is part of every mask
                // tested in executeBindings; for example 0x100 & 0x181 is non-zero, so it alone
                // selects every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is, until executeBindings has consumed the
            // latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows it was not handled.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel Model) {
        // The field is written before bit 0x80 is set, so the pass that picks up that bit sees the
        // new model; a null model is allowed and makes every read below yield null, and the color
        // 0.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged tells observers of this binding that the model property changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case maps
        // one LiveData to one dirty bit; an unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelManufacturerTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProductsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelReviewsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelRateCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelManufacturerLogo((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 5 :
                return onChangeModelRateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelRateAverage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here; it sets bit 0x1 and returns true to ask for a
     * rebind. The six handlers below follow the same pattern with bits 0x2 through 0x40.
     */
    private boolean onChangeModelManufacturerTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelManufacturerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductsCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelProductsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReviewsCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReviewsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateCount(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRateCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelManufacturerLogo(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelManufacturerLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateAverage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRateAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive while the views are being
        // updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductsCountGetValue = null;
        android.net.Uri modelManufacturerLogoGetValue = null;
        com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel model = mModel;
        java.lang.String modelReviewsCountGetValue = null;
        java.lang.String modelRateCountGetValue = null;
        java.lang.String modelManufacturerTitleGetValue = null;
        java.lang.String modelRateAverageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelManufacturerTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelProductsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelReviewsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRateCount = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelManufacturerLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRateColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRateAverage = null;
        java.lang.Integer modelRateColorValue = null;
        int modelRateColorGetValue = 0;

        // 0x1ff covers all nine bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the title bit 0x1 plus the model bit 0x80 and the full-refresh bit 0x100,
            // so the title is re-read when its LiveData fires, when the model is replaced or on
            // invalidateAll; a reviewsCount change alone (0x4) skips this branch.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.manufacturerTitle
                        modelManufacturerTitle = model.getManufacturerTitle();
                    }
                // Re-registering on every read points slot 0 at the LiveData of the current model,
                // or at null when the model is null.
                updateLiveDataRegistration(0, modelManufacturerTitle);


                // A null LiveData, from a null model or a getter returning null, leaves the value
                // null for the view update below.
                if (modelManufacturerTitle != null) {
                    // read model.manufacturerTitle.getValue()
                    modelManufacturerTitleGetValue = modelManufacturerTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (model != null) {
                        // read model.productsCount
                        modelProductsCount = model.getProductsCount();
                    }
                updateLiveDataRegistration(1, modelProductsCount);


                if (modelProductsCount != null) {
                    // read model.productsCount.getValue()
                    modelProductsCountGetValue = modelProductsCount.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (model != null) {
                        // read model.reviewsCount
                        modelReviewsCount = model.getReviewsCount();
                    }
                updateLiveDataRegistration(2, modelReviewsCount);


                if (modelReviewsCount != null) {
                    // read model.reviewsCount.getValue()
                    modelReviewsCountGetValue = modelReviewsCount.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (model != null) {
                        // read model.rateCount
                        modelRateCount = model.getRateCount();
                    }
                updateLiveDataRegistration(3, modelRateCount);


                if (modelRateCount != null) {
                    // read model.rateCount.getValue()
                    modelRateCountGetValue = modelRateCount.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (model != null) {
                        // read model.manufacturerLogo
                        modelManufacturerLogo = model.getManufacturerLogo();
                    }
                updateLiveDataRegistration(4, modelManufacturerLogo);


                if (modelManufacturerLogo != null) {
                    // read model.manufacturerLogo.getValue()
                    modelManufacturerLogoGetValue = modelManufacturerLogo.getValue();
                }
            }
            // Mask 0x1a0 covers the color bit 0x20 with the model and full-refresh bits; the color
            // is read as an Integer and then unboxed.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (model != null) {
                        // read model.rateColor
                        modelRateColor = model.getRateColor();
                    }
                updateLiveDataRegistration(5, modelRateColor);


                if (modelRateColor != null) {
                    // read model.rateColor.getValue()
                    modelRateColorValue = modelRateColor.getValue();
                }


                // read safeUnbox(model.rateColor.getValue())
                modelRateColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRateColorValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (model != null) {
                        // read model.rateAverage
                        modelRateAverage = model.getRateAverage();
                    }
                updateLiveDataRegistration(6, modelRateAverage);


                if (modelRateAverage != null) {
                    // read model.rateAverage.getValue()
                    modelRateAverageGetValue = modelRateAverage.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // Views are written only after every read is done, each under the same mask as its
            // read, so a view changes only when its own bit, the model bit or the full-refresh bit
            // was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerTitle, modelManufacturerTitleGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // rateCount goes to mboundView4, reviewsCount to mboundView5 and productsCount to
            // mboundView6; these views have no ids and are reached only through these fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelRateCountGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelReviewsCountGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelProductsCountGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The logo Uri, which may be null, is handed to the project's image helper for the
            // id-less ImageView.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadRoundedImageByUri(this.mboundView7, modelManufacturerLogoGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, modelRateAverageGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The same color goes to both rating and ratingOf, so the two texts always change
            // color together; with no color value both get 0.
            this.rating.setTextColor(modelRateColorGetValue);
            this.ratingOf.setTextColor(modelRateColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.manufacturerTitle
        flag 1 (0x2L): model.productsCount
        flag 2 (0x4L): model.reviewsCount
        flag 3 (0x8L): model.rateCount
        flag 4 (0x10L): model.manufacturerLogo
        flag 5 (0x20L): model.rateColor
        flag 6 (0x40L): model.rateAverage
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
