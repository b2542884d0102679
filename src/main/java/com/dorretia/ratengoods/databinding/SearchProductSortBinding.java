/*
 * Declares the binding contract for the search_product_sort layout, which carries one
 * SortPopupViewModel variable. Each inflate and bind overload ends in a ViewDataBinding call with
 * that layout id. When the caller passes no component, DataBindingUtil's default component is
 * used. The concrete subclass supplies setModel.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.search.fragments.ProductsPage;

public abstract class SearchProductSortBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setModel; getModel only reads it, and it stays null until a
   * model is set.
   */
  @Bindable
  protected ProductsPage.SortPopupViewModel mModel;

  protected SearchProductSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(ProductsPage.SortPopupViewModel model);

  public ProductsPage.SortPopupViewModel getModel() {
    return mModel;
  }

  public static SearchProductSortBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchProductSortBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through unchanged, so a null root or a false flag leaves the
    // view unattached.
    return ViewDataBinding.<SearchProductSortBinding>inflateInternal(inflater, R.layout.search_product_sort, root, attachToRoot, component);
  }

  public static SearchProductSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchProductSortBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so no parent layout params are applied and the view is never
    // attached.
    return ViewDataBinding.<SearchProductSortBinding>inflateInternal(inflater, R.layout.search_product_sort, null, false, component);
  }

  public static SearchProductSortBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchProductSortBinding bind(View view, Object component) {
    // Wraps a view already inflated from search_product_sort; the cast holds only for that layout.
    return (SearchProductSortBinding)bind(component, view, R.layout.search_product_sort);
  }
}
