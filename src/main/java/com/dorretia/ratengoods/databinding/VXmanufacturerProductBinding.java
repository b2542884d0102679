/*
 * Gives typed access to the v_xmanufacturer_product layout: the static inflate and bind factories
 * pass R.layout.v_xmanufacturer_product to ViewDataBinding, and the overloads without a component
 * use DataBindingUtil's default component. The result keeps the layout's avatar and rating views
 * as fields. A concrete subclass implements setModel and stores the model in mModel, which
 * getModel returns.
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
 * Data-binding base for the v_xmanufacturer_product layout: one product of a manufacturer with
 * its photo, title and rating, bound to a XManufacturerProductViewModel.
 */
public abstract class VXmanufacturerProductBinding extends ViewDataBinding {
  @NonNull
  public final com.dorretia.ratengoods.ui.views.CircleImageView avatar;

  @NonNull
  public final android.widget.LinearLayout rating;

  /**
   * Holds the model set through the subclass's setModel; getModel returns null until one is set.
   */
  @Bindable
  protected com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductViewModel mModel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding; the two views are taken from the
   * inflated layout and stay fixed for the life of the binding.
   */
  protected VXmanufacturerProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dorretia.ratengoods.ui.views.CircleImageView avatar,
      android.widget.LinearLayout rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rating = rating;
  }

  public abstract void setModel(@Nullable com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductViewModel model);

  @Nullable
  public com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VXmanufacturerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false only uses root for layout parameters, so the caller must add
    // binding.getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXmanufacturerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VXmanufacturerProductBinding>inflateInternal(inflater, R.layout.v_xmanufacturer_product, root, attachToRoot, component);
  }

  @NonNull
  public static VXmanufacturerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXmanufacturerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attachment, the inflated view has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<VXmanufacturerProductBinding>inflateInternal(inflater, R.layout.v_xmanufacturer_product, null, false, component);
  }

  public static VXmanufacturerProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXmanufacturerProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from v_xmanufacturer_product.
    return (VXmanufacturerProductBinding)bind(component, view, R.layout.v_xmanufacturer_product);
  }
}
