/*
 * Binds a shop price entry and a user name to a six-view row. It sets the avatar and timestamp
 * through BindingUtils and shows a sale icon only when the price is a sale. It also writes the
 * price as value and text joined by a space, and the user name. Each setter sets its own dirty bit
 * (0x1 for user name, 0x2 for shop price) and asks for a rebind. executeBindings takes and clears
 * the bits under the object lock and updates only the views whose inputs changed.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.network.client.api.ShopClient;
import com.dorretia.ratengoods.tools.utils.BindingUtils;

public class IShopPriceBindingImpl extends IShopPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public IShopPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view cast below, with index 0 as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IShopPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x4 & 0x6 and 0x4 & 0x5 are nonzero, so every view updates on the next
                // pass.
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
        // Unknown ids return false, and a value of the wrong type throws at the cast.
        if (89 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setShopPrice((com.dorretia.ratengoods.network.client.api.ShopClient.ShopPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners get the same id that setVariable maps to this setter.
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setShopPrice(@Nullable ShopClient.ShopPrice ShopPrice) {
        this.mShopPrice = ShopPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a bit set by a concurrent setter from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        com.dorretia.ratengoods.network.client.api.ShopClient.ShopPrice shopPrice = mShopPrice;
        long shopPriceUser = 0;
        boolean shopPriceSale = false;
        java.time.OffsetDateTime shopPriceTime = null;
        java.lang.String shopPricePriceText = null;
        java.lang.String shopPricePriceValue = null;
        java.lang.String shopPricePriceValuePriceText = null;
        int shopPriceSaleVisibility = 0;

        // Only a shop price change or an invalidation reaches this block. A user name change alone
        // (0x1) skips it and leaves the avatar, time, sale and price views as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                com.dorretia.ratengoods.network.client.api.ShopClient.Price shopPricePrice = null;

                // A null shopPrice leaves user 0, sale false and time null, so the sale icon is
                // hidden.
                if (shopPrice != null) {
                    // read shopPrice.user
                    shopPriceUser = shopPrice.getUser();
                    // read shopPrice.sale
                    shopPriceSale = shopPrice.getSale();
                    // read shopPrice.time
                    shopPriceTime = shopPrice.getTime();
                    // read shopPrice.price
                    shopPricePrice = shopPrice.getPrice();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(shopPriceSale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (shopPrice.sale) ? (View.VISIBLE) : (View.GONE)
                shopPriceSaleVisibility = ((shopPriceSale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (shopPricePrice != null) {
                    // read shopPrice.price.text
                    shopPricePriceText = shopPricePrice.getText();
                    // read shopPrice.price.value
                    shopPricePriceValue = shopPricePrice.getValue();
                }

                // read ((shopPrice.price.value) + (" ")) + (shopPrice.price.text)
                shopPricePriceValuePriceText = ((shopPricePriceValue) + (" ")) + (shopPricePriceText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtils.setAvatar(this.mboundView1, shopPriceUser);
            BindingUtils.setTimestamp(this.mboundView3, shopPriceTime);
            this.mboundView4.setVisibility(shopPriceSaleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shopPricePriceValuePriceText);
        }
        // Example: after only setUserName, the flags are 0x1. Then 0x1 & 0x5 is nonzero, so only
        // this text is set, while 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): shopPrice
        flag 2 (0x4L): null
        flag 3 (0x8L): shopPrice.sale ? View.VISIBLE : View.GONE
        flag 4 (0x10L): shopPrice.sale ? View.VISIBLE : View.GONE
    flag mapping end*/
}
