/*
 * Fills a receipt-item match row from three inputs using a bitmask of dirty flags. Each setter
 * stores its value, sets one bit, announces the property change and requests a rebind.
 * executeBindings later snapshots and clears the mask under the lock, derives extra bits that
 * record which side of each null check applies, and updates only the views whose inputs changed.
 * The item drives the title, price and quantified amount; gtin and product together decide the
 * action label, and product alone decides its colour and top icon.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public class IMatchBindingImpl extends IMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // guide1 has no binding expression, so it is found by id and placed at slot 5; slots 0 to
        // 4 hold the bound views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide1, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public IMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array indexed as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on each bound view and registers the binding on the root; invalidateAll
        // comes last so the first executeBindings pass covers every view.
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
                // Only bit 0x8 is set, yet every input mask below (0x9, 0xe, 0xc) contains it, so
                // a full invalidation refreshes all views without marking any single input dirty.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids 43, 24 and 63 to the item, gtin and product setters; any other id
        // returns false and leaves the binding unchanged.
        if (43 == variableId) {
            setItem((com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem) variable);
        }
        else if (24 == variableId) {
            setGtin((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setProduct((com.dorretia.ratengoods.network.models.catalog.Product) variable);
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
            // The bit is set under the same lock executeBindings uses to take and clear the mask,
            // so a bit set during a running pass stays for the next one.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the mask under the lock lets setters record new changes while this
        // pass works from its own copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item = mItem;
        java.lang.String gtin = mGtin;
        com.dorretia.ratengoods.network.models.catalog.Product product = mProduct;

        java.math.BigDecimal receiptItemAmount = null;
        java.lang.String receiptItemName = null;
        boolean gtinNotNull = false;
        boolean productNotNull = false;
        java.lang.String productGtin = null;
        int matchActionTextColor = 0;
        android.graphics.drawable.Drawable matchActionDrawableTop = null;

        // Bit 0x1 or 0x8: the item changed or all views were invalidated; a null item leaves
        // amount and name null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.amount
                    receiptItemAmount = item.getAmount();
                    // read item.name
                    receiptItemName = item.getName();
                }
        }
        // Gtin, product or full invalidation can change the action text, so gtin's nullness is
        // recorded as 0x20 when present or 0x10 when absent.
        if ((dirtyFlags & 0xeL) != 0) {
                // read gtin != null
                gtinNotNull = (gtin) != (null);
            if((dirtyFlags & 0xeL) != 0) {
                if(gtinNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Product or full invalidation picks the scanned-barcode icon and primary colour for a
        // present product, else the match-action icon and secondary colour; 0x200 or 0x100 is
        // added only when gtin is absent, because only then does the label fall back to the
        // product.
        if ((dirtyFlags & 0xcL) != 0) {
                // read product != null
                productNotNull = (product) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read product != null ? @drawable/ic_match_scanned_barcode : @drawable/ic_match_action
                matchActionDrawableTop = ((productNotNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(matchAction.getContext(), R.drawable.ic_match_scanned_barcode)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(matchAction.getContext(), R.drawable.ic_match_action)));
                // read product != null ? @color/xpalette_text_primary : @color/xpalette_text_secondary
                matchActionTextColor = getColorFromResource(matchAction, (productNotNull) ? (R.color.xpalette_text_primary) : (R.color.xpalette_text_secondary));
        }
        // If only gtin changed and it is null, the block above was skipped, so product's nullness
        // is read again; setGtin(null) with a product set gives mask 0x2, then 0x10, then 0x200.
        if ((dirtyFlags & 0x10L) != 0) {
                // read product != null
                productNotNull = (product) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Example: setProduct(p) with gtin null gives mask 0x4, which adds 0x10 and then 0x200, so
        // p's gtin is read here and becomes the label.
        if (((dirtyFlags & 0x200L) != 0) && (product != null)) {
            // read product.gtin
            productGtin = product.getGtin();
        }
        java.lang.String productGtinOrMatchScan = null;
        if ((dirtyFlags & 0x10L) != 0) {
                // read product != null ? product.gtin : @string/receipt_group_match_scan
                productGtinOrMatchScan = ((productNotNull) ? (productGtin) : (matchAction.getResources().getString(R.string.receipt_group_match_scan)));
        }
        java.lang.String matchActionText = null;
        // A non-null gtin always wins; otherwise the product's gtin, or the
        // receipt_group_match_scan string when there is no product.
        if ((dirtyFlags & 0xeL) != 0) {
                // read gtin != null ? gtin : (product != null ? product.gtin : @string/receipt_group_match_scan)
                matchActionText = ((gtinNotNull) ? (gtin) : (productGtinOrMatchScan));
        }
        // Colour and icon are applied only on a product or full change, so setGtin alone leaves
        // them as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            this.matchAction.setTextColor(matchActionTextColor);
            this.matchAction.setDrawableTop(matchActionDrawableTop);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchAction, matchActionText);
        }
        // setItem alone gives mask 0x1, which reaches only these three item views; the quantity
        // view gets the whole item while price and title get the fields read above.
        if ((dirtyFlags & 0x9L) != 0) {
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
        flag 3 (0x8L): null
        flag 4 (0x10L): gtin == null
        flag 5 (0x20L): gtin != null
        flag 6 (0x40L): product == null (@drawable/ic_match_action)
        flag 7 (0x80L): product != null (@drawable/ic_match_scanned_barcode)
        flag 8 (0x100L): product == null (@string/receipt_group_match_scan)
        flag 9 (0x200L): product != null (product.gtin)
        flag 10 (0x400L): product == null (@color/xpalette_text_secondary)
        flag 11 (0x800L): product != null (@color/xpalette_text_primary)
    flag mapping end*/
}
