/*
 * Defines the four typed view handles and the nullable bindable state (view model, receipt item,
 * cashback, category, position) for the i_receipt_item_processing_with_cashback_status row layout.
 * It also provides static factories that inflate or attach that layout. The getters return the
 * protected fields directly. The abstract setters let a concrete subclass flag each change and
 * schedule a rebind. The factories without a component delegate to overloads taking
 * DataBindingUtil.getDefaultComponent(), which pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class IReceiptItemProcessingWithCashbackStatusBinding extends ViewDataBinding {
  /**
   * In this layout the subclass fills this from its cashback value during binding, so it shows
   * status and has no click handler.
   */
  @NonNull
  public final VectorCompatTextView cashbackStatus;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final AppCompatTextView receiptItemPrice;

  @NonNull
  public final AppCompatTextView receiptItemPricePerCount;

  /**
   * The subclass reads these fields when it applies bindings and again at click time. Each may be
   * null.
   */
  @Bindable
  protected ReceiptViewModel mModel;

  @Bindable
  protected ReceiptClient.ReceiptItem mItem;

  /**
   * The only input that reaches cashbackStatus; the subclass passes it through as is, null
   * included.
   */
  @Bindable
  protected ReceiptClient.Cashback mCashback;

  @Bindable
  protected String mCategory;

  /**
   * This is a boxed Integer, so an unset position reaches the category click handler as null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass casts each view from its mapped slot before calling this. The local field count
   * is handed unchanged to ViewDataBinding.
   */
  protected IReceiptItemProcessingWithCashbackStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView cashbackStatus, TextView positionName,
      AppCompatTextView receiptItemPrice, AppCompatTextView receiptItemPricePerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackStatus = cashbackStatus;
    this.positionName = positionName;
    this.receiptItemPrice = receiptItemPrice;
    this.receiptItemPricePerCount = receiptItemPricePerCount;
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

  /**
   * Implementations flag the change and request a rebind, so the status view updates on the next
   * binding pass rather than during this call.
   */
  public abstract void setCashback(@Nullable ReceiptClient.Cashback cashback);

  @Nullable
  public ReceiptClient.Cashback getCashback() {
    return mCashback;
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
  public static IReceiptItemProcessingWithCashbackStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemProcessingWithCashbackStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IReceiptItemProcessingWithCashbackStatusBinding>inflateInternal(inflater, R.layout.i_receipt_item_processing_with_cashback_status, root, attachToRoot, component);
  }

  @NonNull
  public static IReceiptItemProcessingWithCashbackStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemProcessingWithCashbackStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent, so the returned row is not attached to any container.
    return ViewDataBinding.<IReceiptItemProcessingWithCashbackStatusBinding>inflateInternal(inflater, R.layout.i_receipt_item_processing_with_cashback_status, null, false, component);
  }

  @NonNull
  public static IReceiptItemProcessingWithCashbackStatusBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this same layout, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemProcessingWithCashbackStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IReceiptItemProcessingWithCashbackStatusBinding)bind(component, view, R.layout.i_receipt_item_processing_with_cashback_status);
  }
}
