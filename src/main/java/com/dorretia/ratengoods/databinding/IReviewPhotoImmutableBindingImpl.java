/*
 * Binds a read-only review photo item, made of a FrameLayout root and one ImageView, to a single
 * model variable. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and reads the photo Uri
 * from the model for ImageBindingUtils.loadBorderImageByUri. It also gives the root a cached click
 * listener that forwards clicks to the model's view method. A null model removes the click
 * listener and passes a null Uri to the loader.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IReviewPhotoImmutableBindingImpl extends IReviewPhotoImmutableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelViewAndroidViewViewOnClickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public IReviewPhotoImmutableBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, the root and the image, into an array; both lookup
        // tables are null, so no included layouts or extra ID lookups are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IReviewPhotoImmutableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2 alone already passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the "model" variable
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.review.ImmutableReviewPhotoViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.content.review.ImmutableReviewPhotoViewHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model changed, then schedules executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock means a setModel that arrives mid-bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.review.ImmutableReviewPhotoViewHolder model = mModel;
        android.net.Uri modelPhotoGetPhoto = null;
        com.dorretia.ratengoods.databinding.IReviewPhotoImmutableBindingImpl.OnClickListenerImpl modelViewAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 2, setModel makes them 3, and 3 & 0x3 is
        // non-zero, so the listener and image are both refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model::view
                    modelViewAndroidViewViewOnClickListener = (((mModelViewAndroidViewViewOnClickListener == null) ? (mModelViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelViewAndroidViewViewOnClickListener).setValue(model));
                    // read model.photo
                    modelPhotoGetPhoto = model.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes a click handler left over from an earlier model.
            this.mboundView0.setOnClickListener(modelViewAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadBorderImageByUri(this.mboundView1, modelPhotoGetPhoto);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.review.ImmutableReviewPhotoViewHolder value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.review.ImmutableReviewPhotoViewHolder value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass null to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns this
            // only for a non-null model.
            this.value.view(arg0); 
        }
    }

}
