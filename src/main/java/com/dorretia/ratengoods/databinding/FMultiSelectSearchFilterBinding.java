/*
 * Declares the views of the multi-select search filter layout that a binding exposes: an apply
 * button, a list and a toolbar. The binding holds no variables. Each inflate and bind overload
 * either fills in the default binding component from DataBindingUtil or takes one typed as Object.
 * All of them end in ViewDataBinding's inflateInternal or bind for this one layout.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FMultiSelectSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton filterApply;

  @NonNull
  public final AdaptableRecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  protected FMultiSelectSearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton filterApply, AdaptableRecyclerView list,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the concrete binding can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterApply = filterApply;
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FMultiSelectSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently has set, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FMultiSelectSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it. With attachToRoot
    // true, the view is added to root.
    return ViewDataBinding.<FMultiSelectSearchFilterBinding>inflateInternal(inflater, R.layout.f_multi_select_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FMultiSelectSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the view is inflated standalone and must be added to a parent by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FMultiSelectSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FMultiSelectSearchFilterBinding>inflateInternal(inflater, R.layout.f_multi_select_search_filter, null, false, component);
  }

  public static FMultiSelectSearchFilterBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FMultiSelectSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from f_multi_select_search_filter, since the returned binding
    // is resolved for that layout id.
    return (FMultiSelectSearchFilterBinding)bind(component, view, R.layout.f_multi_select_search_filter);
  }
}
