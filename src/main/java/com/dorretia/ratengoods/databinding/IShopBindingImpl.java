/*
 * Binds a ShopClient.Shop to a row of four views. setShop stores the shop, sets bit 0x1 and asks
 * for a rebind. executeBindings later writes the distance, title and address texts and shows the
 * distance view only while a shop is set. Dirty bits are read and cleared under the object lock so
 * a change made during a pass is kept. No observable fields are tracked, so only the setter or
 * invalidateAll starts an update.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.network.client.api.ShopClient;

public class IShopBindingImpl extends IShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the four views cast below, and since sViewsWithIds is null no id-only
        // views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask used by executeBindings, so this rebinds every
                // view, as on the first pass started by the constructor.
                mDirtyFlags = 0x2L;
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
        // Other ids return false and leave the binding unchanged.
        if (78 == variableId) {
            setShop((com.dorretia.ratengoods.network.client.api.ShopClient.Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable ShopClient.Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so no observed field can change and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.network.client.api.ShopClient.Shop shop = mShop;
        java.lang.String shopDistance = null;
        int shopVisibility = 0;

        // Example: with a null shop, the distance text is null and its visibility is INVISIBLE,
        // which hides the view but keeps its space. The title and address then get null text
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shop != null) {
                shopDistance = shop.getDistance();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (shop != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the distance view is only shown when a shop is bound
            shopVisibility = (shop != null) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopDistance);
            this.mboundView1.setVisibility(shopVisibility);
            // Title and address are read here, each checked against a null shop, instead of being
            // read earlier into locals.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shop != null ? (shop.getTitle()) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shop != null ? (shop.getAddress()) : null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
        flag 2 (0x4L): shop != null ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): shop != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
