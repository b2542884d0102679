/*
 * Declares the typed binding for the purchase-complete header layout and its static entry points.
 * Each inflate overload ends in inflateInternal with R.layout.h_purchase_complete_header, and each
 * bind overload wraps a view that already has that layout. Callers without a component get
 * DataBindingUtil.getDefaultComponent(), and the subclass supplies setVm and the view updates.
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
 * Data-binding base for the h_purchase_complete_header layout: the shop, delivery, contact and
 * payment summary at the top of the order, bound to a PurchaseCompleteViewModel.
 */
public abstract class HPurchaseCompleteHeaderBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, which also flags it dirty. getVm just returns it and
   * gives null before a view model is set.
   */
  @Bindable
  protected com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel mVm;

  protected HPurchaseCompleteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel vm);

  @Nullable
  public com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HPurchaseCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HPurchaseCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HPurchaseCompleteHeaderBinding>inflateInternal(inflater, R.layout.h_purchase_complete_header, root, attachToRoot, component);
  }

  @NonNull
  public static HPurchaseCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HPurchaseCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<HPurchaseCompleteHeaderBinding>inflateInternal(inflater, R.layout.h_purchase_complete_header, null, false, component);
  }

  public static HPurchaseCompleteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HPurchaseCompleteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from h_purchase_complete_header.
    return (HPurchaseCompleteHeaderBinding)bind(component, view, R.layout.h_purchase_complete_header);
  }
}
