/*
 * Declares the binding for the f_purchase_complete_delivery layout, exposing its online and
 * offline payment-method radio buttons as public fields and keeping a bindable
 * PurchaseCompleteViewModel slot. The static inflate and bind factories all resolve to
 * ViewDataBinding helpers with R.layout.f_purchase_complete_delivery. The concrete subclass fills
 * the fields through the protected constructor and implements setVm to push view-model values into
 * the views.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel;

public abstract class FPurchaseCompleteDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton paymentMethodOffline;

  @NonNull
  public final MaterialRadioButton paymentMethodOnline;

  /**
   * Holds the view model last passed to setVm; getVm returns it unchanged, and it is null until
   * one is set.
   */
  @Bindable
  protected PurchaseCompleteViewModel mVm;

  protected FPurchaseCompleteDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton paymentMethodOffline,
      MaterialRadioButton paymentMethodOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodOffline = paymentMethodOffline;
    this.paymentMethodOnline = paymentMethodOnline;
  }

  /**
   * Left to the concrete binding, which decides how a new or null view model reaches the views.
   */
  public abstract void setVm(@Nullable PurchaseCompleteViewModel vm);

  @Nullable
  public PurchaseCompleteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FPurchaseCompleteDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload; with
    // attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPurchaseCompleteDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the parentless call below, always with the delivery
    // layout resource.
    return ViewDataBinding.<FPurchaseCompleteDeliveryBinding>inflateInternal(inflater, R.layout.f_purchase_complete_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FPurchaseCompleteDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPurchaseCompleteDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FPurchaseCompleteDeliveryBinding>inflateInternal(inflater, R.layout.f_purchase_complete_delivery, null, false, component);
  }

  @NonNull
  public static FPurchaseCompleteDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPurchaseCompleteDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the tree comes from the delivery layout.
    return (FPurchaseCompleteDeliveryBinding)bind(component, view, R.layout.f_purchase_complete_delivery);
  }
}
