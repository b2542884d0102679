/*
 * Provides the entry points for the f_shop_product layout. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and returns the result as this type.
 * When the caller gives no component, DataBindingUtil's default component is filled in. The class
 * declares no view fields or variables, so callers get only the root and the rebind machinery.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class FShopProductBinding extends ViewDataBinding {
  @NonNull
  public static FShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether the inflated tree is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_shop_product, root, attachToRoot, component);
  }

  @NonNull
  public static FShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new view is not attached, and LayoutInflater ignores the root's
    // layout params.
    return ViewDataBinding.<FShopProductBinding>inflateInternal(inflater, R.layout.f_shop_product, null, false, component);
  }

  public static FShopProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FShopProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, using this layout id to pick the binding type.
    return (FShopProductBinding)bind(component, view, R.layout.f_shop_product);
  }

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FShopProductBindingImpl passes 0.
   */
  protected FShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
