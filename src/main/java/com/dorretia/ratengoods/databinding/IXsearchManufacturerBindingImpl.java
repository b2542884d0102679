/*
 * Binds a ManufacturerViewModel to a layout of five views: a clickable LinearLayout, a circular
 * image and two text views. setModel and the three LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, re-reads
 * whichever of photo, title and products count have their bits set, re-registers those observers
 * and writes the values into the views. A cached OnClickListenerImpl forwards taps on the
 * LinearLayout to the model's show method.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class IXsearchManufacturerBindingImpl extends IXsearchManufacturerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings resolves every view through its
        // five-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.views.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mModelShowAndroidViewViewOnClickListener;

    /**
     * Starts fully set until invalidateAll narrows it to 0x10. Bits 0 to 2 follow the LiveData
     * fields, 0x8 the model and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public IXsearchManufacturerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots; indexes 0 to 4 are cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IXsearchManufacturerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is written once before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit makes every
                // branch run.
                mDirtyFlags = 0x10L;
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
        // Only variable id 47 is accepted; any other id returns false without touching the
        // binding.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer.ManufacturerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer.ManufacturerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in all four masks, so a new model, or null, recomputes the listener and all
            // three values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is products count, 1 is
        // title, 2 is photo.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProductsCount((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelPhoto((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three helpers marks its own bit only for fieldId 0 and returns true so that a
     * rebind follows; other fieldIds are ignored.
     */
    private boolean onChangeModelProductsCount(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelProductsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoto(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so changes arriving during this pass stay
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer.ManufacturerViewModel model = mModel;
        java.lang.CharSequence modelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelProductsCount = null;
        android.net.Uri modelPhotoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelPhoto = null;
        java.lang.CharSequence modelProductsCountGetValue = null;
        OnClickListenerImpl modelShowAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The listener depends only on the model reference, that is, on bits 0x8 and 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // read model.show(android.view.View)
                    modelShowAndroidViewViewOnClickListener = (((mModelShowAndroidViewViewOnClickListener == null) ? (mModelShowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowAndroidViewViewOnClickListener).setValue(model));
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.productsCount
                    modelProductsCount = model.getProductsCount();
                }
                // Registering before reading means later products-count changes come back through
                // slot 0. A null model passes null here and removes the old observer.
                updateLiveDataRegistration(0, modelProductsCount);


                if (modelProductsCount != null) {
                    // read model.productsCount.getValue()
                    modelProductsCountGetValue = modelProductsCount.getValue();
                }
            }
            // For example, a title change sets only 0x2. That passes 0x1a but not 0x19, 0x1c or
            // 0x18, so only the title text view is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                updateLiveDataRegistration(1, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.photo
                    modelPhoto = model.getPhoto();
                }
                updateLiveDataRegistration(2, modelPhoto);


                if (modelPhoto != null) {
                    // read model.photo.getValue()
                    modelPhotoGetValue = modelPhoto.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model, the listener is null and the LinearLayout loses its click
            // handler.
            this.mboundView1.setOnClickListener(modelShowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the photo Uri, which may be null, and a placeholder drawable that is looked
            // up from the view's context each time this branch runs.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.mboundView2, modelPhotoGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.manufacturer_placeholder_circle_empty));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The products count is already a CharSequence in the model, so it is set as text
            // without formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelProductsCountGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer.ManufacturerViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.search.fragment.page.XSearchPageManufacturer.ManufacturerViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener rather than one that
            // calls through a null model.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's show method.
            value.show(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.productsCount
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.photo
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
