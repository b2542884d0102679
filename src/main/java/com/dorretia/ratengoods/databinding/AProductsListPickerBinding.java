/*
 * Binds the product-list picker layout to a ProductListViewModel. It holds the add-to-list button,
 * app bar, list view and toolbar found in that layout, plus the current model. Callers get an
 * instance through inflate or bind and then call setModel; a concrete subclass decides how the
 * model reaches the views. Every inflate and bind overload ends in ViewDataBinding with the same
 * layout resource, and they differ only in parent, attach flag and binding component.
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

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.lists.viewmodel.ProductListViewModel;

public abstract class AProductsListPickerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton addToList;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productLists;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Only subclasses write this field, because setModel is abstract. It stays null until a model is
   * set, and getModel returns it as is.
   */
  @Bindable
  protected ProductListViewModel mModel;

  protected AProductsListPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton addToList,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.recyclerview.widget.RecyclerView productLists,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToList = addToList;
    this.appbar = appbar;
    this.productLists = productLists;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable ProductListViewModel model);

  @Nullable
  public ProductListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AProductsListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this is the usual entry point when a parent is
    // known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProductsListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.a_products_list_picker and returns its binding; root and component may
    // both be null.
    return ViewDataBinding.<AProductsListPickerBinding>inflateInternal(inflater, R.layout.a_products_list_picker, root, attachToRoot, component);
  }

  @NonNull
  public static AProductsListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AProductsListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<AProductsListPickerBinding>inflateInternal(inflater, R.layout.a_products_list_picker, null, false, component);
  }

  public static AProductsListPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AProductsListPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so view must be the root of an a_products_list_picker layout.
    return (AProductsListPickerBinding)bind(component, view, R.layout.a_products_list_picker);
  }
}
