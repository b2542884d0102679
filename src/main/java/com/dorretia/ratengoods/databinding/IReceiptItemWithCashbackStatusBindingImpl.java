/*
 * Fills one receipt item row, including its cashback status, from the bound variables, and sends
 * item and category clicks to ReceiptViewModel. Setters store a value, set one bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and refreshes
 * only the views whose inputs changed, with bit 0x20 standing for a full refresh. Two click
 * listeners are attached once, on a full refresh, and call _internalCallbackOnClick with ids 1 and
 * 2, which read the variables at click time.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IReceiptItemWithCashbackStatusBindingImpl extends IReceiptItemWithCashbackStatusBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so cashbackStatus comes from slot 6 of the bindings array
        // like the other bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback37;

    public IReceiptItemWithCashbackStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, slots 0 to 6, from the marked views of the inflated
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IReceiptItemWithCashbackStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // cashbackStatus has a binding expression here, so its tag is cleared along with those of
        // the other bound views.
        this.cashbackStatus.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.receiptItemPrice.setTag(null);
        this.receiptItemPricePerCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings (0x22, 0x30, 0x20, 0x28), so
                // the next pass refreshes all the views.
                mDirtyFlags = 0x20L;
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
        // An unknown id leaves the binding unchanged and returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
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
            // The model and position are used only by the click handlers, so bits 0x1 and 0x4
            // match no mask and refresh no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setItem(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x22, so the name and both prices are redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 falls inside mask 0x28, so the category text of mboundView2 is reapplied.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCashback(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.Cashback Cashback) {
        this.mCashback = Cashback;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x30, so only setCashbackStatus reruns. After setCashback
            // alone the flags are 0x10, and 0x10 & 0x22, 0x10 & 0x20 and 0x10 & 0x28 are all zero.
            mDirtyFlags |= 0x10L;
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
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a setter that runs mid-pass from
        // losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String category = mCategory;
        com.dorretia.ratengoods.network.client.api.ReceiptClient.Cashback cashback = mCashback;

        java.math.BigDecimal itemAmount = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x22L) != 0) {

            // A null item leaves the name and amount null, and those nulls still reach the text
            // and price setters.
            if (item != null) {
                // read item.amount
                itemAmount = item.getAmount();
                // read item.name
                itemName = item.getName();
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // A null cashback is passed to setCashbackStatus as it is.
            com.dorretia.ratengoods.receipt.util.BindingUtils.setCashbackStatus(this.cashbackStatus, cashback);
        }

        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
            this.mboundView2.setOnClickListener(mCallback38);
        }

        if ((dirtyFlags & 0x28L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setReceiptCategory(this.mboundView2, category);
        }

        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemName);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.receiptItemPrice, itemAmount);
            // The per-count price receives the whole item, possibly null, rather than a single
            // field.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setQuantifiedAmountKopeck(this.receiptItemPricePerCount, item);
        }
    }
    /**
     * Variables are read at click time, so clicks use the latest setter values. With a null model
     * the click does nothing, while a null item, category or position is passed through.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = null;
        // category
        java.lang.String category = null;
        // position
        java.lang.Integer position = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model2 = null;
        // item
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = null;
        // model != null
        boolean modelJavaLangObjectNull2 = false;



        switch(sourceId) {
            case 1: {
                // model = model
                model2 = mModel;
                // item = item
                item = mItem;
                // model != null
                modelJavaLangObjectNull2 = (model2) != (null);
                if (modelJavaLangObjectNull2) {




                    model2.onReceiptItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // model = model
                model = mModel;
                // category = category
                category = mCategory;
                // position = position
                position = mPosition;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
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
        flag 3 (0x8L): category
        flag 4 (0x10L): cashback
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
