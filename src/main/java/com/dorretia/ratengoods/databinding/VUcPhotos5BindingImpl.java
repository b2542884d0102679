/*
 * Binds a GallerySource to a row of up to five image views. Each image shows the photo at its
 * index in the model's LiveData Uri array and is hidden when the array is shorter, and a click on
 * any image is passed to the model's showGallery. setModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and does only the work they call for. Because the constructor invalidates everything, the
 * first pass binds visibility, images and listeners.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VUcPhotos5BindingImpl extends VUcPhotos5Binding {

    /**
     * Both tables are null: this layout includes no other layouts and has no id-only views to look
     * up.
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
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl onClickListener;

    /**
     * Bit 0x1 marks a change in the photos LiveData, 0x2 a new model and 0x4 a full invalidation.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public VUcPhotos5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: index 0 is the root LinearLayout and indexes 1 to 5 are the
        // images, read in that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VUcPhotos5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local-field slot is reserved, used as slot 0 for the photos LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The tags that located the views during mapping are cleared once the fields hold the
        // views.
        this.i1.setTag(null);
        this.i2.setTag(null);
        this.i3.setTag(null);
        this.i4.setTag(null);
        this.i5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits. This loses nothing, because 0x4
                // alone passes both the 0x7 and 0x6 masks in executeBindings.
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
        // Only variable id 47 is accepted and routed to setModel. Any other id returns false, so
        // the caller knows the value was not taken.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.photos.GallerySource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass rereads the photos and rebuilds the click listener, then
     * notifies observers of property 47 and schedules the rebind. The views change later, not
     * inside this call.
     */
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
        // fieldId 0 is a change of the LiveData value. The 0x1 bit it sets redraws images and
        // visibility but leaves the click listeners alone, because 0x1 lies outside the 0x6 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.photos.GallerySource model = mModel;
        androidx.lifecycle.MutableLiveData<android.net.Uri[]> modelPhotos = null;
        android.net.Uri[] modelPhotosValue = null;
        android.net.Uri i1Uri = null;
        android.net.Uri i2Uri = null;
        android.net.Uri i3Uri = null;
        android.net.Uri i4Uri = null;
        android.net.Uri i5Uri = null;
        int photoCount = 0;
        boolean hasPhoto1 = false;
        boolean hasPhoto2 = false;
        boolean hasPhoto3 = false;
        boolean hasPhoto4 = false;
        boolean hasPhoto5 = false;
        int i1Visibility = 0;
        int i2Visibility = 0;
        int i3Visibility = 0;
        int i4Visibility = 0;
        int i5Visibility = 0;
        OnClickListenerImpl modelShowGalleryListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.photos
                    modelPhotos = model.getPhotos();
                }
                // Runs even when modelPhotos is null, so a previously observed LiveData is dropped
                // when the model goes away or returns a different one. The current LiveData is
                // observed as local field 0.
                updateLiveDataRegistration(0, modelPhotos);

                if (modelPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosValue = modelPhotos.getValue();
                }

                if (modelPhotosValue != null) {
                    // read the first five photos and the photo count
                    i1Uri = getFromArray(modelPhotosValue, 0);
                    i2Uri = getFromArray(modelPhotosValue, 1);
                    i3Uri = getFromArray(modelPhotosValue, 2);
                    i4Uri = getFromArray(modelPhotosValue, 3);
                    i5Uri = getFromArray(modelPhotosValue, 4);
                    photoCount = modelPhotosValue.length;
                }

                // Example: with 3 photos, hasPhoto1 to hasPhoto3 are true and hasPhoto4 and
                // hasPhoto5 false, so images 1 to 3 become VISIBLE and 4 and 5 GONE. A null model,
                // LiveData or value leaves photoCount at 0 and hides all five.
                hasPhoto1 = (photoCount) > (0);
                hasPhoto2 = (photoCount) > (1);
                hasPhoto3 = (photoCount) > (2);
                hasPhoto4 = (photoCount) > (3);
                hasPhoto5 = (photoCount) > (4);
            if((dirtyFlags & 0x7L) != 0) {
                if(hasPhoto1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasPhoto3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasPhoto5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasPhoto2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasPhoto4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // each image is shown only when its photo exists
                i1Visibility = ((hasPhoto1) ? (View.VISIBLE) : (View.GONE));
                i2Visibility = ((hasPhoto2) ? (View.VISIBLE) : (View.GONE));
                i3Visibility = ((hasPhoto3) ? (View.VISIBLE) : (View.GONE));
                i4Visibility = ((hasPhoto4) ? (View.VISIBLE) : (View.GONE));
                i5Visibility = ((hasPhoto5) ? (View.VISIBLE) : (View.GONE));
            // The listener is rebuilt only when the model was replaced or everything was
            // invalidated. A null model leaves modelShowGalleryListener null, which clears the
            // click listeners set below.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read model::showGallery
                        if (onClickListener == null) {
                            // A single listener instance is created lazily and reused, and
                            // setValue points it at the current model.
                            onClickListener = new OnClickListenerImpl();
                        }
                        modelShowGalleryListener = onClickListener.setValue(model);
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five images share one listener, so a click on any of them calls showGallery with
            // the clicked view.
            this.i1.setOnClickListener(modelShowGalleryListener);
            this.i2.setOnClickListener(modelShowGalleryListener);
            this.i3.setOnClickListener(modelShowGalleryListener);
            this.i4.setOnClickListener(modelShowGalleryListener);
            this.i5.setOnClickListener(modelShowGalleryListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each image gets its visibility and its Uri in the same step. A hidden image is still
            // passed its Uri, which is null when its index is past the end of the array.
            this.i1.setVisibility(i1Visibility);

                com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i1, i1Uri);
            this.i2.setVisibility(i2Visibility);

                com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i2, i2Uri);
            this.i3.setVisibility(i3Visibility);

                com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i3, i3Uri);
            this.i4.setVisibility(i4Visibility);

                com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i4, i4Uri);
            this.i5.setVisibility(i5Visibility);

                com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i5, i5Uri);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.photos.GallerySource value;
        /**
         * Returns null for a null model, so the views receive no listener at all rather than one
         * with no model to call.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.photos.GallerySource value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showGallery(arg0); 
        }
    }
}
