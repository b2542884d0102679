/*
 * Declares the binding type for the i_purchase_position layout: it exposes the rating TextView and
 * a bindable PurchaseItemViewModel, and it leaves setVm to a subclass. Its static inflate and bind
 * factories all reach ViewDataBinding with that layout id, and they use the default component when
 * none is given.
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
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseItemViewModel;

public abstract class IPurchasePositionBinding extends ViewDataBinding {
  @NonNull
  public final TextView rating;

  @Bindable
  protected PurchaseItemViewModel mVm;

  /**
   * The rating view arrives already located, and _localFieldCount sets how many observable slots
   * the subclass uses.
   */
  protected IPurchasePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
  }

  public abstract void setVm(@Nullable PurchaseItemViewModel vm);

  @Nullable
  public PurchaseItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IPurchasePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPurchasePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.i_purchase_position and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<IPurchasePositionBinding>inflateInternal(inflater, R.layout.i_purchase_position, root, attachToRoot, component);
  }

  @NonNull
  public static IPurchasePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPurchasePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned view is not added to any group.
    return ViewDataBinding.<IPurchasePositionBinding>inflateInternal(inflater, R.layout.i_purchase_position, null, false, component);
  }

  public static IPurchasePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IPurchasePositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view that already uses i_purchase_position, and casts it
    // to this type.
    return (IPurchasePositionBinding)bind(component, view, R.layout.i_purchase_position);
  }
}
