/*
 * Shows a ProductListItemAllViewModel in a card. The model's title LiveData feeds the title text,
 * its photo LiveData feeds a circular image with a placeholder drawable, and a click on the item
 * row calls the model's showList. setModel and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots the bits, re-reads only what changed, re-registers
 * the observed LiveData objects and updates the matching views. One reusable listener object
 * carries the current model.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class IFeedProductListAllBindingImpl extends IFeedProductListAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final com.dorretia.ratengoods.ui.views.CircleImageView photoView;
    @NonNull
    private final android.widget.TextView titleView;
    private IFeedProductListAllBindingImpl.OnClickListenerImpl mModelShowListAndroidViewViewOnClickListener;

    public IFeedProductListAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IFeedProductListAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved for the observed LiveData: slot 0 for the title and
        // slot 1 for the photo.
        super(bindingComponent, root, 2
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.photoView = (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2];
        this.photoView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and is part of every view mask (0xc, 0xd, 0xe), so the
                // first pass sets the listener, the title and the photo.
                mDirtyFlags = 0x8L;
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
        // Only id 47 is handled; other ids return false, and a value that is not a
        // ProductListItemAllViewModel throws ClassCastException.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.list.ProductListItemAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.main.list.ProductListItemAllViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model refreshes the listener, title and
            // photo and swaps both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData and slot 1 the photo LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelPhoto((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelTitle, int fieldId) {
        // Only fieldId 0 is acted on; it sets bit 0x1 so that the next pass re-reads the title
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoto(androidx.lifecycle.MutableLiveData<android.net.Uri> ModelPhoto, int fieldId) {
        // In the same way, bit 0x2 makes the next pass re-read only the photo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes that arrive during the
            // pass mark bits for the next one.
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.main.list.ProductListItemAllViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelTitle = null;
        java.lang.CharSequence modelTitleGet = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> modelPhoto = null;
        android.net.Uri modelPhotoGet = null;
        IFeedProductListAllBindingImpl.OnClickListenerImpl modelShowListAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model no listener is built, so null is set on the item row and
                // clicks no longer reach any model.
                if (model != null) {
                    // read model::showList
                    modelShowListAndroidViewViewOnClickListener = (((mModelShowListAndroidViewViewOnClickListener == null) ? (mModelShowListAndroidViewViewOnClickListener = new IFeedProductListAllBindingImpl.OnClickListenerImpl()) : mModelShowListAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Runs even when modelTitle is null, so slot 0 always tracks the current model's
                // title LiveData, or none.
                updateLiveDataRegistration(0, modelTitle);

                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGet = modelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.photo
                    modelPhoto = model.getPhoto();
                }
                updateLiveDataRegistration(1, modelPhoto);

                if (modelPhoto != null) {
                    // read model.photo.getValue()
                    modelPhotoGet = modelPhoto.getValue();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.itemLayout.setOnClickListener(modelShowListAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null Uri (no model, no LiveData or no value yet) is passed through together with
            // the empty circle placeholder drawable, which is looked up again on each photo
            // update.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.photoView, modelPhotoGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photoView.getContext(), R.drawable.product_placeholder_medium_circle_empty));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title is passed to setText as is. Example: a title LiveData change sets only
            // 0x1, so of the three masks only 0xd matches and just this text is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.main.list.ProductListItemAllViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.main.list.ProductListItemAllViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model that was stored at the last binding pass.
            this.value.showList(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.photo
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
