/*
 * Exposes the five views of the i_receipt_search_result layout as final fields and offers static
 * factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind attaches to a view that was
 * inflated already. In both cases a concrete subclass finds the views and passes them to the
 * constructor. The class declares no bindable variables, so nothing in it writes to the views.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the i_receipt_search_result layout: a receipt found by a search, with the
 * shop, the sum and the matched items.
 */
public abstract class IReceiptSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView products;

  @NonNull
  public final android.widget.TextView receiptSum;

  @NonNull
  public final android.widget.TextView shopName;

  protected IReceiptSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.ImageView image,
      androidx.recyclerview.widget.RecyclerView products,
      android.widget.TextView receiptSum,
      android.widget.TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.products = products;
    this.receiptSum = receiptSum;
    this.shopName = shopName;
  }

  @NonNull
  public static IReceiptSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<IReceiptSearchResultBinding>inflateInternal(inflater, R.layout.i_receipt_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static IReceiptSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params written on the root in XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IReceiptSearchResultBinding>inflateInternal(inflater, R.layout.i_receipt_search_result, null, false, component);
  }

  public static IReceiptSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IReceiptSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to i_receipt_search_result.
    return (IReceiptSearchResultBinding)bind(component, view, R.layout.i_receipt_search_result);
  }
}
