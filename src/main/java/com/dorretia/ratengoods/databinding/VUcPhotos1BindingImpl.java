/*
 * Binds the single-photo layout to a GallerySource: the first URI of the model's photos LiveData
 * is loaded into the one ImageView, and a click on it calls the model's showGallery. Setters and
 * LiveData callbacks only set dirty bits (0x1 photos changed, 0x2 new model, 0x4 full invalidate)
 * and request a rebind. executeBindings takes the bits under the lock and redoes the image, the
 * listener or both, as masks 0x7 and 0x6 require. The photos LiveData is observed through local
 * field slot 0.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VUcPhotos1BindingImpl extends VUcPhotos1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // variables
    private OnClickListenerImpl mModelShowGalleryAndroidViewViewOnClickListener;

    static {
        // There are no included layouts and no id-only views, so mapBindings only finds the tagged
        // ImageView at index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VUcPhotos1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VUcPhotos1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[0]
            );
        this.i1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within both masks 0x7 and 0x6, so a full invalidate reloads the image
                // and resets the listener.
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
        // Only id 47 is accepted and routes to setModel; any other id returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.photos.GallerySource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.content.photos.GallerySource Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model re-reads the photos and re-points the
            // listener.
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
            case 0: {
                synchronized(this) {
                    // A new photos value sets only 0x1, which reloads the image but leaves the
                    // listener alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.photos.GallerySource model = mModel;
        androidx.lifecycle.MutableLiveData<android.net.Uri[]> modelPhotos = null;
        android.net.Uri[] modelPhotosGetValue = null;
        OnClickListenerImpl modelAndroidViewViewOnClickListener = null;
        android.net.Uri modelPhotosGetValueGetInt = null;

        // 0x7 covers a photos change, a new model and a full invalidate, all of which can change
        // the shown URI.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.photos
                    modelPhotos = model.getPhotos();
                }

            // Moves slot 0 to the current model's photos LiveData, or to none when the model is
            // null, so later value changes rebind the image.
            updateLiveDataRegistration(0, modelPhotos);

            if (modelPhotos != null) {
                // read model.photos.getValue()
                modelPhotosGetValue = modelPhotos.getValue();
            }
            // getFromArray yields the element at index 0 and null when the array is empty. A null
            // URI is then passed to the image loader as is.
            if (modelPhotosGetValue != null) {
                // read model.photos.getValue()[0]
                modelPhotosGetValueGetInt = getFromArray(modelPhotosGetValue, 0);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model::showGallery
                    modelAndroidViewViewOnClickListener = (((mModelShowGalleryAndroidViewViewOnClickListener == null) ? (mModelShowGalleryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowGalleryAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // A null model leaves the listener null, which clears any earlier click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.i1.setOnClickListener(modelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i1, modelPhotosGetValueGetInt);
        }
    }
    /**
     * setValue returns null for a null model, so a listener that would call showGallery on null is
     * never installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.photos.GallerySource value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.photos.GallerySource value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showGallery(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
