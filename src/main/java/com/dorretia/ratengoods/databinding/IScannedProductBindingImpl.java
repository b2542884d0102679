/*
 * Binds a scanned-product row from a nullable Integer rating and a nullable Product. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock, notifies listeners and asks
 * for a rebind. executeBindings later takes and clears those bits in one locked step and copies
 * only the affected values into the views. Product fields go to the motto label, title, price,
 * rating-average and review-count views, and the rating goes to the XRatingView.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.scanner.utils.BindingUtils;

public class IScannedProductBindingImpl extends IScannedProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 7 to 10 in the binding
        // array, and the super constructor reads them by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cashback_offer, 7);
        sViewsWithIds.put(R.id.product_item, 8);
        sViewsWithIds.put(R.id.quality, 9);
        sViewsWithIds.put(R.id.product_item_more, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public IScannedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots before the private constructor casts them, so the
        // count must cover the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IScannedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // Tags are cleared on each bound view after mapping, and only the root is tagged again,
        // through setRootTag.
        this.cashbackMottoLabel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view shows the initial null or zero values before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks that executeBindings tests (0x5 and 0x6), so
                // this one bit rebinds every view.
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
        // Any other id returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException at the cast.
        if (68 == variableId) {
            setRating((Integer) variable);
        }
        else if (63 == variableId) {
            setProduct((com.dorretia.ratengoods.network.models.catalog.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(@Nullable Integer Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a set that races a
            // pass is either consumed by that pass or kept for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.dorretia.ratengoods.network.models.catalog.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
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
            // Reading and zeroing the flags in one locked step means bits set by later setters are
            // not lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer rating = mRating;
        com.dorretia.ratengoods.network.models.catalog.Product product = mProduct;
        int productReviewsCount = 0;
        int ratingUnboxed = 0;
        java.lang.String productTitle = null;
        float productPriceAverage = 0.0f;
        java.lang.String productCashbackMotto = null;

        // Example: after only setRating, the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the
        // rating view updates, and 0x1 & 0x6 is zero, so the product views keep their text.
        // safeUnbox turns a null rating into 0.
        if ((dirtyFlags & 0x5L) != 0) {
            ratingUnboxed = ViewDataBinding.safeUnbox(rating);
        }
        // With a null product the locals keep their defaults (null strings, a 0.0 price and 0
        // reviews), and those defaults are still written below.
        if ((dirtyFlags & 0x6L) != 0 && product != null) {
            productTitle = product.getTitle();
            productPriceAverage = product.getPriceAverage();
            productCashbackMotto = product.getCashbackMotto();
            productReviewsCount = product.getReviewsCount();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.cashbackMottoLabel, productCashbackMotto);
            TextViewBindingAdapter.setText(this.mboundView2, productTitle);
            BindingUtils.setPriceAverage(this.mboundView3, productPriceAverage);
            // setRateAverage gets the Product object itself, which may be null, rather than a
            // field read from it.
            BindingUtils.setRateAverage(this.mboundView5, product);
            BindingUtils.setReviews(this.mboundView6, productReviewsCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setRating(ratingUnboxed);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
