/*
 * Typed base for the f_purchase_complete_step_2 layout, exposing the items RecyclerView and the
 * view model kept in mVm. Static inflate and bind entry points pass the layout id to
 * ViewDataBinding, which builds the concrete binding for it; the overloads without a component use
 * DataBindingUtil's default one.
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
 * Data-binding base for the f_purchase_complete_step_2 layout: the order summary list and the
 * button that finishes the purchase, bound to a PurchaseCompleteViewModel.
 */
public abstract class FPurchaseCompleteStep2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView items;

  /**
   * Written only by setVm in the concrete binding; getVm returns it as is, which is null until a
   * view model is set.
   */
  @Bindable
  protected com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel mVm;

  protected FPurchaseCompleteStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView items) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
  }

  public abstract void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm);

  @Nullable
  public com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FPurchaseCompleteStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPurchaseCompleteStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root in the same step.
    return ViewDataBinding.<FPurchaseCompleteStep2Binding>inflateInternal(inflater, R.layout.f_purchase_complete_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static FPurchaseCompleteStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPurchaseCompleteStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view comes back detached.
    return ViewDataBinding.<FPurchaseCompleteStep2Binding>inflateInternal(inflater, R.layout.f_purchase_complete_step_2, null, false, component);
  }

  public static FPurchaseCompleteStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPurchaseCompleteStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind picks the binding by
    // that layout id.
    return (FPurchaseCompleteStep2Binding)bind(component, view, R.layout.f_purchase_complete_step_2);
  }
}
