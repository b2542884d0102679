/*
 * Exposes the f_xmanufacturer_products layout's product RecyclerView and its SwipeRefreshLayout as
 * final fields, and holds an XManufacturerProductsViewModel in a bindable field. The model field
 * is set only through the abstract setModel and read back through getModel. The static factories
 * either inflate the layout or bind an existing view. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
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

/**
 * Data-binding base for the f_xmanufacturer_products layout: the refreshable list of a
 * manufacturer's products.
 */
public abstract class FXmanufacturerProductsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView products;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout productsRefresher;

  @Bindable
  protected com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductsViewModel mModel;

  protected FXmanufacturerProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView products,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout productsRefresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.products = products;
    this.productsRefresher = productsRefresher;
  }

  public abstract void setModel(@Nullable com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductsViewModel model);

  @Nullable
  public com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductsViewModel getModel() {
    // Null until setModel is called, and again after setModel(null).
    return mModel;
  }

  @NonNull
  public static FXmanufacturerProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXmanufacturerProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FXmanufacturerProductsBinding>inflateInternal(inflater, R.layout.f_xmanufacturer_products, root, attachToRoot, component);
  }

  @NonNull
  public static FXmanufacturerProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXmanufacturerProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and left unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FXmanufacturerProductsBinding>inflateInternal(inflater, R.layout.f_xmanufacturer_products, null, false, component);
  }

  public static FXmanufacturerProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXmanufacturerProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns; the layout id selects
    // which binding it builds for the view.
    return (FXmanufacturerProductsBinding)bind(component, view, R.layout.f_xmanufacturer_products);
  }
}
