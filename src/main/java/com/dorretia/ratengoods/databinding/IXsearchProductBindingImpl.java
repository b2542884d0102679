/*
 * Binds one product search result row to a product view model. The model's LiveData fields for
 * price, rating, photo, ratings count, title, rating colour and rating average feed the row's
 * views, and a click on the inner LinearLayout calls the model's show method. setModel and the
 * LiveData change callbacks only set bits in mDirtyFlags under the instance lock and then request
 * a rebind. executeBindings later takes and clears those bits and writes just the affected views.
 * Each LiveData has its own bit (0x1 to 0x40), the model has 0x80 and a full invalidation has
 * 0x100, so a model swap or an invalidation refreshes every view.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class IXsearchProductBindingImpl extends IXsearchProductBinding {

    /**
     * Both are null because this layout has no included layouts and no views mapped only by id, so
     * mapBindings collects just the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These are views the binding writes to that are not passed to the base constructor; they sit
     * at indices 0, 1, 5 and 7 of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x100,
     * which every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    /**
     * One listener instance is created lazily and reused across rebinds; only the model it points
     * at changes.
     */
    private IXsearchProductBindingImpl.OnClickListenerImpl mModelShowClickListener;

    public IXsearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of bound views, matching bindings[0] through bindings[7] read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IXsearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6 in onFieldChange; the views at
        // indices 4, 2, 6 and 3 go to the base constructor in that order.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[4]
                , (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Each mapped view has its tag cleared, and setRootTag then ties the root view to this
        // binding.
        this.averagePrice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.photo.setTag(null);
        this.rating.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views show the initial model state even before setModel
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 0x100 alone already passes every mask in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; executeBindings zeroes the field,
            // so this turns false right after a bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 47 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct.ProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct.ProductViewModel Model) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model; bit 0x80 makes all seven LiveData sections re-read and re-register.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 47 that setVariable accepts.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // avgPrice, 1 rating, 2 photo, 3 ratesCount, 4 title, 5 rateColor, 6 rateAverage; any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelAvgPrice((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeModelRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeModelPhoto((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 3:
                return onChangeModelRatesCount((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4:
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5:
                return onChangeModelRateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeModelRateAverage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelAvgPrice(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelAvgPrice, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other fieldId leaves the flags
        // unchanged and returns false. The six handlers below follow the same pattern with their
        // own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPhoto(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRatesCount(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelRatesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRateAverage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelRateAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // binding sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or a LiveData is null: 0 for ints, null for
        // text and Uri, and no click listener.
        int modelRatingGetValue = 0;
        com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct.ProductViewModel model = mModel;
        java.lang.CharSequence modelAvgPriceGetValue = null;
        java.lang.CharSequence modelRatesCountGetValue = null;
        java.lang.CharSequence modelTitleGetValue = null;
        int modelRateColorGetValue = 0;
        java.lang.CharSequence modelRateAverageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRating = null;
        android.net.Uri modelPhotoGetValue1 = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelPhoto = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelRatesCount = null;
        IXsearchProductBindingImpl.OnClickListenerImpl modelShowAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRateColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelAvgPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelRateAverage = null;

        // 0x1ff is the union of all nine bits; when none is set, no model field is read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The mask is the field's own bit 0x1 plus the model bit 0x80 and the invalidate bit
            // 0x100. For example, if only avgPrice fires, the flags are 0x1, so this test passes
            // and every other section's mask fails.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.avgPrice
                        modelAvgPrice = model.getAvgPrice();
                    }
                // Runs even when modelAvgPrice is null, so a null model or null LiveData still
                // updates slot 0; the slot number must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, modelAvgPrice);


                if (modelAvgPrice != null) {
                    // read model.avgPrice.getValue()
                    modelAvgPriceGetValue = modelAvgPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (model != null) {
                        // read model.rating
                        modelRating = model.getRating();
                    }
                updateLiveDataRegistration(1, modelRating);


                if (modelRating != null) {
                    // read model.rating.getValue()
                    modelRatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRating.getValue());
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (model != null) {
                        // read model.photo
                        modelPhoto = model.getPhoto();
                    }
                updateLiveDataRegistration(2, modelPhoto);


                if (modelPhoto != null) {
                    // read model.photo.getValue()
                    modelPhotoGetValue1 = modelPhoto.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.ratesCount
                        modelRatesCount = model.getRatesCount();
                    }
                updateLiveDataRegistration(3, modelRatesCount);


                if (modelRatesCount != null) {
                    // read model.ratesCount.getValue()
                    modelRatesCountGetValue = modelRatesCount.getValue();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                updateLiveDataRegistration(4, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.rateColor
                        modelRateColor = model.getRateColor();
                    }
                updateLiveDataRegistration(5, modelRateColor);


                if (modelRateColor != null) {
                    // read model.rateColor.getValue()
                    modelRateColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRateColor.getValue());
                }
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
            // The click listener depends only on the model, so only bits 0x80 and 0x100 apply
            // here.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (model != null) {
                        // read model::show
                        modelShowAndroidViewViewOnClickListener = (((mModelShowClickListener == null) ? (mModelShowClickListener = new OnClickListenerImpl()) : mModelShowClickListener).setValue(model));
                    }
            }
        }
        // The write phase repeats the read-phase masks, so a view is touched only when its value
        // was just re-read.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averagePrice, modelAvgPriceGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView1.setOnClickListener(modelShowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView5.setRating(modelRatingGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelRatesCountGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The placeholder drawable is looked up on every photo rebind and passed together with
            // the Uri, which may be null.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.photo, modelPhotoGetValue1, androidx.appcompat.content.res.AppCompatResources.getDrawable(photo.getContext(), R.drawable.product_placeholder_small_empty));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, modelRateAverageGetValue);
        }
        // Rating text (0x40) and colour (0x20) have separate bits, so a colour change does not
        // reset the text.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.rating.setTextColor(modelRateColorGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitleGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct.ProductViewModel value;
        /**
         * Returns null for a null value, so the caller passes null to setOnClickListener rather
         * than a listener with no target.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.search.fragment.page.XSearchPageProduct.ProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's show method.
            this.value.show(arg0); 
        }
    }
}
