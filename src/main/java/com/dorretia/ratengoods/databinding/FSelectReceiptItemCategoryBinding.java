/*
 * Binds the f_select_receipt_item_category layout, exposing an app bar, a toolbar and a
 * RecyclerView list as final fields. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal for that layout and the bind overloads into
 * ViewDataBinding.bind; the short forms differ only in supplying
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;

@SuppressWarnings("unchecked")
public abstract class FSelectReceiptItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are final and assigned once here, so a binding always refers to the views of the tree
   * it was created for.
   */
  protected FSelectReceiptItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FSelectReceiptItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at each call, so one registered later through
    // DataBindingUtil.setDefaultComponent applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSelectReceiptItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FSelectReceiptItemCategoryBinding>inflateInternal(inflater, R.layout.f_select_receipt_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static FSelectReceiptItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSelectReceiptItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the tree is created detached and the layout's root layout parameters are not
    // applied.
    return ViewDataBinding.<FSelectReceiptItemCategoryBinding>inflateInternal(inflater, R.layout.f_select_receipt_item_category, null, false, component);
  }

  public static FSelectReceiptItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSelectReceiptItemCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an f_select_receipt_item_category tree.
    return (FSelectReceiptItemCategoryBinding)bind(component, view, R.layout.f_select_receipt_item_category);
  }
}
