/*
 * Binds the AR product card. A Product drives the photo and title, an Integer drives the rating
 * view, and the quality badge is only mapped. Setters record one bit each in mDirtyFlags, 0x1 for
 * product and 0x2 for rating, then request a rebind. invalidateAll sets 0x4, which both update
 * masks include, and executeBindings then touches only the views whose inputs changed.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class IArProductBindingImpl extends IArProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the quality badge has an id; slots 1 to 3 are found by their binding tags rather
        // than by id.
        sViewsWithIds.put(R.id.quality, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.RatingView mboundView3;

    public IArProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, photo 1, title 2, rating 3, quality 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IArProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorretia.ratengoods.ui.common.views.RatingView) bindings[3];
        // Each mapped view's tag is cleared after the lookup, and setRootTag then records this
        // binding on the root.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three flags, 0x4 is the full-rebind bit. Setting only this bit still
                // matches both 0x5 and 0x6 in executeBindings.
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
        // Dispatches by BR id. A value of the wrong type fails the cast, and an unknown id returns
        // false.
        if (BR.product == variableId) {
            setProduct((com.dorretia.ratengoods.network.models.catalog.Product) variable);
        }
        else if (BR.rating == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dorretia.ratengoods.network.models.catalog.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setRating(@Nullable java.lang.Integer Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rating);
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
        com.dorretia.ratengoods.network.models.catalog.Product product = mProduct;
        java.lang.Integer rating = mRating;
        // 0x5 is product plus full-rebind. After only setRating, flags are 0x2: 0x2 & 0x5 is 0, so
        // photo and title stay as they are, while 0x2 & 0x6 is 2, so the rating is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String productTitle = null;
            // A null product leaves productTitle null, which is passed to setText as the title.
            // setPhoto still receives the null product.
            if (product != null) {
                // read product.title
                productTitle = product.getTitle();
            }
            com.dorretia.ratengoods.tools.utils.BindingUtils.setPhoto(this.mboundView1, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The rating may be null; BindingUtils.setRating receives it as is.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setRating(this.mboundView3, rating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): rating
        flag 2 (0x4L): null
    flag mapping end*/
}
