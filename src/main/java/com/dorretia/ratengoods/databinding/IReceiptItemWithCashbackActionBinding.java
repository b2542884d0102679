/*
 * Declares the binding for the receipt item row with a cashback action. It holds three view
 * references, four bindable variables (model, item, category, position) and static factories that
 * inflate or bind i_receipt_item_with_cashback_action. Callers create it through inflate or bind,
 * then push values through the abstract setters, which a subclass implements. Each getter only
 * returns the value its setter last stored. The library picks the concrete subclass from the
 * layout resource id passed to inflateInternal or bind.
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
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class IReceiptItemWithCashbackActionBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView cashbackStatus;

  @NonNull
  public final AppCompatTextView receiptItemPrice;

  @NonNull
  public final AppCompatTextView receiptItemPricePerCount;

  @Bindable
  protected ReceiptViewModel mModel;

  @Bindable
  protected ReceiptClient.ReceiptItem mItem;

  @Bindable
  protected String mCategory;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The three views arrive already
   * resolved from the inflated tree and are stored once, so they stay fixed for the life of the
   * binding.
   */
  protected IReceiptItemWithCashbackActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView cashbackStatus,
      AppCompatTextView receiptItemPrice, AppCompatTextView receiptItemPricePerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackStatus = cashbackStatus;
    this.receiptItemPrice = receiptItemPrice;
    this.receiptItemPricePerCount = receiptItemPricePerCount;
  }

  /**
   * Setters are abstract so the subclass can mark its dirty bit and schedule a rebind. The getter
   * below reads the field that the subclass writes.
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
  public static IReceiptItemWithCashbackActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemWithCashbackActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IReceiptItemWithCashbackActionBinding>inflateInternal(inflater, R.layout.i_receipt_item_with_cashback_action, root, attachToRoot, component);
  }

  @NonNull
  public static IReceiptItemWithCashbackActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemWithCashbackActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // params yet.
    return ViewDataBinding.<IReceiptItemWithCashbackActionBinding>inflateInternal(inflater, R.layout.i_receipt_item_with_cashback_action, null, false, component);
  }

  public static IReceiptItemWithCashbackActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IReceiptItemWithCashbackActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id. The cast assumes the view was inflated from
    // i_receipt_item_with_cashback_action.
    return (IReceiptItemWithCashbackActionBinding)bind(component, view, R.layout.i_receipt_item_with_cashback_action);
  }
}
