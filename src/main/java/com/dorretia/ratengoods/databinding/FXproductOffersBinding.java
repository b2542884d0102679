/*
 * Gives typed access to the f_xproduct_offers layout. It exposes the action button, the offers
 * list with its container and swipe-to-refresh view, and three included bindings as final fields:
 * location access request, location service enable and sticky filters. It carries two bindable
 * variables, the offers view model and the product view model. Each has a getter here and an
 * abstract setter that the subclass implements. inflate and bind resolve this layout and return
 * this type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel;
import com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FXproductOffersBinding extends ViewDataBinding {
  /**
   * Offers model, null until setModel runs. The subclass builds the refresh listener from it and
   * passes it on to the sticky filters.
   */
  @Bindable
  protected XProductOffersViewModel mModel;

  /**
   * Product model, null until setProductModel runs. The subclass routes the action button's clicks
   * to its addPrice.
   */
  @Bindable
  protected ProductViewModel mProductModel;

  /**
   * Button whose click listener is set from the product model on each binding pass.
   */
  public final MaterialButton action;

  public final VLocationAccessRequestBinding locationAccessRequest;

  public final VLocationServiceEnableBinding locationServiceEnable;

  public final AdaptableRecyclerView offers;

  public final LinearLayout offersContainer;

  public final SwipeRefreshLayout offersRefresher;

  public final VXproductOffersFiltersBinding stickyFilters;

  /**
   * The three included bindings arrive already built, so their views exist before this constructor
   * stores them.
   */
  protected FXproductOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action, VLocationAccessRequestBinding locationAccessRequest,
      VLocationServiceEnableBinding locationServiceEnable, AdaptableRecyclerView offers,
      LinearLayout offersContainer, SwipeRefreshLayout offersRefresher,
      VXproductOffersFiltersBinding stickyFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.locationAccessRequest = locationAccessRequest;
    this.locationServiceEnable = locationServiceEnable;
    this.offers = offers;
    this.offersContainer = offersContainer;
    this.offersRefresher = offersRefresher;
    this.stickyFilters = stickyFilters;
  }

  public abstract void setModel(@Nullable XProductOffersViewModel model);

  /**
   * Kept separate from setModel so that changing either model refreshes only the part of the
   * binding that depends on it.
   */
  public abstract void setProductModel(@Nullable ProductViewModel productModel);

  @Nullable
  public ProductViewModel getProductModel() {
    return mProductModel;
  }

  @Nullable
  public XProductOffersViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. root may be null, and then the view is not attached.
   */
  public static FXproductOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXproductOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FXproductOffersBinding>inflateInternal(inflater, R.layout.f_xproduct_offers, root, attachToRoot, component);
  }

  public static FXproductOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and false for attach, the result is detached and the caller must add it to
   * a container.
   */
  @Deprecated
  public static FXproductOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FXproductOffersBinding>inflateInternal(inflater, R.layout.f_xproduct_offers, null, false, component);
  }

  public static FXproductOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of f_xproduct_offers, because the library result is cast to this
   * type.
   */
  @Deprecated
  public static FXproductOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FXproductOffersBinding)bind(component, view, R.layout.f_xproduct_offers);
  }
}
