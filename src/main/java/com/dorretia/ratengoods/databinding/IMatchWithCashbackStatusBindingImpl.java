/*
 * Fills a receipt-item match row with a cashback status from four inputs using a bitmask of dirty
 * flags. Each setter stores its value, sets its bit, announces the change and requests a rebind.
 * executeBindings snapshots and clears the mask under the lock, adds derived bits for the gtin and
 * product null checks, then updates only the views whose inputs changed. The item drives title,
 * price and quantified amount; gtin and product decide the action label, product its colour and
 * icon, and cashback the status view.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class IMatchWithCashbackStatusBindingImpl extends IMatchWithCashbackStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // guide1 carries no expression and is found by id into slot 6; slots 0 to 5 are the bound
        // views cast in the constructor below.
        sViewsWithIds.put(R.id.guide1, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public IMatchWithCashbackStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views, one per slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IMatchWithCashbackStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on every bound view are cleared and the binding is attached to the root;
        // invalidateAll comes last so the first pass refreshes every view.
        this.cashbackStatus.setTag(null);
        this.matchAction.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.receiptItemPrice.setTag(null);
        this.receiptItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and each input mask below (0x11, 0x16, 0x14, 0x18) includes
                // it, so a full invalidation redraws everything, the cashback status included.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set since the last executeBindings remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ids 43, 24, 63 and 7 to the item, gtin, product and cashback setters; other ids
        // return false without side effects.
        if (43 == variableId) {
            setItem((com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem) variable);
        }
        else if (24 == variableId) {
            setGtin((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setProduct((com.dorretia.ratengoods.network.models.catalog.Product) variable);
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
    public void setItem(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setGtin(@Nullable java.lang.String Gtin) {
        this.mGtin = Gtin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
    public void setCashback(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.Cashback Cashback) {
        this.mCashback = Cashback;
        synchronized(this) {
            // Cashback takes bit 0x8, so every derived bit sits one position higher than in the
            // row without cashback.
            mDirtyFlags |= 0x8L;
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
        // The mask is copied and zeroed under the lock, so a setter called during this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
        java.lang.String gtin = mGtin;
        com.dorretia.ratengoods.network.models.catalog.Product product = mProduct;
        com.dorretia.ratengoods.network.client.api.ReceiptClient.Cashback cashback = mCashback;

        java.math.BigDecimal receiptItemAmount = null;
        java.lang.String receiptItemName = null;
        boolean gtinNotNull = false;
        boolean productNotNull = false;
        java.lang.String productGtin = null;
        int matchActionTextColor = 0;
        android.graphics.drawable.Drawable matchActionDrawableTop = null;

        // Item or full invalidation; with a null item the amount and name stay null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.amount
                    receiptItemAmount = item.getAmount();
                    // read item.name
                    receiptItemName = item.getName();
                }
        }
        // Gtin, product or full invalidation can change the label, so gtin's nullness is recorded
        // as 0x40 when present and 0x20 when absent.
        if ((dirtyFlags & 0x16L) != 0) {
                // read gtin != null
                gtinNotNull = (gtin) != (null);
            if((dirtyFlags & 0x16L) != 0) {
                if(gtinNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Product or full invalidation picks the scanned-barcode icon and primary colour when a
        // product exists, else the match-action icon and secondary colour; 0x400 or 0x200 is added
        // only when gtin is absent, since only then does the label depend on the product.
        if ((dirtyFlags & 0x14L) != 0) {
                // read product != null
                productNotNull = (product) != (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read product != null ? @drawable/ic_match_scanned_barcode : @drawable/ic_match_action
                matchActionDrawableTop = ((productNotNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(matchAction.getContext(), R.drawable.ic_match_scanned_barcode)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(matchAction.getContext(), R.drawable.ic_match_action)));
                // read product != null ? @color/xpalette_text_primary : @color/xpalette_text_secondary
                matchActionTextColor = getColorFromResource(matchAction, (productNotNull) ? (R.color.xpalette_text_primary) : (R.color.xpalette_text_secondary));
        }
        // If only gtin changed and it is null, the product block was skipped, so its nullness is
        // read again; setGtin(null) with a product present gives mask 0x2, then 0x20, then 0x400.
        if ((dirtyFlags & 0x20L) != 0) {
                // read product != null
                productNotNull = (product) != (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Example: setProduct(p) with no gtin gives 0x4, adding 0x20 then 0x400, so p's gtin is
        // read here and becomes the label.
        if (((dirtyFlags & 0x400L) != 0) && (product != null)) {
            // read product.gtin
            productGtin = product.getGtin();
        }
        java.lang.String productGtinOrMatchScan = null;
        if ((dirtyFlags & 0x20L) != 0) {
                // read product != null ? product.gtin : @string/receipt_group_match_scan
                productGtinOrMatchScan = ((productNotNull) ? (productGtin) : (matchAction.getResources().getString(R.string.receipt_group_match_scan)));
        }
        java.lang.String matchActionText = null;
        // A non-null gtin wins, then the product's gtin, then the receipt_group_match_scan string
        // when no product is set.
        if ((dirtyFlags & 0x16L) != 0) {
                // read gtin != null ? gtin : (product != null ? product.gtin : @string/receipt_group_match_scan)
                matchActionText = ((gtinNotNull) ? (gtin) : (productGtinOrMatchScan));
        }
        // Cashback or full invalidation; the cashback value is passed as is, null included.
        if ((dirtyFlags & 0x18L) != 0) {
            com.dorretia.ratengoods.receipt.util.BindingUtils.setMatchingCashbackStatus(this.cashbackStatus, cashback);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchAction, matchActionText);
        }
        // Colour and icon change only with product or full invalidation; setGtin alone leaves them
        // untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            this.matchAction.setTextColor(matchActionTextColor);
            this.matchAction.setDrawableTop(matchActionDrawableTop);
        }
        // setItem alone gives 0x1 and reaches only these item views; the quantity view receives
        // the whole item, while price and title get the values read above.
        if ((dirtyFlags & 0x11L) != 0) {
            com.dorretia.ratengoods.tools.utils.BindingUtils.setQuantifiedAmountKopeck(this.mboundView4, item);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.receiptItemPrice, receiptItemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptItemTitle, receiptItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): gtin
        flag 2 (0x4L): product
        flag 3 (0x8L): cashback
        flag 4 (0x10L): null
        flag 5 (0x20L): gtin == null
        flag 6 (0x40L): gtin != null
        flag 7 (0x80L): product == null (@drawable/ic_match_action)
        flag 8 (0x100L): product != null (@drawable/ic_match_scanned_barcode)
        flag 9 (0x200L): product == null (@string/receipt_group_match_scan)
        flag 10 (0x400L): product != null (product.gtin)
        flag 11 (0x800L): product == null (@color/xpalette_text_secondary)
        flag 12 (0x1000L): product != null (@color/xpalette_text_primary)
    flag mapping end*/
}
