/*
 * Shows a receipt item's name and its matched product's title in two text views. setItem and
 * setProduct each store their value, set their own dirty bit and request a rebind; executeBindings
 * then reads and clears the bits and updates only the text whose input changed. Nothing inside the
 * item or the product is observed, so later changes to their fields appear only after a setter or
 * invalidateAll runs again.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.BR;
import com.dorretia.ratengoods.R;

public class IReceiptSearchItemMatchedBindingImpl extends IReceiptSearchItemMatchedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the root and both text views are found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IReceiptSearchItemMatchedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IReceiptSearchItemMatchedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings (0x5 and 0x6), so both texts refresh.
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
        if (BR.item == variableId) {
            setItem((com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.dorretia.ratengoods.network.models.catalog.Product) variable);
        }
        else {
            // Any id other than item and product is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.dorretia.ratengoods.network.models.catalog.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Only 0x2 is set, so a new product leaves the item name untouched on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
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
            // The flags are taken and cleared under the lock, so a setter that runs during the
            // pass sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
        com.dorretia.ratengoods.network.models.catalog.Product product = mProduct;
        // 0x5 = item (0x1) or invalidate-all (0x4). For example, flags of 0x2 from setProduct give
        // 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemName = null;
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
            // A null item leaves itemName null, and that null is what the text view receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        // 0x6 = product (0x2) or invalidate-all (0x4); flags of 0x1 from setItem give 0, so the
        // title is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String productTitle = null;
            if (product != null) {
                // read product.title
                productTitle = product.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
