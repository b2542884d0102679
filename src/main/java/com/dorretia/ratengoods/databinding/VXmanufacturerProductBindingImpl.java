/*
 * Binds one manufacturer product row to an XManufacturerProductViewModel. It fills in the average
 * rate and product title text, applies the rate color to two text views, loads a circular photo
 * with a placeholder, and sets a click handler on the inner layout that calls the model's
 * showProduct. setModel, or a change in one of four observed LiveData fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose bits are set, using the bit map listed at the end
 * of the class.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VXmanufacturerProductBindingImpl extends VXmanufacturerProductBinding  {

    /**
     * Stays null because this layout embeds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the rating view id to slot 6 of the bindings array, so mapBindings finds that view
        // by its id; it becomes the LinearLayout passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the showProduct click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows the average rate text and also takes the rate color.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Takes only the rate color; no text is bound to it here.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the product title.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mModelShowProductAndroidViewViewOnClickListener;

    /**
     * Builds a 7-slot array through mapBindings; slot 6 comes from the rating id in sViewsWithIds
     * and the other slots from the layout's binding tags.
     */
    public VXmanufacturerProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VXmanufacturerProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, matching local field ids 0 to 3 in
        // onFieldChange; slot 2 is the avatar and slot 6 the rating layout.
        super(bindingComponent, root, 4
            , (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing the binding tags once the views are mapped leaves each view's tag free for
        // other code.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet it falls inside every mask checked in executeBindings
                // (0x30, 0x31, 0x32, 0x34, 0x38), so each view is refreshed on the first pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a field change not yet bound, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 47 is the only one this layout accepts; an object of another type fails at
        // the cast, and any other id returns false so the caller knows nothing was set.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 makes executeBindings re-read all four LiveData fields and rebuild the
            // click listener from the new model, even when that model is null.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the binding itself that variable 47 changed; the views are refreshed
        // later by the scheduled rebind, not in this call.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration in executeBindings: 0
        // is average rate, 1 title, 2 rate color and 3 photo, each setting its own bit. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAverageRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProductTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelRateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelPhoto((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAverageRate(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAverageRate, int fieldId) {
        // LiveData reports a new value with BR._all, which sets bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelProductTitle, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelRateColor, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoto(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelPhoto, int fieldId) {
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a change arriving during the bind
        // sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAverageRateGetValue = null;
        java.lang.String modelProductTitleGetValue = null;
        int modelRateColorJavaLangObjectNull = 0;
        android.net.Uri modelPhotoGetValue = null;
        java.lang.Integer modelRateColorGetValue = null;
        com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductViewModel model = mModel;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableAvatarContextR2DrawableProduct_placeholder_small_empty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelRateColor = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelPhoto = null;
        OnClickListenerImpl modelShowProductAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAverageRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelProductTitle = null;

        // 0x3f covers all six bits; when none are set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 means average rate, model or initial bind. Example: the average rate
            // LiveData posts a value, so dirtyFlags is 0x1; 0x1 & 0x31 is nonzero and the text is
            // re-read, while 0x1 & 0x30, 0x32, 0x34 and 0x38 are all zero, so the listener, title,
            // color and photo are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.averageRate
                    modelAverageRate = model.getAverageRate();
                }
                // Moves the slot 0 observer onto the current model's LiveData, so the old model's
                // field stops updating this row; a null model passes null and drops the observer.
                // Changes reach onFieldChange only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, modelAverageRate);


                // With no model or no LiveData, the text stays null and setText below receives
                // null.
                if (modelAverageRate != null) {
                    // read model.averageRate.getValue()
                    modelAverageRateGetValue = modelAverageRate.getValue();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // One OnClickListenerImpl is created on first use and reused on every rebind,
                    // with only its model reference changing; with a null model the local stays
                    // null and the view's listener is removed below.
                    if (model != null) {
                        // read model::showProduct
                        modelShowProductAndroidViewViewOnClickListener = ((mModelShowProductAndroidViewViewOnClickListener == null) ? (mModelShowProductAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowProductAndroidViewViewOnClickListener).setValue(model);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.productTitle
                    modelProductTitle = model.getProductTitle();
                }
                updateLiveDataRegistration(1, modelProductTitle);


                if (modelProductTitle != null) {
                    // read model.productTitle.getValue()
                    modelProductTitleGetValue = modelProductTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.rateColor
                    modelRateColor = model.getRateColor();
                }
                updateLiveDataRegistration(2, modelRateColor);


                // safeUnbox turns a missing model, missing LiveData or null value into 0, so
                // setTextColor gets a primitive int in every case.
                if (modelRateColor != null) {
                    // read model.rateColor.getValue()
                    modelRateColorGetValue = modelRateColor.getValue();
                }
                // read safeUnbox(model.rateColor.getValue())
                modelRateColorJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelRateColorGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.photo
                    modelPhoto = model.getPhoto();
                }
                updateLiveDataRegistration(3, modelPhoto);


                // The placeholder drawable is looked up from the avatar's context on each photo
                // change, whether or not a photo Uri is present.
                if (modelPhoto != null) {
                    // read model.photo.getValue()
                    modelPhotoGetValue = modelPhoto.getValue();
                }

                // placeholder drawable for the avatar
                androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableAvatarContextR2DrawableProduct_placeholder_small_empty = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), com.dorretia.ratengoods.R.drawable.product_placeholder_small_empty);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 means only a new model or the initial bind replaces the listener; LiveData
            // changes never touch it.
            this.mboundView1.setOnClickListener(modelShowProductAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAverageRateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both text views get the same color value.
            this.mboundView3.setTextColor(modelRateColorJavaLangObjectNull);
            this.mboundView4.setTextColor(modelRateColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelProductTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The helper gets the Uri, which may be null, together with the placeholder drawable.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.avatar, modelPhotoGetValue, androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableAvatarContextR2DrawableProduct_placeholder_small_empty);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose showProduct runs on click; setValue replaces it in place on each model
         * rebind.
         */
        private com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the view with no listener, so onClick never
            // runs against a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the model.
            this.value.showProduct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.averageRate
        flag 1 (0x2L): model.productTitle
        flag 2 (0x4L): model.rateColor
        flag 3 (0x8L): model.photo
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
