/*
 * Binds a row of up to five photo thumbnails and a "more" label to a GallerySource model, and
 * makes every view open the gallery when tapped. Setting the model, or a change in its photos
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot
 * of those bits, reads the photo array once and updates only the views whose inputs changed. The
 * photos LiveData is watched through local slot 0, and one click listener object is reused across
 * passes.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class VUcPhotosMoreBindingImpl extends VUcPhotosMoreBinding {

    /**
     * Both stay null, so mapBindings finds all seven views through the layout's binding tags
     * alone, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelShowGalleryAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a seven-slot array: index 0 is the root LinearLayout, and 1 to 6 are the
     * five images and the text view, in the order the private constructor casts them.
     */
    public VUcPhotosMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VUcPhotosMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observable local fields; only slot 0, the photos
        // LiveData, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.i1.setTag(null);
        this.i2.setTag(null);
        this.i3.setTag(null);
        this.i4.setTag(null);
        this.i5.setTag(null);
        this.i5Plus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone makes both mask tests in executeBindings
                // (0x7 and 0x6) pass, so the first pass refreshes listeners, images, visibility
                // and text.
                mDirtyFlags = 0x4L;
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
        // 47 is the id of the model variable; any other id returns false, and a value of the wrong
        // type fails on the cast.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.photos.GallerySource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.content.photos.GallerySource Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhotos((androidx.lifecycle.MutableLiveData<android.net.Uri[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhotos(androidx.lifecycle.MutableLiveData<android.net.Uri[]> ModelPhotos, int fieldId) {
        switch (fieldId) {
            // Any change to the LiveData arrives as _all and sets only bit 0x1, so the image,
            // visibility and text block reruns while the listeners, which depend only on the
            // model, are left alone.
            case com.dorretia.ratengoods.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during a bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.photos.GallerySource mModel = this.mModel;
        OnClickListenerImpl modelShowGalleryAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri[]> modelPhotos = null;
        android.net.Uri[] modelPhotosValue = null;
        int length = 0;
        android.net.Uri ModelPhotos0 = null;
        android.net.Uri ModelPhotos1 = null;
        android.net.Uri ModelPhotos2 = null;
        android.net.Uri ModelPhotos3 = null;
        android.net.Uri ModelPhotos4 = null;
        java.lang.String modelPhotosTextStringIdPhotosMoreLengthModelPhotosLength = null;
        int i1Visibility = 0;
        int i2Visibility = 0;
        int i3Visibility = 0;
        int i4Visibility = 0;
        int i5Visibility = 0;
        int i5PlusVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (mModel != null) {
                    // read model.photos
                    modelPhotos = mModel.getPhotos();
                }
                // This runs even when modelPhotos is null, so replacing or clearing the model
                // drops the old LiveData observation.
                updateLiveDataRegistration(0, modelPhotos);

                if (modelPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosValue = modelPhotos.getValue();
                }

                // With no model, no LiveData or a null value, length stays 0, every image gets a
                // null Uri and all six views end up GONE.
                if (modelPhotosValue != null) {
                    // getFromArray returns null for indexes past the end, so a two-photo array
                    // fills only ModelPhotos0 and ModelPhotos1.
                    ModelPhotos0 = getFromArray(modelPhotosValue, 0);
                    ModelPhotos1 = getFromArray(modelPhotosValue, 1);
                    ModelPhotos2 = getFromArray(modelPhotosValue, 2);
                    ModelPhotos3 = getFromArray(modelPhotosValue, 3);
                    ModelPhotos4 = getFromArray(modelPhotosValue, 4);
                    length = modelPhotosValue.length;
                }

            // read R.string.photos_more with the number of photos beyond the fifth
            modelPhotosTextStringIdPhotosMoreLengthModelPhotosLength = i5Plus.getResources().getString(R.string.photos_more, length - 5);
            // With 7 photos, all five images and the label show, and the label is formatted with 7
            // - 5 = 2; with 3 photos, images 1 to 3 show and images 4, 5 and the label are GONE.
            i1Visibility = (length > 0) ? (View.VISIBLE) : (View.GONE);
            i2Visibility = (length > 1) ? (View.VISIBLE) : (View.GONE);
            i3Visibility = (length > 2) ? (View.VISIBLE) : (View.GONE);
            i4Visibility = (length > 3) ? (View.VISIBLE) : (View.GONE);
            i5Visibility = (length > 4) ? (View.VISIBLE) : (View.GONE);
            i5PlusVisibility = (length > 5) ? (View.VISIBLE) : (View.GONE);

            // When the model is null, the listener stays null, so the 0x6 block below removes the
            // click handlers.
            if ((dirtyFlags & 0x6L) != 0 && mModel != null) {
                    // read model::showGallery
                    modelShowGalleryAndroidViewViewOnClickListener = (mModelShowGalleryAndroidViewViewOnClickListener == null) ? (mModelShowGalleryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowGalleryAndroidViewViewOnClickListener;
                    modelShowGalleryAndroidViewViewOnClickListener = modelShowGalleryAndroidViewViewOnClickListener.setValue(mModel);
            }
        }

        // All six views share one listener, so a tap on any of them calls showGallery with the
        // tapped view.
        if ((dirtyFlags & 0x6L) != 0) {

                this.i1.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);
                this.i2.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);
                this.i3.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);
                this.i4.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);
                this.i5.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);
                this.i5Plus.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.i1.setVisibility(i1Visibility);
                com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i1, ModelPhotos0);
                this.i2.setVisibility(i2Visibility);
                com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i2, ModelPhotos1);
                this.i3.setVisibility(i3Visibility);
                com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i3, ModelPhotos2);
                this.i4.setVisibility(i4Visibility);
                com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i4, ModelPhotos3);
                this.i5.setVisibility(i5Visibility);
                com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i5, ModelPhotos4);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.i5Plus, modelPhotosTextStringIdPhotosMoreLengthModelPhotosLength);
                this.i5Plus.setVisibility(i5PlusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.photos
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.photos.GallerySource value;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.photos.GallerySource value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value must have been set to a non-null model before a click arrives.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showGallery(arg0);
        }
    }
}
