/*
 * Defines the base type for the f_shop_review layout. It exposes the item list, the swipe-refresh
 * root and the included sticky-filters binding as final fields, plus a bindable
 * ShopDetailViewModel. A subclass passes the three views through the protected constructor and
 * implements setModel. getModel returns whatever setModel stored, which is null before the first
 * call. The static inflate and bind overloads route to ViewDataBinding with the f_shop_review
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;
import com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailViewModel;

public abstract class FShopReviewBinding extends ViewDataBinding {
  @NonNull
  public final AdaptableRecyclerView items;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is a nested binding object rather than a plain view, so model, lifecycle and invalidation
   * must be forwarded to it.
   */
  @NonNull
  public final VXproductReviewsFiltersBinding stickyFilters;

  @Bindable
  protected ShopDetailViewModel mModel;

  protected FShopReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableRecyclerView items, SwipeRefreshLayout refreshLayout,
      VXproductReviewsFiltersBinding stickyFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.refreshLayout = refreshLayout;
    this.stickyFilters = stickyFilters;
  }

  /**
   * Implementations store the model and schedule a rebind that pushes it into stickyFilters.
   */
  public abstract void setModel(@Nullable ShopDetailViewModel model);

  @Nullable
  public ShopDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FShopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FShopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The generic result is typed
    // as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_shop_review, root, attachToRoot, component);
  }

  @NonNull
  public static FShopReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FShopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<FShopReviewBinding>inflateInternal(inflater, R.layout.f_shop_review, null, false, component);
  }

  public static FShopReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FShopReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this type.
    return (FShopReviewBinding)bind(component, view, R.layout.f_shop_review);
  }
}
