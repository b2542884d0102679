/*
 * Holds references to the views of the product search filter builder layout, including two price
 * inputs, an error label for the price range, and apply and clear buttons. Two view models can be
 * attached to it: the search model and the filter builder model. Their setters are abstract, so a
 * subclass decides how each assignment reaches the layout, while the getters here only return the
 * protected fields. Instances come from the inflate overloads, which build a new tree, or from
 * bind, which wraps an existing one; the shorter overloads add DataBindingUtil's default component
 * and forward.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel;
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchViewModel;

public abstract class FProductSearchFiltersBuilderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button filterApply;

  @NonNull
  public final FrameLayout filterBuilderBackdrop;

  @NonNull
  public final FrameLayout filterBuilderContent;

  @NonNull
  public final CoordinatorLayout filterBuilderRoot;

  @NonNull
  public final Button filterClear;

  @NonNull
  public final EditText filterPriceFrom;

  @NonNull
  public final EditText filterPriceTo;

  @NonNull
  public final TextView priceRangeError;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProductSearchViewModel mSearchModel;

  /**
   * Follows the same rules as mSearchModel, but holds the filter builder model, which is set
   * separately through setModel.
   */
  @Bindable
  protected ProductSearchFilterBuilderViewModel mModel;

  /**
   * The views arrive already found in the layout and go into final fields, so each reference is
   * fixed once the binding exists.
   */
  protected FProductSearchFiltersBuilderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Button filterApply,
      FrameLayout filterBuilderBackdrop, FrameLayout filterBuilderContent,
      CoordinatorLayout filterBuilderRoot, Button filterClear, EditText filterPriceFrom,
      EditText filterPriceTo, TextView priceRangeError, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.filterApply = filterApply;
    this.filterBuilderBackdrop = filterBuilderBackdrop;
    this.filterBuilderContent = filterBuilderContent;
    this.filterBuilderRoot = filterBuilderRoot;
    this.filterClear = filterClear;
    this.filterPriceFrom = filterPriceFrom;
    this.filterPriceTo = filterPriceTo;
    this.priceRangeError = priceRangeError;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides how the new search model is stored and when the views are
   * refreshed; null is an allowed argument.
   */
  public abstract void setSearchModel(@Nullable ProductSearchViewModel searchModel);

  @Nullable
  public ProductSearchViewModel getSearchModel() {
    return mSearchModel;
  }

  public abstract void setModel(@Nullable ProductSearchFilterBuilderViewModel model);

  @Nullable
  public ProductSearchFilterBuilderViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FProductSearchFiltersBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands inflation to ViewDataBinding.inflateInternal with this layout id; the overloads without
   * a component reach here with the default component.
   */
  @NonNull
  @Deprecated
  public static FProductSearchFiltersBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FProductSearchFiltersBuilderBinding>inflateInternal(inflater, R.layout.f_product_search_filters_builder, root, attachToRoot, component);
  }

  @NonNull
  public static FProductSearchFiltersBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProductSearchFiltersBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FProductSearchFiltersBuilderBinding>inflateInternal(inflater, R.layout.f_product_search_filters_builder, null, false, component);
  }

  public static FProductSearchFiltersBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FProductSearchFiltersBuilderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view passed in must come from
    // the filter builder layout.
    return (FProductSearchFiltersBuilderBinding)bind(component, view, R.layout.f_product_search_filters_builder);
  }
}
