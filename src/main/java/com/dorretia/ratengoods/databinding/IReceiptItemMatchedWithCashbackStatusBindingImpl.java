/*
 * Binds a matched receipt item row. Each setter stores a value, sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings later copies those bits and refreshes only the views
 * whose mask shares a bit. Item, product, category and cashback drive the displayed views. The
 * model and position values are only read when a click occurs. Both click listeners are attached
 * during the first full pass, and they route back through _internalCallbackOnClick by source id,
 * where they call into the model if it is set. The dirty word is guarded by the instance lock, so
 * setters and the binding pass do not lose each other's bits.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IReceiptItemMatchedWithCashbackStatusBindingImpl extends IReceiptItemMatchedWithCashbackStatusBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up only by id, so mapBindings finds every bound
        // view through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public IReceiptItemMatchedWithCashbackStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a nine-slot array, one entry per bound view, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IReceiptItemMatchedWithCashbackStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means there are no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears each view's lookup tag once the view is held in a field; setRootTag then ties the
        // root view to this binding.
        this.cashbackStatus.setTag(null);
        this.categoryTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.positionTitle.setTag(null);
        this.receiptItemPrice.setTag(null);
        this.receiptItemPricePerCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 2);
        // The first pass after construction therefore fills every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x40 bit is part of every mask checked in
                // executeBindings, so a full invalidate refreshes all views.
                mDirtyFlags = 0x40L;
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
        // An unknown id returns false so the caller knows this layout has no such variable. A
        // value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel) variable);
        }
        else if (43 == variableId) {
            setItem((com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem) variable);
        }
        else if (60 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (63 == variableId) {
            setProduct((com.dorretia.ratengoods.network.models.catalog.Product) variable);
        }
        else if (8 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setCashback((com.dorretia.ratengoods.network.client.api.ReceiptClient.Cashback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so changing the model redraws nothing.
            // The new model is only used by later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setItem(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x42, which covers the title, price and per-count price
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the model bit, 0x4 matches no view mask; the position is only read when the
            // category is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setProduct(@Nullable com.dorretia.ratengoods.network.models.catalog.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x48, which refreshes the rating and review views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x50, so only the category title text is refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCashback(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.Cashback Cashback) {
        this.mCashback = Cashback;
        synchronized(this) {
            // Bit 0x20 falls inside mask 0x60, which updates the cashback status view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter called during the pass sets a
        // fresh bit that is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
        java.lang.Integer position = mPosition;
        com.dorretia.ratengoods.network.models.catalog.Product product = mProduct;
        java.lang.String category = mCategory;
        com.dorretia.ratengoods.network.client.api.ReceiptClient.Cashback cashback = mCashback;

        java.math.BigDecimal itemAmount = null;
        java.lang.String itemName = null;
        java.lang.String itemNameTrim = null;
        int productReviewsCount = 0;

        // Example: after setItem alone, the dirty word is 0x2. Then 0x2 & 0x42 is nonzero and this
        // block runs, while 0x2 & 0x48 and 0x2 & 0x50 are zero. With a null item, the amount and
        // name stay null.
        if ((dirtyFlags & 0x42L) != 0) {



                if (item != null) {
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.name.trim()
                itemNameTrim = (itemName) != null ? itemName.trim() : null;
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // A null product leaves the review count at 0, and that 0 is still passed to
                // setReviews below.
                if (product != null) {
                    // read product.reviewsCount
                    productReviewsCount = product.getReviewsCount();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setCashbackStatus(this.cashbackStatus, cashback);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only when a full invalidate has run, because the listener
            // objects never change after construction.
            this.categoryTitle.setOnClickListener(mCallback31);
            this.mboundView1.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setReceiptCategory(this.categoryTitle, category);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // setRateAverage receives the product itself, which may be null.
            com.dorretia.ratengoods.ui.scanner.utils.BindingUtils.setRateAverage(this.mboundView7, product);
            com.dorretia.ratengoods.ui.scanner.utils.BindingUtils.setReviews(this.mboundView8, productReviewsCount);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionTitle, itemNameTrim);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.receiptItemPrice, itemAmount);
            // The per-count price is computed from the whole item rather than from the extracted
            // amount, so it is passed even when the item is null.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setQuantifiedAmountKopeck(this.receiptItemPricePerCount, item);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current field values at click time, so a value set after the last
        // binding pass is already used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
                // product
                com.dorretia.ratengoods.network.models.catalog.Product product = mProduct;
                // item
                com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // With no model set, the click is ignored.
                if (modelJavaLangObjectNull) {



                    model.onMatchedReceiptItemClick(callbackArg_0, item, product);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
                // category
                java.lang.String category = mCategory;
                // position
                java.lang.Integer position = mPosition;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // The category and position are passed as they stand, either of them possibly
                // null.
                if (modelJavaLangObjectNull) {


                    model.onCategoryClick(callbackArg_0, category, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): product
        flag 4 (0x10L): category
        flag 5 (0x20L): cashback
        flag 6 (0x40L): null
    flag mapping end*/
}
