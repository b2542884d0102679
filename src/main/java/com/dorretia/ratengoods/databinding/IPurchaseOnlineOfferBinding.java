/*
 * Declares the binding for the online offer item layout, exposing its rating text view and two
 * bindable inputs: a checkout flag and an OfferViewModel. The concrete subclass implements the
 * setters, and the getters return whatever was last stored. The static inflate and bind overloads
 * all resolve to the offer layout, using the default binding component unless a deprecated
 * overload supplies one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.purchase.viewmodel.OfferViewModel;

public abstract class IPurchaseOnlineOfferBinding extends ViewDataBinding {
  /**
   * The only view exposed by reference. Other views of the layout are reached only through
   * bindings in the subclass.
   */
  @NonNull
  public final TextView rating;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mCheckout;

  @Bindable
  protected OfferViewModel mVm;

  /**
   * The subclass passes the rating view it mapped from the layout.
   */
  protected IPurchaseOnlineOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
  }

  /**
   * Implementations store the flag in mCheckout and schedule a rebind.
   */
  public abstract void setCheckout(@Nullable Boolean checkout);

  @Nullable
  public Boolean getCheckout() {
    return mCheckout;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable OfferViewModel vm);

  @Nullable
  public OfferViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IPurchaseOnlineOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new layout is added to root, which must therefore be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPurchaseOnlineOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the offer layout and casts the resulting binding to this type.
    return ViewDataBinding.<IPurchaseOnlineOfferBinding>inflateInternal(inflater, R.layout.i_purchase_online_offer, root, attachToRoot, component);
  }

  @NonNull
  public static IPurchaseOnlineOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPurchaseOnlineOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IPurchaseOnlineOfferBinding>inflateInternal(inflater, R.layout.i_purchase_online_offer, null, false, component);
  }

  /**
   * Binds an existing view of the offer layout instead of inflating one.
   */
  public static IPurchaseOnlineOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IPurchaseOnlineOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the offer layout.
    return (IPurchaseOnlineOfferBinding)bind(component, view, R.layout.i_purchase_online_offer);
  }
}
