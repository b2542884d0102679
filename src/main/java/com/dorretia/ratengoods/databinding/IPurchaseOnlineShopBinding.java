/*
 * Declares the binding for layout i_purchase_online_shop. It exposes the views deliveryCost and
 * pickupAllowed and a bindable ShopViewModel, and leaves setVm to a subclass. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id; overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.dorretia.ratengoods.purchase.viewmodel.ShopViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class IPurchaseOnlineShopBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView deliveryCost;

  @NonNull
  public final VectorCompatTextView pickupAllowed;

  /**
   * getVm returns this field as it stands; the abstract setVm is the declared way to assign it.
   */
  @Bindable
  protected ShopViewModel mVm;

  protected IPurchaseOnlineShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView deliveryCost, VectorCompatTextView pickupAllowed) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the two views are supplied by the
    // caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryCost = deliveryCost;
    this.pickupAllowed = pickupAllowed;
  }

  public abstract void setVm(@Nullable ShopViewModel vm);

  @Nullable
  public ShopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IPurchaseOnlineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPurchaseOnlineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IPurchaseOnlineShopBinding>inflateInternal(inflater, R.layout.i_purchase_online_shop, root, attachToRoot, component);
  }

  @NonNull
  public static IPurchaseOnlineShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPurchaseOnlineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<IPurchaseOnlineShopBinding>inflateInternal(inflater, R.layout.i_purchase_online_shop, null, false, component);
  }

  public static IPurchaseOnlineShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IPurchaseOnlineShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of view against layout i_purchase_online_shop and casts the result to
    // this type.
    return (IPurchaseOnlineShopBinding)bind(component, view, R.layout.i_purchase_online_shop);
  }
}
