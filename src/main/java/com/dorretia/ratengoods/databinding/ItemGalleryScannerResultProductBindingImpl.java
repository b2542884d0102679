/*
 * Concrete binding for the product result row. It maps six views from the inflated tree and
 * records which bindable variables changed as bits in mDirtyFlags; executeBindings then pushes
 * only the affected values into the views. Each setter stores its value, sets its bit under the
 * object lock, notifies observers of the property and asks for a rebind. invalidateAll sets a
 * separate bit that every mask in executeBindings includes, so it refreshes everything. The
 * product drives the title, the rating stars and the bracketed count text, the result drives the
 * data text, and the rate average and colour drive the rating text view.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGalleryScannerResultProductBindingImpl extends ItemGalleryScannerResultProductBinding {

    /**
     * Both are null, so mapBindings resolves only the six tagged views and no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These bound views have no public field; they are entries 0, 1, 2 and 5 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.XRatingView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Maps the root's view tree into an array of six entries, one per bound view, and hands it to
     * the private constructor.
     */
    public ItemGalleryScannerResultProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGalleryScannerResultProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries 3 and 4 become the parent's public rating and ratingCount fields; the local
        // field count is 0 because no bound value is observed for field changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared, and setRootTag then associates this binding with
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorretia.ratengoods.ui.common.views.XRatingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rating.setTag(null);
        this.ratingCount.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setRateAverage((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setResult((com.dorretia.ratengoods.ui.gallery_scanner.ScanResult) variable);
        }
        else if (63 == variableId) {
            setProduct((com.dorretia.ratengoods.network.models.catalog.Product) variable);
        }
        else if (67 == variableId) {
            setRateColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRateAverage(@Nullable java.lang.String RateAverage) {
        this.mRateAverage = RateAverage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable com.dorretia.ratengoods.ui.gallery_scanner.ScanResult Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.dorretia.ratengoods.network.models.catalog.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setRateColor(@Nullable java.lang.Integer RateColor) {
        this.mRateColor = RateColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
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
        // The fields are read once into locals, and all later work uses these copies.
        java.lang.String rateAverage = mRateAverage;
        com.dorretia.ratengoods.ui.gallery_scanner.ScanResult result = mResult;
        com.dorretia.ratengoods.network.models.catalog.Product product = mProduct;
        java.lang.Integer rateColor = mRateColor;
        java.lang.String resultData = null;
        int safeUnboxRateColor = 0;
        double productRating = 0.0;
        java.lang.String stringValueOfProductRatesCount = null;
        java.lang.String productTitle = null;
        int intViewBindingUtilsRoundRateProductRating = 0;
        int productRatesCount = 0;
        java.lang.String stringValueOfProductRatesCountJavaLangStringRight = null;

        // Mask 0x12 is the result bit or the invalidate-all bit; a null result leaves resultData
        // null for the data text.
        if ((dirtyFlags & 0x12L) != 0) {
                if (result != null) {
                    // read result.data
                    resultData = result.getData();
                }
        }
        // Mask 0x14 is the product bit or invalidate-all. Branch bit 0x40 is added only for a
        // non-null product, so the rating lookup below runs just then; with a null product the
        // stars get 0.
        if ((dirtyFlags & 0x14L) != 0) {
                // product != null decides whether the rounded rating is read
                if (product != null) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }

                // For a null product the title stays null and the count 0, so the count text reads
                // "(0)"; a product with 12 rates gives "(12)".
                if (product != null) {
                    // read product.ratesCount
                    productRatesCount = product.getRatesCount();
                    // read product.title
                    productTitle = product.getTitle();
                }
                // read ("(") + (product.ratesCount)
                stringValueOfProductRatesCount = ("(") + (productRatesCount);


                // read (("(") + (product.ratesCount)) + (")")
                stringValueOfProductRatesCountJavaLangStringRight = (stringValueOfProductRatesCount) + (")");
        }
        // Mask 0x18 is the colour bit or invalidate-all; safeUnbox maps a null colour to 0.
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(rateColor)
                safeUnboxRateColor = androidx.databinding.ViewDataBinding.safeUnbox(rateColor);
        }
        // This block is reached through the branch bit set above for a non-null product, and the
        // rating is passed through Utils.roundRate before it goes to the stars.
        if ((dirtyFlags & 0x40L) != 0) {
                if (product != null) {
                    // read product.rating
                    productRating = product.getRating();
                }
                // read Utils.roundRate(product.rating)
                intViewBindingUtilsRoundRateProductRating = com.dorretia.ratengoods.tools.utils.Utils.roundRate(productRating);
        }

        // Views are written only after all values are computed, and the stars, count text and
        // title share one mask so they always change together.
        if ((dirtyFlags & 0x14L) != 0) {
            mboundView2.setRating(intViewBindingUtilsRoundRateProductRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, stringValueOfProductRatesCountJavaLangStringRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, resultData);
        }
        // Mask 0x11 is the rate average bit or invalidate-all. The rating view's text and colour
        // use separate masks, so setting only one leaves the other as it was.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, rateAverage);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rating.setTextColor(safeUnboxRateColor);
        }
    }
    /**
     * It starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any bindings run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rateAverage
        flag 1 (0x2L): result
        flag 2 (0x4L): product
        flag 3 (0x8L): rateColor
        flag 4 (0x10L): null
        flag 5 (0x20L): product == null
        flag 6 (0x40L): product != null
    flag mapping end*/
}
