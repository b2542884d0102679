/*
 * Shows the first three URIs of a model's photos LiveData in three image views and sets to GONE
 * each view whose index lies past the end of the array. All three views share one click listener
 * that calls the model's showGallery. setModel (bit 0x2), the LiveData callback (0x1) and
 * invalidateAll (0x4) record changes in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits. It updates visibility and images on any bit, but sets the listener
 * only for a new model or a full refresh.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VUcPhotos3BindingImpl extends VUcPhotos3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * One listener instance is reused across binds; only the model inside it is replaced.
     */
    private OnClickListenerImpl showGalleryListener;

    public VUcPhotos3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 entries are the root LinearLayout at index 0 and the image views at 1 to 3,
        // matching the cast order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VUcPhotos3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The views' tags are reset to null once mapBindings has found them.
        this.i1.setTag(null);
        this.i2.setTag(null);
        this.i3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the model, or are hidden, before first
        // display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits because 0x4 alone drives every update in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True right after construction and after any change until executeBindings clears the
        // bits.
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
        // Only id 47 is handled; it is also the id setModel notifies, and all other ids return
        // false.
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
        // Stores the model first so the requested rebind reads it; null clears the listener and
        // hides all three views.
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
                // Slot 0 is the only observed field, holding the photos LiveData; other slot ids
                // return false.
                return onChangeModelPhotos((androidx.lifecycle.MutableLiveData<android.net.Uri[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhotos(androidx.lifecycle.MutableLiveData<android.net.Uri[]> ModelPhotos, int fieldId) {
        // Only a BR._all change raises 0x1; a true result asks for a rebind.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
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
        // Clearing inside the lock keeps bits raised during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPhotosPresent3Visibility = 0;
        android.net.Uri modelPhotos2 = null;
        boolean modelPhotosPresent2 = false;
        int modelPhotosPresent1Visibility = 0;
        boolean modelPhotosPresent3 = false;
        boolean modelPhotosPresent1 = false;
        androidx.lifecycle.MutableLiveData<android.net.Uri[]> modelPhotos = null;
        com.dorretia.ratengoods.content.photos.GallerySource model = mModel;
        android.net.Uri modelPhotos1Array = null;
        android.net.Uri modelPhotos0Array = null;
        android.net.Uri[] modelPhotosGetValue = null;
        int modelPhotosPresent2Visibility = 0;
        int modelPhotosLength = 0;
        com.dorretia.ratengoods.databinding.VUcPhotos3BindingImpl.OnClickListenerImpl modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.photos
                    modelPhotos = model.getPhotos();
                }
                // Registering even a null LiveData replaces the previous model's observation in
                // slot 0.
                updateLiveDataRegistration(0, modelPhotos);

                if (modelPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosGetValue = modelPhotos.getValue();
                }

                if (modelPhotosGetValue != null) {
                    // Example: a two-element array gives modelPhotos0Array and modelPhotos1Array,
                    // while getFromArray returns null for index 2 into modelPhotos2.
                    modelPhotos1Array = getFromArray(modelPhotosGetValue, 1);
                    modelPhotosLength = modelPhotosGetValue.length;
                    modelPhotos2 = getFromArray(modelPhotosGetValue, 2);
                    modelPhotos0Array = getFromArray(modelPhotosGetValue, 0);
                }

                // With length 2, present1 and present2 are true and present3 false, so i3 is GONE;
                // with length 5, entries after index 2 are never shown.
                modelPhotosPresent1 = (modelPhotosLength) > (0);
                modelPhotosPresent3 = (modelPhotosLength) > (2);
                modelPhotosPresent2 = (modelPhotosLength) > (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosPresent1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosPresent3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosPresent2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                modelPhotosPresent1Visibility = (modelPhotosPresent1) ? (View.VISIBLE) : (View.GONE);
                modelPhotosPresent3Visibility = (modelPhotosPresent3) ? (View.VISIBLE) : (View.GONE);
                modelPhotosPresent2Visibility = (modelPhotosPresent2) ? (View.VISIBLE) : (View.GONE);

            // 0x6 is a subset of 0x7, so nesting this check here skips no case in which the
            // listener must change.
            if ((dirtyFlags & 0x6L) != 0) {

                // setValue yields null when model is null, so the views lose their listener.
                if (model != null) {
                    // read model::showGallery
                    modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox = (((showGalleryListener == null) ? (showGalleryListener = new com.dorretia.ratengoods.databinding.VUcPhotos3BindingImpl.OnClickListenerImpl()) : showGalleryListener).setValue(model));
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener serves all three views, so a click on any of them calls
            // showGallery with that view.
            this.i1.setOnClickListener(modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox);
            this.i2.setOnClickListener(modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox);
            this.i3.setOnClickListener(modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.i1.setVisibility(modelPhotosPresent1Visibility);
            // Each view is loaded from its own index; for a missing entry the loader receives
            // null.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i1, modelPhotos0Array);
            this.i2.setVisibility(modelPhotosPresent2Visibility);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i2, modelPhotos1Array);
            this.i3.setVisibility(modelPhotosPresent3Visibility);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i3, modelPhotos2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.photos.GallerySource value;
        /**
         * A null result for a null model leaves the views with no click listener.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.photos.GallerySource value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored by the most recent bind.
            this.value.showGallery(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.photos
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flags 3-4 (0x8L, 0x10L): model.photos.getValue().length > 2
        flags 5-6 (0x20L, 0x40L): model.photos.getValue().length > 1
        flags 7-8 (0x80L, 0x100L): model.photos.getValue().length > 0
    flag mapping end*/
}
