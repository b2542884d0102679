/*
 * Gives typed access to the f_xproduct_reviews layout. It exposes the reviews list, its
 * swipe-to-refresh container and the included product review filters binding, and it holds one
 * XProductReviewsViewModel variable. inflate and bind locate this layout and return this type.
 * setModel is abstract and left to a subclass.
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
import com.dorretia.ratengoods.product.viewmodel.XProductReviewsViewModel;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FXproductReviewsBinding extends ViewDataBinding {
  /**
   * Current model, null until setModel runs. getModel returns it exactly as stored.
   */
  @Bindable
  protected XProductReviewsViewModel mModel;

  public final AdaptableRecyclerView reviews;

  public final SwipeRefreshLayout reviewsRefresher;

  /**
   * Binding of the included filters layout, reached directly through this field instead of by id
   * lookup.
   */
  public final VXproductReviewsFiltersBinding stickyFilters;

  /**
   * _localFieldCount sizes the base class's table of observed fields, which a subclass indexes in
   * its change callbacks.
   */
  protected FXproductReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableRecyclerView reviews, SwipeRefreshLayout reviewsRefresher,
      VXproductReviewsFiltersBinding stickyFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviews = reviews;
    this.reviewsRefresher = reviewsRefresher;
    this.stickyFilters = stickyFilters;
  }

  public abstract void setModel(@Nullable XProductReviewsViewModel model);

  @Nullable
  public XProductReviewsViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. root may be null, and then nothing is attached.
   */
  public static FXproductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXproductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FXproductReviewsBinding>inflateInternal(inflater, R.layout.f_xproduct_reviews, root, attachToRoot, component);
  }

  public static FXproductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, using the given component, so the caller adds the root
   * to a container itself.
   */
  @Deprecated
  public static FXproductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FXproductReviewsBinding>inflateInternal(inflater, R.layout.f_xproduct_reviews, null, false, component);
  }

  public static FXproductReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of f_xproduct_reviews, because the result is cast to this type.
   */
  @Deprecated
  public static FXproductReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FXproductReviewsBinding)bind(component, view, R.layout.f_xproduct_reviews);
  }
}
