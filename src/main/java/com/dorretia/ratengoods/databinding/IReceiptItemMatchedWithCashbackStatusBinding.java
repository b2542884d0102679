/*
 * Declares the view handles and bindable values for a receipt row layout that shows a matched item
 * with its category, product rating, price and cashback status. Callers get an instance through
 * one of the inflate or bind factories, then supply the model, item, product, category, position
 * and cashback through the abstract setters. The subclass keeps each value in the matching
 * protected field and refreshes only the views that depend on it. The getters return whatever was
 * last set, including null.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ReceiptClient;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class IReceiptItemMatchedWithCashbackStatusBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView cashbackStatus;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView positionTitle;

  @NonNull
  public final AppCompatTextView receiptItemPrice;

  @NonNull
  public final AppCompatTextView receiptItemPricePerCount;

  /**
   * The implementing class reads this only inside click handlers, where it must be non-null for a
   * click to reach it; no view displays it.
   */
  @Bindable
  protected ReceiptViewModel mModel;

  @Bindable
  protected ReceiptClient.ReceiptItem mItem;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected String mCategory;

  /**
   * Like the category, this is not displayed; it is passed to the model's category click handler.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ReceiptClient.Cashback mCashback;

  protected IReceiptItemMatchedWithCashbackStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView cashbackStatus, TextView categoryTitle,
      TextView positionTitle, AppCompatTextView receiptItemPrice,
      AppCompatTextView receiptItemPricePerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackStatus = cashbackStatus;
    this.categoryTitle = categoryTitle;
    this.positionTitle = positionTitle;
    this.receiptItemPrice = receiptItemPrice;
    this.receiptItemPricePerCount = receiptItemPricePerCount;
  }

  /**
   * Each setter is implemented to store the value, set its own dirty bit and request a rebind, so
   * only the views tied to that value are refreshed on the next pass.
   */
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

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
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

  public abstract void setCashback(@Nullable ReceiptClient.Cashback cashback);

  @Nullable
  public ReceiptClient.Cashback getCashback() {
    return mCashback;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only and the caller adds the view to
   * its parent.
   */
  @NonNull
  public static IReceiptItemMatchedWithCashbackStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemMatchedWithCashbackStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Any caller-supplied component is passed through to inflateInternal with this layout id, so
    // every inflate overload builds the same view tree.
    return ViewDataBinding.<IReceiptItemMatchedWithCashbackStatusBinding>inflateInternal(inflater, R.layout.i_receipt_item_matched_with_cashback_status, root, attachToRoot, component);
  }

  @NonNull
  public static IReceiptItemMatchedWithCashbackStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemMatchedWithCashbackStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the returned root has no layout parameters until the
    // caller places it.
    return ViewDataBinding.<IReceiptItemMatchedWithCashbackStatusBinding>inflateInternal(inflater, R.layout.i_receipt_item_matched_with_cashback_status, null, false, component);
  }

  public static IReceiptItemMatchedWithCashbackStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IReceiptItemMatchedWithCashbackStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the result is cast to this binding
    // type.
    return (IReceiptItemMatchedWithCashbackStatusBinding)bind(component, view, R.layout.i_receipt_item_matched_with_cashback_status);
  }
}
