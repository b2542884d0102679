/*
 * Typed binding for the i_cart layout: it holds the icon view and a bindable CartItemViewModel
 * from the purchase package, and its static inflate and bind factories all resolve the layout
 * through ViewDataBinding with R.layout.i_cart. setModel is abstract; ICartBindingImpl implements
 * it by storing the model and scheduling a rebind.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.purchase.viewmodel.CartItemViewModel;

public abstract class ICartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected CartItemViewModel mModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; ICartBindingImpl passes 5,
   * one for each LiveData it watches.
   */
  protected ICartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setModel(@Nullable CartItemViewModel model);

  @Nullable
  public CartItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ICartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component only add DataBindingUtil.getDefaultComponent() and forward to
    // the Object-typed variants, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ICartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root, so root must then be a real
    // container.
    return ViewDataBinding.<ICartBinding>inflateInternal(inflater, R.layout.i_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ICartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ICartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root that the caller must add to a container
    // itself.
    return ViewDataBinding.<ICartBinding>inflateInternal(inflater, R.layout.i_cart, null, false, component);
  }

  @NonNull
  public static ICartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ICartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout-keyed bind result is cast to ICartBinding, so view must be the root of an i_cart
    // layout.
    return (ICartBinding)bind(component, view, R.layout.i_cart);
  }
}
