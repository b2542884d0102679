/*
 * Declares the views and the two bindable inputs of the shop-prices layout, leaving the binding
 * logic to a subclass. The factory methods inflate or bind the activity_xshop_prices layout and
 * return the concrete binding built by the data-binding runtime. Callers then supply a ShopPrice
 * and an adapter through the abstract setters and can read them back through the getters.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ShopClient;
import com.dorretia.ratengoods.ui.product.main.activities.ShopPricesAdapter;

public abstract class ActivityXshopPricesBinding extends ViewDataBinding {

    /**
     * Every view reference is assigned once by the constructor from views found in the inflated
     * layout, is annotated non-null, and stays fixed for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView address;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier addressBarrier;

    @NonNull
    public final android.widget.ImageView chevron;

    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView list;

    @NonNull
    public final android.widget.TextView noRatingText;

    @NonNull
    public final android.widget.TextView price;

    @NonNull
    public final android.widget.TextView rateCount;

    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.XRatingViewF rateView;

    @NonNull
    public final android.widget.TextView rating;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier ratingBarrier;

    @NonNull
    public final android.widget.LinearLayout ratingContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shopContainer;

    @NonNull
    public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView shopDistance;

    @NonNull
    public final android.widget.TextView shopTitle;

    @NonNull
    public final android.widget.ImageView starImage;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds the last value passed to setShopPrice; the subclass reads it when it rebinds, and
   * getShopPrice returns it unchanged.
   */
  @Bindable
    protected ShopClient.ShopPrice mShopPrice;

  /**
   * Holds the adapter that the subclass attaches to list on its next rebind.
   */
  @Bindable
    protected ShopPricesAdapter mAdapter;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observed local
     * fields; the subclass passes 0 because it observes none.
     */
    protected ActivityXshopPricesBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final android.widget.TextView address,
        final androidx.constraintlayout.widget.Barrier addressBarrier,
        final android.widget.ImageView chevron,
        final com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView list,
        final android.widget.TextView noRatingText, final android.widget.TextView price,
        final android.widget.TextView rateCount,
        final com.dorretia.ratengoods.ui.common.views.XRatingViewF rateView,
        final android.widget.TextView rating,
        final androidx.constraintlayout.widget.Barrier ratingBarrier,
        final android.widget.LinearLayout ratingContainer,
        final androidx.constraintlayout.widget.ConstraintLayout shopContainer,
        final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView shopDistance,
        final android.widget.TextView shopTitle, final android.widget.ImageView starImage,
        final androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressBarrier = addressBarrier;
        this.chevron = chevron;
        this.list = list;
        this.noRatingText = noRatingText;
        this.price = price;
        this.rateCount = rateCount;
        this.rateView = rateView;
        this.rating = rating;
        this.ratingBarrier = ratingBarrier;
        this.ratingContainer = ratingContainer;
        this.shopContainer = shopContainer;
        this.shopDistance = shopDistance;
        this.shopTitle = shopTitle;
        this.starImage = starImage;
        this.toolbar = toolbar;
  }

    /**
     * Implementations must store the value and schedule a rebind, because the new value reaches
     * the views only after the bindings execute.
     */
    public abstract void setShopPrice(@Nullable ShopClient.ShopPrice ShopPrice);

    @Nullable
    public ShopClient.ShopPrice getShopPrice() {
        return mShopPrice;
    }

    public abstract void setAdapter(@Nullable ShopPricesAdapter Adapter);

    @Nullable
    public ShopPricesAdapter getAdapter() {
        return mAdapter;
    }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; the parent supplies layout params,
   * and the inflated root is added to it only when attachToRoot is true.
   */
  @NonNull
    public static ActivityXshopPricesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
    public static ActivityXshopPricesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityXshopPricesBinding)androidx.databinding.ViewDataBinding.<ActivityXshopPricesBinding>inflateInternal(inflater, R.layout.activity_xshop_prices, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
    public static ActivityXshopPricesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  @NonNull
    public static ActivityXshopPricesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityXshopPricesBinding)androidx.databinding.ViewDataBinding.<ActivityXshopPricesBinding>inflateInternal(inflater, R.layout.activity_xshop_prices, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_xshop_prices instead of inflating a new one.
   */
  @NonNull
    public static ActivityXshopPricesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
    public static ActivityXshopPricesBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityXshopPricesBinding)bind(component, view, R.layout.activity_xshop_prices);
  }
}
