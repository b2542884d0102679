/*
 * Applies a receipt item's name, amount and per-count amount, plus a category, to the action row,
 * and routes three clicks to the view model. Each setter ORs one bit into mDirtyFlags and requests
 * a rebind. executeBindings takes and clears that mask under the instance lock, then updates only
 * the views whose mask tests hit. The click wrappers are built once in the constructor and
 * attached on the first full rebind. They call _internalCallbackOnClick with a source id, which
 * reads the current fields at click time and forwards to the model if one is set.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.generated.callback.OnClickListener;

public class IReceiptItemProcessingWithCashbackActionBindingImpl extends IReceiptItemProcessingWithCashbackActionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cashback_status is located by id, and it goes to slot 7. The other slots 0–6 are
        // filled from the hierarchy mapping, and the constructor casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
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
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView6;
    /**
     * The suffix does not match the source id. mCallback4 carries id 1 (row container), mCallback5
     * carries id 2 (category text) and mCallback6 carries id 3 (mboundView6).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public IReceiptItemProcessingWithCashbackActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indexes 0 to 7, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IReceiptItemProcessingWithCashbackActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange always returns false
        // and only the setters dirty the binding.
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.positionName.setTag(null);
        this.receiptItemPrice.setTag(null);
        this.receiptItemPricePerCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // Forces the first binding pass to attach the listeners and set every text, because each
        // mask tested in executeBindings includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone satisfies all four masks 0x12, 0x10,
                // 0x18 and 0x12, so pending single-field bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose field no view reads, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its typed setter: 47 to model, 43 to item, 60 to position, 8 to
        // category. A value of the wrong type throws ClassCastException. Other ids return false,
        // telling the caller this layout has no such variable.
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

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // No mask in executeBindings contains 0x1 (or position's 0x4), so changing the model
            // or position updates no view. Both are read only when a click arrives.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared in one locked step, so a setter running during the pass
        // sets a fresh bit for the next pass instead of being wiped afterwards.
        long dirtyFlags = 0;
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
        // 0x12 means item changed (0x2) or full rebind (0x10). Example: after only setItem the
        // mask is 0x2; 0x2 & 0x12 = 0x2, so the name and amount are read, while 0x2 & 0x18 = 0
        // skips the category.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null item both values stay null and are still passed to the text setters
                // below.
                if (item != null) {
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Listeners are attached only on a full rebind. Later item or model changes need no
        // re-wiring because each click reads the fields afresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // 0x18 means category changed (0x8) or full rebind (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setReceiptCategory(this.mboundView2, category);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionName, itemName);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.receiptItemPrice, itemAmount);
            // This receives the whole item, possibly null, rather than a derived amount.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setQuantifiedAmountKopeck(this.receiptItemPricePerCount, item);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
                // item
                com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;



                // With no model the click is dropped, but a null item is still forwarded when a
                // model is present.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onReceiptItemClick(callbackArg_0, item);
                }
                break;
            }
            // Source id 2 comes from the category text view. It forwards the category and
            // position, either of which may be null.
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
            // Source id 3 comes from mboundView6, passing the item and position for the cashback
            // action.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
                // item
                com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
                // position
                java.lang.Integer position = mPosition;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onCashbackClick(callbackArg_0, item, position);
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
        flag 4 (0x10L): null
    flag mapping end*/
}
