/*
 * Pushes the five variables into the matched receipt row and routes its two clicks to the view
 * model. Each setter stores its value, sets one bit in mDirtyFlags, fires a property change and
 * requests a rebind. executeBindings later takes and clears that mask under a lock, then runs only
 * the view updates whose bit groups overlap it. Model and position have no view updates. They are
 * read only when a click arrives, where _internalCallbackOnClick picks the view model method by
 * the listener's source id and does nothing while the model is null.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorretia.ratengoods.R;

public class IReceiptItemMatchedBindingImpl extends IReceiptItemMatchedBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression (barrier, rate_count) to slots 7 and
     * 8 of the bindings array, so mapBindings can place them next to the tagged views in slots 0
     * to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.rate_count, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView6;
    // variables
    // dirty flags: 0x1 model, 0x2 item, 0x4 position, 0x8 product, 0x10 category, 0x20 initial bind
    private long mDirtyFlags = -1L;
    // OnClickListeners for views
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public IReceiptItemMatchedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, covering every index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IReceiptItemMatchedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // for other use.
        this.categoryTitle.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rate.setTag(null);
        this.receiptItemPrice.setTag(null);
        this.receiptItemQuantity.setTag(null);
        // Links this binding to the root view so a later bind or getBinding call on that view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback28 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 2);
        mCallback27 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough for a full refresh because every
                // mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids as generated in the BR class.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids come from the BR class. An unknown id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock guards the mask against concurrent setters and the snapshot in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for this variable's id before the rebind
        // is scheduled.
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
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setProduct(@Nullable com.dorretia.ratengoods.network.models.catalog.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Taking and zeroing the mask in one locked step means a setter running during this pass
        // sets a fresh bit for the next pass instead of being lost.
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
        String itemGetNameItemName = null;
        java.math.BigDecimal itemGetAmountItemAmount = null;
        int productReviewsCount = 0;

        // Runs when the item changed or on first bind. A null item leaves name and amount null, so
        // the views below receive null.
        if ((dirtyFlags & 0x22L) != 0) {



                if (item != null) {
                    // read item.amount
                    itemGetAmountItemAmount = item.getAmount();
                    // read item.name
                    itemGetNameItemName = item.getName();
                }
        }
        // A null product leaves the review count at 0.
        if ((dirtyFlags & 0x28L) != 0) {



                if (product != null) {
                    // read product.reviewsCount
                    productReviewsCount = product.getReviewsCount();
                }
        }
        // Only the first pass attaches listeners. They read current fields when clicked, so they
        // never need rebinding.
        if ((dirtyFlags & 0x20L) != 0) {

            this.categoryTitle.setOnClickListener(mCallback28);
            this.mboundView0.setOnClickListener(mCallback27);
        }
        // Example: setCategory sets 0x10, and 0x10 & 0x30 is nonzero, so only the category title
        // is refreshed.
        if ((dirtyFlags & 0x30L) != 0) {

            com.dorretia.ratengoods.receipt.util.BindingUtils.setReceiptCategory(this.categoryTitle, category);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemGetNameItemName);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.receiptItemPrice, itemGetAmountItemAmount);
            // The quantity adapter receives the whole item rather than one field, so it can read
            // more than the amount.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setQuantifiedAmountKopeck(this.receiptItemQuantity, item);
        }
        // Example: setProduct sets 0x8; 0x8 & 0x28 is nonzero but 0x8 & 0x22 is zero, so only the
        // review count and the average rate are redrawn.
        if ((dirtyFlags & 0x28L) != 0) {

            com.dorretia.ratengoods.ui.scanner.utils.BindingUtils.setReviews(this.mboundView6, productReviewsCount);
            com.dorretia.ratengoods.ui.scanner.utils.BindingUtils.setRateAverage(this.rate, product);
        }
    }
    // 2 callbacks
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the root row: it sends the item and product to
            // onMatchedReceiptItemClick.
            case 1: {
                // model
                com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
                // item
                com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // product
                com.dorretia.ratengoods.network.models.catalog.Product product = mProduct;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onMatchedReceiptItemClick(callbackArg_0, item, product);
                }
                break;
            }
            // Source 2 is the category title: it sends the category and position to
            // onCategoryClick.
            case 2: {
                // category
                java.lang.String category = mCategory;
                // model
                com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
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
}
