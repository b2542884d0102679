/*
 * Keeps the product screen's views in step with a ProductViewModel held in mModel. Change
 * callbacks and setModel set bits in mDirtyFlags: 0x1 to 0x8 for the four LiveData fields, 0x10
 * for the model and 0x20 for a full refresh. executeBindings takes and clears those bits, then
 * reads only the affected LiveData values. It then updates the price text, the gallery view and
 * its click listener, and the title text with its optional edit icon. Clicks on the gallery view
 * go through a cached OnClickListenerImpl that forwards to the model.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

@SuppressWarnings("unchecked")
public class AXproductBindingImpl extends AXproductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views without binding expressions, mapped to slots 4 to 10; slots 0 to 3 hold the
        // root and the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.edit_product_title, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.scanner, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelOnGalleryClickAndroidViewViewOnClickListener;

    public AXproductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AXproductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observer slot count, matching the localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            , (com.dorretia.ratengoods.ui.common.views.ScannerButton) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // These tags held the markers mapBindings used to find the views; they are cleared once
        // the views are captured in fields.
        this.coordinator.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        // Swaps the initial all-ones value for just the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so setting it alone refreshes
                // every view.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted; any other id returns false and changes nothing.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.product.viewmodel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.product.viewmodel.ProductViewModel Model) {
        // The field is written before bit 0x10 is set, so the pass that sees the bit reads the new
        // model; null is allowed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the index passed to updateLiveDataRegistration below; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPhotos((com.dorretia.ratengoods.tools.OnceLiveData<java.util.List<android.net.Uri>>) object, fieldId);
            case 2 :
                return onChangeModelPriceAverage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelProductTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasName, int fieldId) {
        // Only fieldId 0 counts as a change; the four handlers set bits 0x1, 0x2, 0x4 and 0x8
        // respectively and return true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhotos(com.dorretia.ratengoods.tools.OnceLiveData<java.util.List<android.net.Uri>> ModelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceAverage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelPriceAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelProductTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductTitleGetValue = null;
        java.lang.Boolean modelHasNameValue = null;
        boolean modelHasNameGetValue = false;
        android.graphics.drawable.Drawable productTitleAndroidDrawableDrawableLeft = null;
        android.view.View.OnClickListener modelOnGalleryClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence modelPriceAverageGetValue = null;
        com.dorretia.ratengoods.product.viewmodel.ProductViewModel model = mModel;
        com.dorretia.ratengoods.tools.OnceLiveData<java.util.List<android.net.Uri>> modelPhotos = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasName = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelPriceAverage = null;
        java.util.List<android.net.Uri> modelPhotosGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelProductTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the hasName bit 0x1 plus the model bit 0x10 and the refresh bit 0x20, so a
            // priceAverage change (0x4) alone skips this branch.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.hasName
                        modelHasName = model.getHasName();
                    }
                updateLiveDataRegistration(0, modelHasName);


                if (modelHasName != null) {
                    // read model.hasName.getValue()
                    modelHasNameValue = modelHasName.getValue();
                }


                // read safeUnbox(model.hasName.getValue())
                modelHasNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHasNameValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(modelHasNameGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !safeUnbox(model.hasName.getValue()) ? @drawable/ic_edit : null
                if (!modelHasNameGetValue) {
                    // A false hasName, including a null one that safeUnbox turns into false, gives
                    // the edit icon; true leaves the drawable null, and setDrawableLeft below then
                    // clears any icon.
                    productTitleAndroidDrawableDrawableLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productTitle.getContext(), R.drawable.ic_edit);
                }
            }
            // 0x30 holds only the model and refresh bits, because the listener depends on the
            // model object itself and not on any LiveData.
            if ((dirtyFlags & 0x30L) != 0) {

                    // One OnClickListenerImpl is created on first use and reused across passes,
                    // with setValue repointing it; with a null model the local stays null and the
                    // view gets a null listener.
                    if (model != null) {
                        // read model::onGalleryClick
                        modelOnGalleryClickAndroidViewViewOnClickListener = (((mModelOnGalleryClickAndroidViewViewOnClickListener == null) ? (mModelOnGalleryClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnGalleryClickAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            // Mask 0x32 reloads the photo list when it changes, when the model changes or on a
            // full refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.photos
                        modelPhotos = model.getPhotos();
                    }
                updateLiveDataRegistration(1, modelPhotos);


                if (modelPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosGetValue = modelPhotos.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.priceAverage
                        modelPriceAverage = model.getPriceAverage();
                    }
                updateLiveDataRegistration(2, modelPriceAverage);


                if (modelPriceAverage != null) {
                    // read model.priceAverage.getValue()
                    modelPriceAverageGetValue = modelPriceAverage.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.productTitle
                        modelProductTitle = model.getProductTitle();
                    }
                updateLiveDataRegistration(3, modelProductTitle);


                if (modelProductTitle != null) {
                    // read model.productTitle.getValue()
                    modelProductTitleGetValue = modelProductTitle.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The price arrives as a CharSequence and is written without conversion to String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPriceAverageGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView3 receives both the click listener and, below, the photo list, each under
            // its own mask.
            this.mboundView3.setOnClickListener(modelOnGalleryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setGallery(this.mboundView3, modelPhotosGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The title text and its left icon are set under separate masks, so a title change
            // leaves the icon as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, modelProductTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.productTitle.setDrawableLeft(productTitleAndroidDrawableDrawableLeft);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; it is set only through setValue and is dereferenced
         * there without a null check.
         */
        private com.dorretia.ratengoods.product.viewmodel.ProductViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.product.viewmodel.ProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's onGalleryClick.
            this.value.onGalleryClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hasName
        flag 1 (0x2L): model.photos
        flag 2 (0x4L): model.priceAverage
        flag 3 (0x8L): model.productTitle
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.hasName==true ? null : @drawable/ic_edit
        flag 7 (0x80L): model.hasName==true ? null : @drawable/ic_edit
    flag mapping end*/
}
