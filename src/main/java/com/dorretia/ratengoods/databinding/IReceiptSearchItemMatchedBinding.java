/*
 * Declares the binding type for the matched receipt search item layout. It holds two independent
 * variables, a ReceiptItem and a Product, which a subclass turns into text. All of the static
 * inflate and bind methods resolve to the i_receipt_search_item_matched layout.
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
 * Data-binding base for the i_receipt_search_item_matched layout: a receipt item found by a search,
 * with its name on the receipt and the title of the product it was matched to.
 */
public abstract class IReceiptSearchItemMatchedBinding extends ViewDataBinding {
  /**
   * Set through setItem by the subclass; null until it is assigned.
   */
  @Bindable
  protected com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem mItem;

  /**
   * Held separately from the item, so the product can be set or replaced without touching the
   * item.
   */
  @Bindable
  protected com.dorretia.ratengoods.network.models.catalog.Product mProduct;

  protected IReceiptSearchItemMatchedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem item);

  @Nullable
  public com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptItem getItem() {
    return mItem;
  }

  public abstract void setProduct(@Nullable com.dorretia.ratengoods.network.models.catalog.Product product);

  @Nullable
  public com.dorretia.ratengoods.network.models.catalog.Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static IReceiptSearchItemMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot controls whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptSearchItemMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IReceiptSearchItemMatchedBinding>inflateInternal(inflater, R.layout.i_receipt_search_item_matched, root, attachToRoot, component);
  }

  @NonNull
  public static IReceiptSearchItemMatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptSearchItemMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<IReceiptSearchItemMatchedBinding>inflateInternal(inflater, R.layout.i_receipt_search_item_matched, null, false, component);
  }

  public static IReceiptSearchItemMatchedBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from i_receipt_search_item_matched.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IReceiptSearchItemMatchedBinding bind(@NonNull View view, @Nullable Object component) {
    return (IReceiptSearchItemMatchedBinding)bind(component, view, R.layout.i_receipt_search_item_matched);
  }
}
