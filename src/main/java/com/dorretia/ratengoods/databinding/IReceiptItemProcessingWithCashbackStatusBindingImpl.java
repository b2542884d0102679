/*
 * Applies a receipt item's name, amount and per-count amount, a category and a cashback status to
 * the status row, and routes two clicks to the view model. Each setter ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the mask under the instance
 * lock and updates only the views whose mask tests hit. The click wrappers are built in the
 * constructor and attached on the first full rebind. They call _internalCallbackOnClick with a
 * source id, which reads the current fields and forwards to the model only when one is set.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.generated.callback.OnClickListener;

public class IReceiptItemProcessingWithCashbackStatusBindingImpl extends IReceiptItemProcessingWithCashbackStatusBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all seven slots come from the hierarchy mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mCallback35 carries source id 1 (row container) and mCallback36 carries source id 2
     * (category text). No cashback click exists in this layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public IReceiptItemProcessingWithCashbackStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indexes 0 to 6; cashbackStatus is slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IReceiptItemProcessingWithCashbackStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cashbackStatus.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.positionName.setTag(null);
        this.receiptItemPrice.setTag(null);
        this.receiptItemPricePerCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 2);
        mCallback35 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings (0x22, 0x30, 0x20, 0x28,
                // 0x22), so the first pass sets all views and listeners.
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
        boolean variableSet = true;
        // The ids are 47 for model, 43 for item, 60 for position, 8 for category and 7 for
        // cashback. A wrongly typed value throws ClassCastException, and unknown ids return false.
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

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // No mask in executeBindings contains 0x1 or position's 0x4, so these setters trigger
            // a pass that changes no view. Both values matter only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCashback(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.Cashback Cashback) {
        this.mCashback = Cashback;
        synchronized(this) {
            // 0x10 is cashback's bit here; the full-rebind bit moves up to 0x20 because this
            // layout has five inputs.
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
        // Reading and clearing together under the lock means a setter firing mid-pass leaves its
        // bit for the following pass.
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
        // 0x22 means item changed (0x2) or full rebind (0x20). A null item leaves the name and
        // amount null, and they are still applied below.
        if ((dirtyFlags & 0x22L) != 0) {



                if (item != null) {
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // 0x30 means cashback changed (0x10) or full rebind. Example: after only setCashback the
        // mask is 0x10; 0x10 & 0x30 is non-zero so the status updates, while 0x10 & 0x22 and 0x10
        // & 0x28 are 0, so the text and category are untouched.
        if ((dirtyFlags & 0x30L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setCashbackStatus(this.cashbackStatus, cashback);
        }
        // Listeners are attached once. Clicks read the fields at click time, so later setter calls
        // need no re-wiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView2.setOnClickListener(mCallback36);
        }
        // 0x28 means category changed (0x8) or full rebind (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setReceiptCategory(this.mboundView2, category);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionName, itemName);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.receiptItemPrice, itemAmount);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setQuantifiedAmountKopeck(this.receiptItemPricePerCount, item);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only ids 1 and 2 are handled. Any other sourceId falls through with no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
                // item
                com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;



                // With no model the click is ignored. Otherwise a null item is passed to
                // onReceiptItemClick as is.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onReceiptItemClick(callbackArg_0, item);
                }
                break;
            }
            // Source id 2 comes from the category text view. It forwards the category and
            // position, either possibly null.
            case 2: {
                // localize variables for thread safety
                // model
                com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
                // category
                java.lang.String category = mCategory;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {






                    model.onCategoryClick(callbackArg_0, category, position);
                }
                break;
            }
        }
    }




    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): category
        flag 4 (0x10L): cashback
        flag 5 (0x20L): null
    flag mapping end*/
}
