/*
 * Fills a post-editing product card from a MutablePostProductViewHolder: its photo as a round
 * image with a placeholder, the product title, the product's integer rating, and a remove button
 * that calls back into the holder. No fields are observed, so the views change only when setModel
 * or invalidateAll sets a dirty bit and executeBindings runs. Edits made inside the holder or its
 * product are not picked up on their own.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class IPostProductMutableBindingImpl extends IPostProductMutableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all five views (card root, image, title, rating and remove
        // button) are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.dorretia.ratengoods.ui.views.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    /**
     * One listener instance is created when first needed and reused for each later holder.
     */
    private OnClickListenerImpl mModelRemoveAndroidViewViewOnClickListener;

    public IPostProductMutableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IPostProductMutableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in the model is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; it lies in the 0x3 mask, so every view is
                // refreshed on the next pass.
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((com.dorretia.ratengoods.content.post.MutablePostProductViewHolder) variable);
        }
        else {
            // Any id other than model is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.content.post.MutablePostProductViewHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.post.MutablePostProductViewHolder model = mModel;
        // 0x3 covers model (0x1) and invalidate-all (0x2); these are the only two flags this
        // layout sets, so every pass with any bit set rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {
            android.net.Uri modelPhoto = null;
            com.dorretia.ratengoods.network.models.catalog.Product modelProduct = null;
            java.lang.String productTitle = null;
            int productRatingI = 0;
            // For a null holder everything keeps its default: no photo, no product, a null title,
            // a rating of 0 and no click listener.
            if (model != null) {
                // read model.product
                modelProduct = model.getProduct();
                // read model.photo
                modelPhoto = model.getPhoto();
            }
            // The product is checked separately from the holder, so a holder with a null product
            // still binds its photo and its click handler.
            if (modelProduct != null) {
                // read model.product.ratingI
                productRatingI = modelProduct.getRatingI();
                // read model.product.title
                productTitle = modelProduct.getTitle();
            }
            OnClickListenerImpl modelRemoveAndroidViewViewOnClickListener = null;
            if (model != null) {
                // read model::remove
                modelRemoveAndroidViewViewOnClickListener = (((mModelRemoveAndroidViewViewOnClickListener == null) ? (mModelRemoveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelRemoveAndroidViewViewOnClickListener).setValue(model));
            }
            this.mboundView4.setOnClickListener(modelRemoveAndroidViewViewOnClickListener);
            // The placeholder drawable is resolved from this view's context on each pass and
            // handed to the loader together with the photo uri.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.mboundView1, modelPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.product_placeholder_medium_circle_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productTitle);
            // The rating is the product's integer ratingI value, or 0 when there is no product.
            this.mboundView3.setRating(productRatingI);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorretia.ratengoods.content.post.MutablePostProductViewHolder value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.post.MutablePostProductViewHolder value) {
            this.value = value;
            // A null holder yields a null listener, which removes the remove button's click
            // handler rather than leaving one that would call remove on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.remove(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
