/*
 * Binds an editable review photo item made of a FrameLayout root, a photo ImageView and a second
 * ImageView. The root is wired to the model's change method and the second image to its remove
 * method. setModel and invalidateAll record dirty bits and request a rebind. executeBindings then
 * takes the bits under the lock, loads the model's photo Uri through
 * ImageBindingUtils.loadBorderImageByUri and attaches two cached listeners. When the model is
 * null, both click handlers are removed and the loader gets a null Uri.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IReviewPhotoMutableBindingImpl extends IReviewPhotoMutableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private com.dorretia.ratengoods.databinding.IReviewPhotoMutableBindingImpl.OnClickListenerImpl mModelRemoveAndroidViewViewOnClickListener;
    /**
     * Listener for the root view, reused the same way as the remove listener.
     */
    @Nullable
    private com.dorretia.ratengoods.databinding.IReviewPhotoMutableBindingImpl.OnClickListenerImpl1 mModelChangeAndroidViewViewOnClickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public IReviewPhotoMutableBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three views: the root at index 0, the photo at 1 and the remove
        // button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IReviewPhotoMutableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass even when no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending model bit, which is harmless because 0x2 alone
            // triggers the full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means executeBindings still has work to do.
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
            setModel((com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the model change before scheduling the rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a concurrent setModel sets new
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder model = mModel;
        android.net.Uri modelPhotoGetPhoto = null;
        com.dorretia.ratengoods.databinding.IReviewPhotoMutableBindingImpl.OnClickListenerImpl modelRemoveAndroidViewViewOnClickListener = null;
        com.dorretia.ratengoods.databinding.IReviewPhotoMutableBindingImpl.OnClickListenerImpl1 modelChangeAndroidViewViewOnClickListener = null;

        // Example: the constructor leaves the flags at 2 and setModel ORs in 0x1 to make 3; 3 &
        // 0x3 is non-zero, so both listeners and the photo are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // All three reads are skipped for a null model, leaving the listeners and Uri
                // null.
                if (model != null) {
                    // read model::remove
                    modelRemoveAndroidViewViewOnClickListener = (((mModelRemoveAndroidViewViewOnClickListener == null) ? (mModelRemoveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelRemoveAndroidViewViewOnClickListener).setValue(model));
                    // read model.photo
                    modelPhotoGetPhoto = model.getPhoto();
                    // read model::change
                    modelChangeAndroidViewViewOnClickListener = (((mModelChangeAndroidViewViewOnClickListener == null) ? (mModelChangeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelChangeAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Clicking the item body calls change and clicking the second image calls remove; a
            // null listener clears the handler from the previous model.
            this.mboundView0.setOnClickListener(modelChangeAndroidViewViewOnClickListener);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadBorderImageByUri(this.mboundView1, modelPhotoGetPhoto);
            this.mboundView2.setOnClickListener(modelRemoveAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder value) {
            this.value = value;
            // A null return for a null model becomes setOnClickListener(null) in executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Safe to dereference value, because this listener is attached only after setValue
            // received a non-null model.
            this.value.remove(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same non-null guarantee as OnClickListenerImpl, here forwarding to change.
            this.value.change(arg0); 
        }
    }

}
