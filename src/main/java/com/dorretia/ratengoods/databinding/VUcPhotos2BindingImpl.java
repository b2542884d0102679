/*
 * Binds a model's LiveData array of photo URIs to two image views. Each of the first two URIs is
 * loaded into its own view, and a view is set to GONE when the array has no entry for it.
 * setModel, the LiveData callback and invalidateAll only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes those bits and recomputes only what they cover. Bit 0x1
 * means the photos value changed, 0x2 a new model and 0x4 a full refresh. Visibility and images
 * react to any of the three bits, while the shared click listener, which forwards to the model's
 * showGallery, reacts only to 0x2 and 0x4.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VUcPhotos2BindingImpl extends VUcPhotos2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first bind with a non-null model and kept afterwards; later binds only change
     * the model it forwards clicks to.
     */
    private OnClickListenerImpl showGalleryListener;

    public VUcPhotos2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views from root: index 0 is the root LinearLayout, and indexes 1
        // and 2 are the two image views handed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VUcPhotos2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the model's photos
        // LiveData as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.i1.setTag(null);
        this.i2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to root; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings.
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
        // 47 is the same id that setModel passes to notifyPropertyChanged; any other id is ignored
        // and reported as not set.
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
        // The field is written before the flag is raised, so the pending executeBindings reads the
        // new model; a null model leaves the photos unread and clears the listener.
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
        // Only a whole-value change (BR._all) marks the photos dirty and returns true to ask for a
        // rebind; any other field id changes nothing.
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
        // Taking and clearing the bits under the lock means a change that arrives while binding
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPhotosPresent1Visibility = 0;
        int modelPhotosPresent2Visibility = 0;
        androidx.lifecycle.MutableLiveData<android.net.Uri[]> modelPhotos = null;
        com.dorretia.ratengoods.content.photos.GallerySource model = mModel;
        android.net.Uri modelPhotos1 = null;
        boolean modelPhotosPresent1 = false;
        android.net.Uri[] modelPhotosGetValue = null;
        android.net.Uri modelPhotos0 = null;
        int modelPhotosLength = 0;
        com.dorretia.ratengoods.databinding.VUcPhotos2BindingImpl.OnClickListenerImpl modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox = null;
        boolean modelPhotosPresent2 = false;

        // 0x7 covers all three change bits, since visibility and images depend on both the model
        // and its current photos value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.photos
                    modelPhotos = model.getPhotos();
                }
                // Runs even when modelPhotos is null, so slot 0 always follows the current model's
                // LiveData and drops a previous model's one; value changes then arrive through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, modelPhotos);

                if (modelPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosGetValue = modelPhotos.getValue();
                }

                if (modelPhotosGetValue != null) {
                    // getFromArray yields null past the end, so a one-element array gives a set
                    // modelPhotos0 and a null modelPhotos1.
                    modelPhotos1 = getFromArray(modelPhotosGetValue, 1);
                    modelPhotos0 = getFromArray(modelPhotosGetValue, 0);
                    modelPhotosLength = modelPhotosGetValue.length;
                }

                // Example: length 1 makes present1 true and present2 false, so i1 is VISIBLE and
                // i2 GONE; a null model or a null value leaves length 0 and hides both.
                modelPhotosPresent1 = (modelPhotosLength) > (0);
                modelPhotosPresent2 = (modelPhotosLength) > (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosPresent1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosPresent2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                modelPhotosPresent1Visibility = (modelPhotosPresent1) ? (View.VISIBLE) : (View.GONE);
                modelPhotosPresent2Visibility = (modelPhotosPresent2) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // setValue returns null for a null model, so both views then get a null listener.
                if (model != null) {
                    // read model::showGallery
                    modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox = (((showGalleryListener == null) ? (showGalleryListener = new com.dorretia.ratengoods.databinding.VUcPhotos2BindingImpl.OnClickListenerImpl()) : showGalleryListener).setValue(model));
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.i1.setOnClickListener(modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox);
            this.i2.setOnClickListener(modelShowGalleryAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.i1.setVisibility(modelPhotosPresent1Visibility);
            // Images are loaded even for a hidden view; a missing entry is passed on as null.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i1, modelPhotos0);
            this.i2.setVisibility(modelPhotosPresent2Visibility);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i2, modelPhotos1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.photos.GallerySource value;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.photos.GallerySource value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model stored by the most recent bind.
            this.value.showGallery(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.photos
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flags 3-4 (0x8L, 0x10L): model.photos.getValue().length > 1
        flags 5-6 (0x20L, 0x40L): model.photos.getValue().length > 0
    flag mapping end*/
}
