/*
 * Fills one receipt item row from the bound variables and routes three clicks to ReceiptViewModel.
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose inputs changed.
 * Click listeners are attached once, on a full invalidation. Each listener calls
 * _internalCallbackOnClick with its own source id, which reads the current variables at click
 * time. The view held in cashbackStatus is only mapped by id and is never written here.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class IReceiptItemWithCashbackActionBindingImpl extends IReceiptItemWithCashbackActionBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cashback_status has an id but no binding expression. It is mapped into slot 7 of the
        // bindings array only so it can be exposed as cashbackStatus.
        sViewsWithIds.put(R.id.cashback_status, 7);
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
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public IReceiptItemWithCashbackActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array, slots 0 to 7. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IReceiptItemWithCashbackActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags are cleared on each view found through its binding marker. cashbackStatus is left
        // alone because it was found by id.
        this.receiptItemPrice.setTag(null);
        this.receiptItemPricePerCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x10 alone already matches every mask
                // tested in executeBindings (0x12, 0x10, 0x18), so every bound view is refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters. An unknown id stores nothing and returns false, while a
        // value of the wrong type makes the cast throw ClassCastException.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model only feeds the click handlers, so bit 0x1 matches no mask in
            // executeBindings and refreshes no view. A new model takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setItem(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x12. After setItem alone the flags are 0x2, and 0x2 &
            // 0x12 is nonzero, so the name, price and per-count price are redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position, like the model, is read only by the click handlers, so bit 0x4 triggers no
            // view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, so the next pass reapplies setReceiptCategory to
            // mboundView2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass sets its bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String category = mCategory;

        java.math.BigDecimal itemAmount = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x12L) != 0) {

            // With a null item, the name and amount stay null, and those nulls are still passed to
            // the setters below.
            if (item != null) {
                // read item.amount
                itemAmount = item.getAmount();
                // read item.name
                itemName = item.getName();
            }
        }

        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setReceiptCategory(this.mboundView2, category);
        }

        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemName);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.receiptItemPrice, itemAmount);
            // The per-count price receives the whole item, possibly null, rather than a single
            // field.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setQuantifiedAmountKopeck(this.receiptItemPricePerCount, item);
        }
    }
    /**
     * Runs on a click with the listener's source id. Variables are read at click time, so the
     * latest setter values apply. A null model makes the click do nothing, while a null item,
     * category or position is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean cashbackModelNotNull = false;
        // model != null
        boolean categoryModelNotNull = false;
        // model != null
        boolean itemModelNotNull = false;
        // model
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel cashbackModel = null;
        // item
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem cashbackItem = null;
        // model
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel itemModel = null;
        // category
        java.lang.String category = null;
        // item
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = null;
        // model
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel categoryModel = null;
        // position
        java.lang.Integer position = null;


        switch(sourceId) {
            case 1: {
                // model = model
                itemModel = mModel;
                // item = item
                item = mItem;
                // model != null
                itemModelNotNull = itemModel != null;
                if (itemModelNotNull) {




                    itemModel.onReceiptItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // model = model
                categoryModel = mModel;
                // category = category
                category = mCategory;
                // position = position
                position = mPosition;
                // model != null
                categoryModelNotNull = categoryModel != null;
                if (categoryModelNotNull) {




                    categoryModel.onCategoryClick(callbackArg_0, category, position);
                }
                break;
            }
            case 3: {
                // model = model
                cashbackModel = mModel;
                // item = item
                cashbackItem = mItem;
                // position = position
                position = mPosition;
                // model != null
                cashbackModelNotNull = cashbackModel != null;
                if (cashbackModelNotNull) {




                    cashbackModel.onCashbackClick(callbackArg_0, cashbackItem, position);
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
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
