/*
 * Abstract binding for the receipt item layout (R.layout.i_receipt_item). It exposes the price
 * view and four bindable variables: a ReceiptViewModel, a ReceiptClient.ReceiptItem, a category
 * string and a position. Subclasses implement the setters, while the getters here return whatever
 * value was last stored. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout, using the default component when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ReceiptClient;
import com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel;

public abstract class IReceiptItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView receiptItemPrice;

  /**
   * The four m-fields are written only by the subclass setters; the getters below return them as
   * they stand, including null.
   */
  @Bindable
  protected ReceiptViewModel mModel;

  @Bindable
  protected ReceiptClient.ReceiptItem mItem;

  @Bindable
  protected String mCategory;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected IReceiptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView receiptItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptItemPrice = receiptItemPrice;
  }

  public abstract void setModel(@Nullable ReceiptViewModel model);

  @Nullable
  public ReceiptViewModel getModel() {
    return mModel;
  }

  public abstract void setItem(@Nullable ReceiptClient.ReceiptItem item);

  @Nullable
  public ReceiptClient.ReceiptItem getItem() {
    return mItem;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static IReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates i_receipt_item into root, attaching only if attachToRoot is true,
    // and returns the binding bound to the inflated views.
    return ViewDataBinding.<IReceiptItemBinding>inflateInternal(inflater, R.layout.i_receipt_item, root, attachToRoot, component);
  }

  @NonNull
  public static IReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root view.
    return ViewDataBinding.<IReceiptItemBinding>inflateInternal(inflater, R.layout.i_receipt_item, null, false, component);
  }

  @NonNull
  public static IReceiptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the i_receipt_item layout and casts the result to
    // this type.
    return (IReceiptItemBinding)bind(component, view, R.layout.i_receipt_item);
  }
}
