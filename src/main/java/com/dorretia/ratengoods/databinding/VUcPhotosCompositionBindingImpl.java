/*
 * Picks one of six nested photo layouts for a GallerySource by how many Uris its photos LiveData
 * holds. Exactly one to five photos show the layout for that count, more than five show the "more"
 * layout, and zero or a missing value hide all six. The same model is handed to every nested
 * binding, and invalidation, pending-work checks and the lifecycle owner are passed on to each
 * child. setModel and LiveData changes set bits in mDirtyFlags. executeBindings takes and clears
 * them, sets child visibility, passes the model down and then runs each child's bindings at once.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VUcPhotosCompositionBindingImpl extends VUcPhotosCompositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root FrameLayout at index 0 and six included layouts at
        // indexes 1 to 6. These are paired in order with the layout names and ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"v_uc_photos_1", "v_uc_photos_2", "v_uc_photos_3", "v_uc_photos_4", "v_uc_photos_5", "v_uc_photos_more"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.dorretia.ratengoods.R.layout.v_uc_photos_1, com.dorretia.ratengoods.R.layout.v_uc_photos_2, com.dorretia.ratengoods.R.layout.v_uc_photos_3, com.dorretia.ratengoods.R.layout.v_uc_photos_4, com.dorretia.ratengoods.R.layout.v_uc_photos_5, com.dorretia.ratengoods.R.layout.v_uc_photos_more});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcPhotos1Binding mboundView01;
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcPhotos2Binding mboundView02;
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcPhotos3Binding mboundView03;
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcPhotos4Binding mboundView04;
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcPhotos5Binding mboundView05;
    @NonNull
    private final com.dorretia.ratengoods.databinding.VUcPhotosMoreBinding mboundView06;

    /**
     * Bit 0x1 marks a photos LiveData change, 0x2 a replaced model and 0x4 a full invalidation.
     * The value -1 holds every bit set until the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    public VUcPhotosCompositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VUcPhotosCompositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // Included layouts come back from mapBindings as their own bindings. setContainedBinding
        // links each one to this parent, so its rebind requests go through this binding.
        this.mboundView01 = (com.dorretia.ratengoods.databinding.VUcPhotos1Binding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.dorretia.ratengoods.databinding.VUcPhotos2Binding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dorretia.ratengoods.databinding.VUcPhotos3Binding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.dorretia.ratengoods.databinding.VUcPhotos4Binding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.dorretia.ratengoods.databinding.VUcPhotos5Binding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.dorretia.ratengoods.databinding.VUcPhotosMoreBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Cascades to every child, so a full refresh also redraws the nested images. The
                // single requestRebind then covers the whole tree.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding or any child has dirty bits. The children are
        // checked in order, stopping at the first one that has work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is taken and routed to setModel. Any other id reports false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.photos.GallerySource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x2 and schedules a rebind. The children receive the model during
     * executeBindings, not here.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children observe LiveData as well, so each gets the same owner. Without an owner,
        // the library does not observe a binding's LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0 is a change of the LiveData value. It sets 0x1, which updates visibility but
        // does not resend the model to the children, because 0x1 lies outside the 0x6 mask.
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
            // Taking and zeroing the flags inside the lock lets changes made during this pass
            // queue a new rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.photos.GallerySource model = mModel;
        androidx.lifecycle.MutableLiveData<android.net.Uri[]> modelPhotos = null;
        android.net.Uri[] modelPhotosValue = null;
        int modelPhotosSize = 0;
        boolean modelPhotosSize1 = false;
        boolean modelPhotosSize2 = false;
        boolean modelPhotosSize3 = false;
        boolean modelPhotosSize4 = false;
        boolean modelPhotosSize5 = false;
        boolean modelPhotosSizeMore = false;
        int photos1Visibility = 0;
        int photos2Visibility = 0;
        int photos3Visibility = 0;
        int photos4Visibility = 0;
        int photos5Visibility = 0;
        int photosMoreVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.photos
                    modelPhotos = model.getPhotos();
                }
                // Called even with a null LiveData, so the old registration is dropped when the
                // model or its LiveData changes.
                updateLiveDataRegistration(0, modelPhotos);

                if (modelPhotos != null) {
                    // read model.photos.getValue()
                    modelPhotosValue = modelPhotos.getValue();
                }

                if(modelPhotosValue != null) {
                    // read (model.photos.getValue()).length
                    modelPhotosSize = modelPhotosValue.length;
                }

                // Example: 4 photos makes only modelPhotosSize4 true, so only the fourth layout is
                // VISIBLE, and 7 photos makes only modelPhotosSizeMore true. A count of 0, or a
                // null model or value, makes all six false and hides every layout. The conditions
                // never overlap, so at most one layout is visible.
                modelPhotosSize5 = (modelPhotosSize) == (5);
                modelPhotosSize4 = (modelPhotosSize) == (4);
                modelPhotosSize2 = (modelPhotosSize) == (2);
                modelPhotosSizeMore = (modelPhotosSize) > (5);
                modelPhotosSize1 = (modelPhotosSize) == (1);
                modelPhotosSize3 = (modelPhotosSize) == (3);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosSize5) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosSize4) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosSize2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosSizeMore) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosSize1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPhotosSize3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // only the layout matching the photo count is shown; more than five uses the "more" layout
                photos4Visibility = ((modelPhotosSize4) ? (View.VISIBLE) : (View.GONE));
                photos2Visibility = ((modelPhotosSize2) ? (View.VISIBLE) : (View.GONE));
                photosMoreVisibility = ((modelPhotosSizeMore) ? (View.VISIBLE) : (View.GONE));
                photos5Visibility = ((modelPhotosSize5) ? (View.VISIBLE) : (View.GONE));
                photos1Visibility = ((modelPhotosSize1) ? (View.VISIBLE) : (View.GONE));
                photos3Visibility = ((modelPhotosSize3) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is set on each included layout's root view, because the child binding is
            // not itself a view.
            this.mboundView01.getRoot().setVisibility(photos1Visibility);
            this.mboundView02.getRoot().setVisibility(photos2Visibility);
            this.mboundView03.getRoot().setVisibility(photos3Visibility);
            this.mboundView04.getRoot().setVisibility(photos4Visibility);
            this.mboundView05.getRoot().setVisibility(photos5Visibility);
            this.mboundView06.getRoot().setVisibility(photosMoreVisibility);
        }
        // Children get the model only when it was replaced or everything was invalidated, and
        // hidden children receive it too. VUcPhotos5BindingImpl's setModel, for example, then sets
        // its own 0x2 bit.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView01.setModel(model);
                this.mboundView02.setModel(model);
                this.mboundView03.setModel(model);
                this.mboundView04.setModel(model);
                this.mboundView05.setModel(model);
                this.mboundView06.setModel(model);
        }
        // Runs each child's pending bindings now, after it has its model, so the visible layout is
        // drawn in this same pass instead of waiting for a separate rebind.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
}
