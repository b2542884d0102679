/*
 * Defines the four typed view handles and the nullable bindable state (view model, receipt item,
 * category, position) for the i_receipt_item_processing_with_cashback_action row layout. It also
 * provides static factories that inflate or attach that layout. The getters return the protected
 * fields directly. The setters are abstract, so a concrete subclass decides how an assignment
 * flags a change and schedules a rebind. The factories without a component fall through to
 * overloads taking DataBindingUtil.getDefaultComponent(), which hand this layout id to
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

public abstract class IReceiptItemProcessingWithCashbackActionBinding extends ViewDataBinding {
  /**
   * The subclass supplies this from slot 7, the one view it registers by id. No binding step in
   * this document writes to it; clicks for the cashback action go to a separate view.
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
   * The subclass reads these fields when it applies bindings and again at click time. Any of them
   * may be null, and a null reaches the views or handlers unchanged.
   */
  @Bindable
  protected ReceiptViewModel mModel;

  @Bindable
  protected ReceiptClient.ReceiptItem mItem;

  @Bindable
  protected String mCategory;

  /**
   * This is a boxed Integer, so an unset position arrives at the click handlers as null rather
   * than 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass casts each view from its mapped slot and passes it here. The local field count
   * goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected IReceiptItemProcessingWithCashbackActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView cashbackStatus, TextView positionName,
      AppCompatTextView receiptItemPrice, AppCompatTextView receiptItemPricePerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackStatus = cashbackStatus;
    this.positionName = positionName;
    this.receiptItemPrice = receiptItemPrice;
    this.receiptItemPricePerCount = receiptItemPricePerCount;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind. So the view updates on
   * the next binding pass, not inside this call.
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
  public static IReceiptItemProcessingWithCashbackActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root is only
    // used for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemProcessingWithCashbackActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IReceiptItemProcessingWithCashbackActionBinding>inflateInternal(inflater, R.layout.i_receipt_item_processing_with_cashback_action, root, attachToRoot, component);
  }

  @NonNull
  public static IReceiptItemProcessingWithCashbackActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemProcessingWithCashbackActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and no attach, so the returned row is detached and the caller
    // must add its root view to a container.
    return ViewDataBinding.<IReceiptItemProcessingWithCashbackActionBinding>inflateInternal(inflater, R.layout.i_receipt_item_processing_with_cashback_action, null, false, component);
  }

  @NonNull
  public static IReceiptItemProcessingWithCashbackActionBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this same layout, such as a recycled row, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemProcessingWithCashbackActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IReceiptItemProcessingWithCashbackActionBinding)bind(component, view, R.layout.i_receipt_item_processing_with_cashback_action);
  }
}
