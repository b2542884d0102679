/*
 * Declares the typed binding for the offers filters layout: it exposes the count text and sort
 * button views, holds the bound offers view model, and provides static inflate and bind factories
 * that go through the data binding runtime for R.layout.v_xproduct_offers_filters. The concrete
 * subclass supplies setModel and the rebind logic.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel;

public abstract class VXproductOffersFiltersBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageButton sort;

  @Bindable
  protected XProductOffersViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected VXproductOffersFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ImageButton sort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.sort = sort;
  }

  public abstract void setModel(@Nullable XProductOffersViewModel model);

  @Nullable
  public XProductOffersViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VXproductOffersFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default DataBindingComponent to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VXproductOffersFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it;
    // attachToRoot decides whether the view is added to root.
    return (VXproductOffersFiltersBinding)ViewDataBinding.<VXproductOffersFiltersBinding>inflateInternal(inflater, R.layout.v_xproduct_offers_filters, root, attachToRoot, component);
  }

  @NonNull
  public static VXproductOffersFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VXproductOffersFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout params from a
    // parent.
    return (VXproductOffersFiltersBinding)ViewDataBinding.<VXproductOffersFiltersBinding>inflateInternal(inflater, R.layout.v_xproduct_offers_filters, null, false, component);
  }

  public static VXproductOffersFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXproductOffersFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the runtime chooses the binding class by
    // layout id.
    return (VXproductOffersFiltersBinding)bind(component, view, R.layout.v_xproduct_offers_filters);
  }
}
