/*
 * Binds one receipt row: the item's name, amount and quantity, a category label, and two click
 * targets that call the ReceiptViewModel. No LiveData is observed (local field count 0,
 * onFieldChange returns false), so only the four setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings reads item and category and updates only the views whose bits are dirty.
 * Two click listeners with source ids 1 and 2 call _internalCallbackOnClick, which reads model,
 * item, category and position at click time.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IReceiptItemBindingImpl extends IReceiptItemBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Both are created once in the constructor and installed once during the first full refresh;
     * ids 1 and 2 select the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public IReceiptItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 tagged views indexed as listed in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * 0 local fields, since nothing observable is bound; bindings[4] becomes the superclass's
     * receiptItemPrice.
     */
    private IReceiptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings:
        // 0 - root
        // 1 - model.onReceiptItemClick
        // 2 - category
        // 3 - item.name
        // 4 - item.amount
        // 5 - item
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.receiptItemPrice.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll schedules the first pass that installs
        // them.
        mCallback32 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings (0x10, 0x12, 0x14), so the next pass
                // writes every view.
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
        // Each accepted variable id maps to one setter; any other id returns false.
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
            // No mask in executeBindings checks 0x1, so a new model repaints nothing; it is used
            // only when a click reads mModel. The same holds for position (0x8).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setItem(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
        java.lang.String category = mCategory;
        java.lang.String itemName = null;
        java.math.BigDecimal itemAmount = null;
        java.lang.Integer position = mPosition;

        // 0x12 is the item bit plus the full-refresh bit.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null item, name and amount stay null and are passed to their setters as
                // null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.amount
                    itemAmount = item.getAmount();
                }
        }
        // Installed only on a full refresh: the callbacks read the fields at click time, so later
        // changes to model, item, category or position need no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback33);
        }
        // 0x14 is the category bit plus the full-refresh bit.
        if ((dirtyFlags & 0x14L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setReceiptCategory(this.mboundView2, category);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            // The quantity view gets the whole item, while the price view gets only its amount;
            // both run again when the item changes.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setQuantifiedAmountKopeck(this.mboundView5, item);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.receiptItemPrice, itemAmount);
        }
    }

    /**
     * Called by either click callback with its source id. The fields are copied into locals first,
     * so one click uses a single consistent set of values as they stand at click time.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
        // item
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // category
        java.lang.String category = mCategory;
        // position
        java.lang.Integer position = mPosition;



        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // With no model bound, the click is dropped.
                if (modelJavaLangObjectNull) {




                    model.onReceiptItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // category and position go through unchanged, including null.
                    model.onCategoryClick(callbackArg_0, category, position);
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model
//   flag 1 (0x2L): item
//   flag 2 (0x4L): category
//   flag 3 (0x8L): position
//   flag 4 (0x10L): null
//  end flag mapping
//
