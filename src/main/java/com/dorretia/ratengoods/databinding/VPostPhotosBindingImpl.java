/*
 * Shows up to five photo thumbnails of a PostViewModelBase in the ImageViews i1 to i5, and sends a
 * click on any of them to the model's showGallery. Setting the model, a change to its photos
 * LiveData, or invalidateAll each sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and redraws only what they cover. The photos
 * array decides both which views are visible and which Uri each one loads. The click listener is
 * rebuilt only when the model itself is replaced or everything is invalidated.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.post.PostViewModelBase;

public class VPostPhotosBindingImpl extends VPostPhotosBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped by id to their slot in the
     * bindings array: the two guidelines take 6 and 7 and the barrier takes 8, after the root at 0
     * and the five image views at 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h_guide, 6);
        sViewsWithIds.put(R.id.h_guide_100, 7);
        sViewsWithIds.put(R.id.h_barrier, 8);
    }

    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance is reused across rebinds; it is created the first time executeBindings
     * runs with a non-null model.
     */
    private OnClickListenerImpl mModelShowGalleryAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 for a photos LiveData change, 0x2 for a replaced model and 0x4 for a full
     * invalidation. The field starts with every bit set until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public VPostPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VPostPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the photos LiveData is observed, as
        // field 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views, so the tags no longer sit
        // on them.
        this.i1.setTag(null);
        this.i2.setTag(null);
        this.i3.setTag(null);
        this.i4.setTag(null);
        this.i5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings with every expression marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because every expression tests it through mask 0x7 or 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the 0x4 set during construction, means executeBindings has
        // not yet run for it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 47, the same id that setModel notifies, is accepted; any other id returns false,
        // so callers can tell the variable does not belong to this layout.
        if (47 == variableId) {
            setModel((PostViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PostViewModelBase Model) {
        // The field is assigned before the bit is raised, so the rebind reads the new model; bit
        // 0x2 also forces the click listener to be rebuilt.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the photos LiveData registered in executeBindings, and it is the only
        // slot here.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhotos((androidx.lifecycle.MutableLiveData<android.net.Uri[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhotos(androidx.lifecycle.MutableLiveData<android.net.Uri[]> ModelPhotos, int fieldId) {
        // A LiveData change arrives as fieldId 0; raising bit 0x1 and returning true makes the
        // base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that lands during this
        // pass sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityImageView1 = 0;
        int visibilityImageView2 = 0;
        int visibilityImageView3 = 0;
        boolean hasPhotosImageView3 = false;
        boolean hasPhotosImageView4 = false;
        android.net.Uri modelPhotos3 = null;
        android.net.Uri modelPhotos2 = null;
        android.net.Uri modelPhotos4 = null;
        boolean hasPhotosImageView5 = false;
        boolean hasPhotosImageView2 = false;
        android.net.Uri modelPhotos = null;
        int modelPhotosLength = 0;
        int visibilityImageView4 = 0;
        boolean hasPhotosImageView1 = false;
        com.dorretia.ratengoods.databinding.VPostPhotosBindingImpl.OnClickListenerImpl modelShowGalleryAndroidViewViewOnClickListener = null;
        int visibilityImageView5 = 0;
        android.net.Uri modelPhotos5 = null;
        com.dorretia.ratengoods.content.post.PostViewModelBase model = mModel;
        android.net.Uri[] modelPhotosArray = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri[]> modelPhotos1 = null;

        // Any of the three bits means the photo list may differ, so it is read again in full.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.photos
                    modelPhotos1 = model.getPhotos();
                }
                // The observer is registered on the current LiveData before its value is read, so
                // later changes reach onChangeModelPhotos. With no model this passes null and
                // drops the old observer.
                updateLiveDataRegistration(0, modelPhotos1);


                if (modelPhotos1 != null) {
                    // read model.photos.getValue()
                    modelPhotosArray = modelPhotos1.getValue();
                }


            // getFromArray yields null for an index past the end, so a short array leaves the
            // later Uris null instead of throwing. Index 0 feeds i1, index 1 feeds i2, and so on
            // up to index 4 for i5.
            if (modelPhotosArray != null) {
                // read model.photos[1]
                modelPhotos = getFromArray(modelPhotosArray, 1);
                // read model.photos[3]
                modelPhotos3 = getFromArray(modelPhotosArray, 3);

                modelPhotosLength = modelPhotosArray.length;

                // read model.photos[2]
                modelPhotos2 = getFromArray(modelPhotosArray, 2);
                // read model.photos[4]
                modelPhotos4 = getFromArray(modelPhotosArray, 4);
                // read model.photos[0]
                modelPhotos5 = getFromArray(modelPhotosArray, 0);
            }


                // Each view needs one more photo than its zero-based index. With 3 photos the
                // tests for i1, i2 and i3 pass and i4 and i5 are set to GONE. A null array keeps
                // the length at 0 and hides all five.
                if (modelPhotosLength > 0) {
                    hasPhotosImageView1 = true;
                } else {
                    hasPhotosImageView1 = false;
                }
                if (modelPhotosLength > 2) {
                    hasPhotosImageView3 = true;
                } else {
                    hasPhotosImageView3 = false;
                }
                if (modelPhotosLength > 4) {
                    hasPhotosImageView5 = true;
                } else {
                    hasPhotosImageView5 = false;
                }
                if (modelPhotosLength > 1) {
                    hasPhotosImageView2 = true;
                } else {
                    hasPhotosImageView2 = false;
                }
                if (modelPhotosLength > 3) {
                    hasPhotosImageView4 = true;
                } else {
                    hasPhotosImageView4 = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasPhotosImageView1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasPhotosImageView3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasPhotosImageView5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasPhotosImageView2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasPhotosImageView4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read hasPhotos ? View.VISIBLE : View.GONE
                visibilityImageView1 = (hasPhotosImageView1) ? View.VISIBLE : View.GONE;
                // read hasPhotos ? View.VISIBLE : View.GONE
                visibilityImageView3 = (hasPhotosImageView3) ? View.VISIBLE : View.GONE;
                // read hasPhotos ? View.VISIBLE : View.GONE
                visibilityImageView5 = (hasPhotosImageView5) ? View.VISIBLE : View.GONE;
                // read hasPhotos ? View.VISIBLE : View.GONE
                visibilityImageView2 = (hasPhotosImageView2) ? View.VISIBLE : View.GONE;
                // read hasPhotos ? View.VISIBLE : View.GONE
                visibilityImageView4 = (hasPhotosImageView4) ? View.VISIBLE : View.GONE;


        }
        // The listener depends only on the model object, so a photos-only change (bit 0x1) skips
        // this.
        if ((dirtyFlags & 0x6L) != 0) {

                // This branch runs only with a model, so setValue stores it and returns the shared
                // instance. Without a model the local stays null, and the views below lose their
                // listener.
                if (model != null) {
                    // read model::showGallery
                    modelShowGalleryAndroidViewViewOnClickListener = (((mModelShowGalleryAndroidViewViewOnClickListener == null) ? (mModelShowGalleryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowGalleryAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



            // All five views get the same listener, so a tap on any thumbnail calls showGallery
            // with the tapped view.
            this.i1.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);

            this.i2.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);

            this.i3.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);

            this.i4.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);

            this.i5.setOnClickListener(modelShowGalleryAndroidViewViewOnClickListener);
        }
        // Visibility and image are applied together for each view; a hidden view still receives
        // its Uri, which is null when the array is too short.
        if ((dirtyFlags & 0x7L) != 0) {



            this.i1.setVisibility(visibilityImageView1);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i1, modelPhotos5);
            this.i2.setVisibility(visibilityImageView2);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i2, modelPhotos);
            this.i3.setVisibility(visibilityImageView3);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i3, modelPhotos2);
            this.i4.setVisibility(visibilityImageView4);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i4, modelPhotos3);
            this.i5.setVisibility(visibilityImageView5);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCenteredImageByUri(this.i5, modelPhotos4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each rebind that has a model.
         */
        private com.dorretia.ratengoods.content.post.PostViewModelBase value;
        /**
         * Returning null for a null model lets the caller set no listener at all, instead of one
         * holding no model.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.post.PostViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding, the listener is attached only after setValue has stored a
            // non-null model.
            this.value.showGallery(arg0);
        }
    }
}
