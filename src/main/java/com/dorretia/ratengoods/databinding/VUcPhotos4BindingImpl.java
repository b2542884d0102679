/*
 * Shows up to four URIs from a model's photos LiveData in four image views, one index per view,
 * and sets to GONE each view whose index the array does not reach. Every view gets the same click
 * listener, which calls the model's showGallery. Changes raise bits in mDirtyFlags: 0x1 when the
 * LiveData value changes, 0x2 on setModel and 0x4 on invalidateAll. executeBindings consumes them,
 * refreshing images and visibility for any bit and the listener only for 0x2 or 0x4.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VUcPhotos4BindingImpl extends VUcPhotos4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept after its first creation so rebinds swap the model inside one listener object instead
     * of allocating a new one.
     */
    private OnClickListenerImpl showGalleryListener;

    public VUcPhotos4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 mapped views are the root LinearLayout at index 0 and i1 to i4 at indexes 1 to 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VUcPhotos4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags are set back to null once the views have been located.
        this.i1.setTag(null);
        this.i2.setTag(null);
        this.i3.setTag(null);
        this.i4.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, the views show only what the layout itself
        // gives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x4 alone selects every update in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the initial 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 47, the id setModel also notifies; other ids return false without side
        // effects.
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
        // Written before the flag and rebind request so executeBindings reads this model; null
        // hides all four views and clears their listener.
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
                // Slot 0 holds the photos LiveData and is the only observed field; other slots
                // return false.
                return onChangeModelPhotos((androidx.lifecycle.MutableLiveData<android.net.Uri[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhotos(androidx.lifecycle.MutableLiveData<android.net.Uri[]> ModelPhotos, int fieldId) {
        // Only BR._all raises 0x1 and returns true so a rebind follows.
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
        synchronized(this) {
            // Clearing while holding the lock means bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri modelPhotos0 = null;
        android.net.Uri modelPhotos1 = null;
        android.net.Uri modelPhotos2 = null;
        android.net.Uri modelPhotos3 = null;
        int modelPhotosPresent1Visibility = 0;
        int modelPhotosPresent2Visibility = 0;
        int modelPhotosPresent3Visibility = 0;
        int modelPhotosPresent4Visibility = 0;
        boolean modelPhotosPresent1 = false;
        boolean modelPhotosPresent2 = false;
        boolean modelPhotosPresent3 = false;
        boolean modelPhotosPresent4 = false;
        androidx.lifecycle.MutableLiveData<android.net.Uri[]> modelPhotos = null;
        com.dorretia.ratengoods.content.photos.GallerySource model = mModel;
        android.net.Uri[] modelPhotosGetValue = null;
        int modelPhotosLength = 0;
        com.dorretia.ratengoods.databinding.VUcPhotos4BindingImpl.OnClickListenerImpl modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox = null;

        // Any of the three change bits requires reading the photos again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.photos
                    modelPhotos = model.getPhotos();
                }
                // Registering even null drops the previous model's LiveData from slot 0, so only
                // the current model's changes trigger rebinds.
                updateLiveDataRegistration(0, modelPhotos);

                if (modelPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosGetValue = modelPhotos.getValue();
                }

                if (modelPhotosGetValue != null) {
                    // getFromArray gives null beyond the end: for a three-element array,
                    // modelPhotos3 is null while indexes 0 to 2 are set.
                    modelPhotos1 = getFromArray(modelPhotosGetValue, 1);
                    modelPhotos3 = getFromArray(modelPhotosGetValue, 3);
                    modelPhotosLength = modelPhotosGetValue.length;
                    modelPhotos2 = getFromArray(modelPhotosGetValue, 2);
                    modelPhotos0 = getFromArray(modelPhotosGetValue, 0);
                }

                // Example: length 3 makes present1 to present3 true and present4 false, so i4 is
                // GONE; length 0 hides all four views.
                modelPhotosPresent1 = (modelPhotosLength) > (0);
                modelPhotosPresent3 = (modelPhotosLength) > (2);
                modelPhotosPresent2 = (modelPhotosLength) > (1);
                modelPhotosPresent4 = (modelPhotosLength) > (3);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosPresent1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosPresent3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosPresent2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosPresent4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                modelPhotosPresent1Visibility = (modelPhotosPresent1) ? (View.VISIBLE) : (View.GONE);
                modelPhotosPresent3Visibility = (modelPhotosPresent3) ? (View.VISIBLE) : (View.GONE);
                modelPhotosPresent2Visibility = (modelPhotosPresent2) ? (View.VISIBLE) : (View.GONE);
                modelPhotosPresent4Visibility = (modelPhotosPresent4) ? (View.VISIBLE) : (View.GONE);

            // 0x6 lies within 0x7, so nesting this check under the 0x7 block misses no model
            // change.
            if ((dirtyFlags & 0x6L) != 0) {

                // setValue returns null for a null model, leaving the views without a listener.
                if (model != null) {
                    // read model::showGallery
                    modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox = (((showGalleryListener == null) ? (showGalleryListener = new com.dorretia.ratengoods.databinding.VUcPhotos4BindingImpl.OnClickListenerImpl()) : showGalleryListener).setValue(model));
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // All four views share one listener, so a click on any of them reaches showGallery
            // with that view.
            this.i1.setOnClickListener(modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox);
            this.i2.setOnClickListener(modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox);
            this.i3.setOnClickListener(modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox);
            this.i4.setOnClickListener(modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.i1.setVisibility(modelPhotosPresent1Visibility);
            // Views are loaded by index even when hidden, with null for an index past the end.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i1, modelPhotos0);
            this.i2.setVisibility(modelPhotosPresent2Visibility);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i2, modelPhotos1);
            this.i3.setVisibility(modelPhotosPresent3Visibility);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i3, modelPhotos2);
            this.i4.setVisibility(modelPhotosPresent4Visibility);
            // i4 receives index 3, the last URI shown; entries after it never appear.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i4, modelPhotos3);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.photos.GallerySource value;
        /**
         * Stores the model for onClick and returns itself, or null when the model is null.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.photos.GallerySource value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls showGallery on the model from the most recent bind, with the clicked view.
            this.value.showGallery(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.photos
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flags 3-4 (0x8L, 0x10L): model.photos.getValue().length > 3
        flags 5-6 (0x20L, 0x40L): model.photos.getValue().length > 2
        flags 7-8 (0x80L, 0x100L): model.photos.getValue().length > 1
        flags 9-10 (0x200L, 0x400L): model.photos.getValue().length > 0
    flag mapping end*/
}
