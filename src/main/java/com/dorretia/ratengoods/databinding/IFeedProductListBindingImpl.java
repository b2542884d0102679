/*
 * Binds one product list item view model to a card layout, filling the title, circular photo, star
 * rating, average-rate text and colour, rates count, and a click handler. Six LiveData properties
 * of the model are observed through local field slots 0 to 5. A change in any of them sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the flags, clears
 * them, and then re-reads and re-applies only the properties whose bits are set. setModel sets bit
 * 0x40 and invalidateAll sets bit 0x80, and every mask tested includes both bits, so either call
 * refreshes the whole item.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class IFeedProductListBindingImpl extends IFeedProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.views.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl showProductListener;

    /**
     * mapBindings walks the root with 7 slots, 0 to 6, and collects the tagged views into an array
     * by index; slot 5 is the rating TextView that the superclass exposes.
     */
    public IFeedProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IFeedProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, and it must match the localFieldId cases 0
        // to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing each tag after lookup removes the markers that mapBindings used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first binding pass has all views ready
        // and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the catch-all bit 0x80, so any pending bits are replaced;
            // this is harmless because every mask in executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings copies the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 47 is the same variable id that setModel reports through notifyPropertyChanged; any
        // other id is left alone and false is returned instead of throwing.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.list.ProductListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.main.list.ProductListItemViewModel Model) {
        // Bit 0x40 makes every block in executeBindings fetch the LiveData objects again from the
        // new model and move the observer registrations over to them.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration; a
        // true result marks the binding dirty so that it rebinds.
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeModelRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeModelRateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeModelPhoto((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 4:
                return onChangeModelRateAverage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5:
                return onChangeModelRatesCount((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole LiveData value, sets the title bit; other ids
            // return false and trigger nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRating, int fieldId) {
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

    private boolean onChangeModelRateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRateColor, int fieldId) {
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

    private boolean onChangeModelPhoto(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelPhoto, int fieldId) {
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

    private boolean onChangeModelRateAverage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelRateAverage, int fieldId) {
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

    private boolean onChangeModelRatesCount(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelRatesCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        android.net.Uri modelPhotoUriGetValue = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelPhoto = null;
        int modelRatingSafeUnboxModelRatingGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRating = null;
        java.lang.CharSequence modelRateAverageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelRateAverage = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelRatesCount = null;
        int modelRateColorSafeUnboxModelRateColorGetValue = 0;
        java.lang.CharSequence modelRatesCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRateColor = null;
        OnClickListenerImpl modelShowProductListener = null;
        com.dorretia.ratengoods.main.list.ProductListItemViewModel model = mModel;

        // 0xff covers all eight bits, so if no bit is set, no model data is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: 0xc1 is the title bit 0x1 plus 0x40 and 0x80. A title-only change sets just
            // 0x1, so this block and the title setText run while the other properties are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (model != null) {
                    // read Model.title
                    modelTitle = model.getTitle();
                }
                // This runs even when modelTitle is null, so that a previous model's LiveData is
                // unregistered from slot 0 and its later changes no longer reach this item.
                updateLiveDataRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read Model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (model != null) {
                    // read Model.rating
                    modelRating = model.getRating();
                }
                updateLiveDataRegistration(1, modelRating);


                if (modelRating != null) {
                    // read Model.rating.getValue()
                    modelRatingSafeUnboxModelRatingGetValue = ViewDataBinding.safeUnbox(modelRating.getValue());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (model != null) {
                    // read Model.rateColor
                    modelRateColor = model.getRateColor();
                }
                updateLiveDataRegistration(2, modelRateColor);


                if (modelRateColor != null) {
                    // read Model.rateColor.getValue()
                    modelRateColorSafeUnboxModelRateColorGetValue = ViewDataBinding.safeUnbox(modelRateColor.getValue());
                }
            }
            // The listener object is created once and then reused; setValue returns null when the
            // model is null, which later clears the click listener on mboundView1.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (model != null) {
                    // read Model::showProduct
                    showProductListener = showProductListener == null ? new OnClickListenerImpl() : showProductListener;
                    modelShowProductListener = showProductListener.setValue(model);
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (model != null) {
                    // read Model.photo
                    modelPhoto = model.getPhoto();
                }
                updateLiveDataRegistration(3, modelPhoto);


                if (modelPhoto != null) {
                    // read Model.photo.getValue()
                    modelPhotoUriGetValue = modelPhoto.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (model != null) {
                    // read Model.rateAverage
                    modelRateAverage = model.getRateAverage();
                }
                updateLiveDataRegistration(4, modelRateAverage);


                if (modelRateAverage != null) {
                    // read Model.rateAverage.getValue()
                    modelRateAverageGetValue = modelRateAverage.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (model != null) {
                    // read Model.ratesCount
                    modelRatesCount = model.getRatesCount();
                }
                updateLiveDataRegistration(5, modelRatesCount);


                if (modelRatesCount != null) {
                    // read Model.ratesCount.getValue()
                    modelRatesCountGetValue = modelRatesCount.getValue();
                }
            }
        }
        // The view updates use the same masks as the reads above. When the model is null the
        // locals keep their defaults, so the texts are cleared and the rating drops to 0.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setOnClickListener(modelShowProductListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The Uri is null when the model or its photo value is missing; the placeholder
            // drawable is passed on to the loader in every case.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.mboundView2, modelPhotoUriGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.product_placeholder_medium_circle_empty));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The rating view receives an int, so a null rating LiveData value shows as 0.
            this.mboundView4.setRating(modelRatingSafeUnboxModelRatingGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRatesCountGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, modelRateAverageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.rating.setTextColor(modelRateColorSafeUnboxModelRateColorGetValue);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.main.list.ProductListItemViewModel value;

        /**
         * Returning null for a null model lets the caller hand the result straight to
         * setOnClickListener, which removes the listener.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.list.ProductListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model stored by the most recent setValue call.
            this.value.showProduct(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.rating
        flag 2 (0x4L): model.rateColor
        flag 3 (0x8L): model.photo
        flag 4 (0x10L): model.rateAverage
        flag 5 (0x20L): model.ratesCount
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
