/*
 * Fills the shop-prices screen from one ShopPrice entry and hands a ShopPricesAdapter to its list.
 * Setters store their value, set a dirty bit (0x1 for the ShopPrice, 0x2 for the adapter, 0x4 for
 * a full refresh) and request a rebind. executeBindings takes and clears those bits, derives text
 * and visibility from the shop and the price, and writes only the affected views. The title,
 * address, distance, rating and price all come from the single ShopPrice, so they update together
 * under mask 0x5, while the list's adapter changes under 0x6.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ShopClient;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.ui.product.main.activities.ShopPricesAdapter;

public class ActivityXshopPricesBindingImpl extends ActivityXshopPricesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 10 to 16 are found by these IDs, while indices 0 to 9 carry binding
        // expressions, giving 17 mapped slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.shop_container, 11);
        sViewsWithIds.put(R.id.address_barrier, 12);
        sViewsWithIds.put(R.id.rating, 13);
        sViewsWithIds.put(R.id.rate_count, 14);
        sViewsWithIds.put(R.id.rating_barrier, 15);
        sViewsWithIds.put(R.id.chevron, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // state variables
    private long mDirtyFlags = -1L;

    public ActivityXshopPricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views, clears the binding tags on the views bound below and tags the
     * root. It ends with invalidateAll, so the first pass sets every view and the adapter.
     */
    private ActivityXshopPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.dorretia.ratengoods.ui.common.views.XRatingViewF) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.address.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noRatingText.setTag(null);
        this.price.setTag(null);
        this.rateView.setTag(null);
        this.ratingContainer.setTag(null);
        this.shopDistance.setTag(null);
        this.shopTitle.setTag(null);
        this.starImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks in executeBindings include, so one full
                // refresh rebinds the shop views and the adapter.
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
        // 79 routes to setShopPrice and 1 to setAdapter, the same ids the setters notify; other
        // ids return false, and a wrongly typed value throws ClassCastException.
        if (79 == variableId) {
            setShopPrice((ShopClient.ShopPrice) variable);
        }
        else if (1 == variableId) {
            setAdapter((ShopPricesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopPrice(@Nullable ShopClient.ShopPrice ShopPrice) {
        this.mShopPrice = ShopPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ShopPricesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter called during this pass
        // schedules another rebind instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopClient.ShopPrice shopPrice = mShopPrice;
        ShopPricesAdapter adapter = mAdapter;
        java.lang.String selectedShopGetAddress = null;
        java.lang.String selectedShopGetDistance = null;
        java.lang.String selectedShopGetTitleTrim = null;
        Float shopGetRatingF = null;
        java.lang.String priceText = null;
        int addressVisibility = 0;
        int noRatingVisibility = 0;
        int ratingContainerVisibility = 0;
        int shopDistanceVisibility = 0;

        // A null ShopPrice or a null shop leaves every string and the rating null. The title,
        // address and distance are then cleared, the address and distance are hidden, and the
        // no-rating views are shown; an empty address is hidden as well.
        if ((dirtyFlags & 0x5L) != 0) {
            ShopClient.Shop selectedShop = null;
            if(shopPrice != null) {
                    // read shopPrice.getShop()
                    selectedShop = shopPrice.getShop();
            }
            java.lang.String selectedShopGetTitle = null;
            if(selectedShop != null) {
                    // read shop.getAddress()
                    selectedShopGetAddress = selectedShop.getAddress();
                    // read shop.getDistance()
                    selectedShopGetDistance = selectedShop.getDistance();
                    // read shop.getTitle()
                    selectedShopGetTitle = selectedShop.getTitle();
                    // read shop.getRatingF()
                    shopGetRatingF = selectedShop.getRatingF();
            }
            // read shop.getTitle()?.trim()
            selectedShopGetTitleTrim = (selectedShopGetTitle != null) ? selectedShopGetTitle.trim() : null;
            // read shop.getDistance() != null ? View.VISIBLE : View.GONE
            shopDistanceVisibility = (selectedShopGetDistance != null) ? View.VISIBLE : View.GONE;
            // read shop.getAddress() is null or empty ? View.GONE : View.VISIBLE
            addressVisibility = (selectedShopGetAddress == null || selectedShopGetAddress.isEmpty()) ? View.GONE : View.VISIBLE;
            // safeUnbox turns a null rating into 0f so the comparisons cannot throw. A rating of
            // 4.5 shows the rating container and hides the no-rating text and star, while null or
            // 0 does the reverse.
            float shopRatingF = safeUnbox(shopGetRatingF);
            // read shop.getRatingF() > 0f ? View.VISIBLE : View.GONE
            ratingContainerVisibility = (shopGetRatingF != null && shopRatingF > 0.0F) ? View.VISIBLE : View.GONE;
            // read shop.getRatingF() == null || shop.getRatingF() == 0f ? View.VISIBLE : View.GONE
            noRatingVisibility = (shopGetRatingF == null || shopRatingF == 0.0F) ? View.VISIBLE : View.GONE;
            // Without a ShopPrice, priceText stays null and the price view is cleared; otherwise
            // value and text are joined with one space, so "120" and "kg" give "120 kg".
            if (shopPrice != null) {
                    // read shopPrice.getPrice()
                    ShopClient.Price shopAndPriceGetPrice = shopPrice.getPrice();
                    java.lang.String priceGetValue = null;
                    java.lang.String priceGetText = null;
                    if (shopAndPriceGetPrice != null) {
                        priceGetText = shopAndPriceGetPrice.getText();
                        priceGetValue = shopAndPriceGetPrice.getValue();
                    }
                    // read price.value + " " + price.text
                    priceText = priceGetValue + " " + priceGetText;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, selectedShopGetAddress);
            this.address.setVisibility(addressVisibility);
            this.noRatingText.setVisibility(noRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            // The raw nullable rating is passed here, not the unboxed one, so the helper receives
            // null when the shop has no rating.
            BindingUtils.setRatingF(this.rateView, shopGetRatingF);
            this.ratingContainer.setVisibility(ratingContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDistance, selectedShopGetDistance);
            this.shopDistance.setVisibility(shopDistanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitle, selectedShopGetTitleTrim);
            // The star image shares the no-rating visibility, so it appears exactly when the
            // no-rating text does.
            this.starImage.setVisibility(noRatingVisibility);
        }
        // The adapter is reset only on an adapter change or a full refresh, so a new ShopPrice
        // keeps the list's current adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.list.setAdapter(adapter);
        }
    }
}
