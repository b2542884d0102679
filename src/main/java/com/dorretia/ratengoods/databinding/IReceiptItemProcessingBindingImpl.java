/*
 * Binds a processing receipt item row. Setters store a value, set one bit in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then copies and clears those bits and
 * updates only the views whose masks share a bit. The item drives the name and the two price
 * views, and the category drives the category text. Model and position are read only inside the
 * click callbacks. Two listeners, set up in the constructor and attached on the first full pass,
 * send row clicks and category clicks to the model through _internalCallbackOnClick.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IReceiptItemProcessingBindingImpl extends IReceiptItemProcessingBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;

    public IReceiptItemProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six view slots, unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IReceiptItemProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes positionName and slot 3 receiptItemPrice; slots 0, 1, 2 and 4 are kept in
        // the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.positionName.setTag(null);
        this.receiptItemPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to fill every view and attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x10 is part of every mask in executeBindings,
                // so all views are refreshed.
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
        // Unknown ids return false. A value of the wrong type for a known id fails at the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel) variable);
        }
        else if (43 == variableId) {
            setItem((com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem) variable);
        }
        else if (8 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches no view mask, so a new model causes no redraw and is only used by
            // later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setItem(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x12, which refreshes the name and both price views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x4 is inside mask 0x14, which refreshes only the category text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 matches no view mask; the position only reaches the category click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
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
            // Copying and clearing under the lock lets a setter that runs during this pass set a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
        java.lang.String category = mCategory;
        java.lang.Integer position = mPosition;

        java.lang.String itemName = null;
        java.math.BigDecimal itemAmount = null;

        // Example: after setCategory alone, the dirty word is 0x4. Then 0x4 & 0x12 is zero, so
        // this block is skipped, and 0x4 & 0x14 is nonzero, so only the category text updates. A
        // null item leaves both the name and the amount null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.amount
                    itemAmount = item.getAmount();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate; the same listener objects serve for the lifetime
            // of the binding.
            this.mboundView1.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setReceiptCategory(this.mboundView2, category);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setQuantifiedAmountKopeck(this.mboundView4, item);
            // Unlike the matched row, the name is set without trimming.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionName, itemName);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.receiptItemPrice, itemAmount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read afresh on each click, so the latest values are used even before a
        // rebind has run.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
                // item
                com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // With no model set, a row click does nothing.
                if (modelJavaLangObjectNull) {


                    model.onReceiptItemClick(callbackArg_0, item);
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
                // Category and position are passed as they are, each possibly null.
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
        flag 2 (0x4L): category
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
