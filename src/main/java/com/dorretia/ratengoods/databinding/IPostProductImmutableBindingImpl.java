/*
 * Shows one product of a post as a card: a circular photo with a placeholder drawable, the
 * product's title and its rating. Taps on the inner layout are forwarded to the holder's view
 * method. Only two dirty bits exist, 0x1 for the model and 0x2 for a full refresh, and both lead
 * to the same full update. Every model change therefore redraws the photo, title, rating and
 * listener together. No field is observed, so changes inside the holder or product appear only
 * after setModel or invalidateAll is called again.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class IPostProductImmutableBindingImpl extends IPostProductImmutableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.views.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView4;
    // variables
    private com.dorretia.ratengoods.databinding.IPostProductImmutableBindingImpl.OnClickListenerImpl mModelViewAndroidViewViewOnClickListener;

    public IPostProductImmutableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five views, indexed 0 to 4, for the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IPostProductImmutableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.views.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first rebind sets photo, text, rating and listener from whatever model is present,
        // which is null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh and replaces any pending bits.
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
        // 47 is the id setModel reports; any other id returns false and changes nothing.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.post.ImmutablePostProductViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.content.post.ImmutablePostProductViewHolder Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model; any set bit redraws all four bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
        android.net.Uri modelProductPhoto = null;
        com.dorretia.ratengoods.content.post.ImmutablePostProductViewHolder model = mModel;
        android.view.View.OnClickListener modelViewAndroidViewViewOnClickListener = null;
        int productRatingI = 0;
        com.dorretia.ratengoods.network.models.catalog.Product modelProduct = null;
        java.lang.String productTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a holder, the listener, product and photo all stay null. Otherwise the
                // listener is created on first use and then re-pointed at model, and setValue
                // returns it because model is non-null.
                if (model != null) {
                    // read model::view
                    modelViewAndroidViewViewOnClickListener = (((mModelViewAndroidViewViewOnClickListener == null) ? (mModelViewAndroidViewViewOnClickListener = new com.dorretia.ratengoods.databinding.IPostProductImmutableBindingImpl.OnClickListenerImpl()) : mModelViewAndroidViewViewOnClickListener).setValue(model));
                    // read model.product
                    modelProduct = model.getProduct();
                    // read model.photo
                    modelProductPhoto = model.getPhoto();
                }


                // A missing product leaves the rating 0 and the title null. The photo comes from
                // the holder, not the product, so it can still load.
                if (modelProduct != null) {
                    // read model.product.ratingI
                    productRatingI = modelProduct.getRatingI();
                    // read model.product.title
                    productTitle = modelProduct.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes click handling from the layout.
            this.mboundView1.setOnClickListener(modelViewAndroidViewViewOnClickListener);
            // The placeholder drawable is looked up from the image view's context on each pass and
            // passed along with the Uri, which may be null.
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadCircleImageByUri(this.mboundView2, modelProductPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.product_placeholder_medium_circle_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productTitle);
            // Rating is 0 when there is no product.
            this.mboundView4.setRating(productRatingI);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.content.post.ImmutablePostProductViewHolder value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.content.post.ImmutablePostProductViewHolder value) {
            this.value = value;
            // Returning null for a null holder means no listener is installed that would fail on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue received a non-null holder, so value is set when a
            // click arrives.
            this.value.view(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
