/*
 * Declares the view holder for a receipt-item match row that also shows a cashback status: five
 * child views and four bindable inputs, a receipt item, a catalog product, a GTIN string and a
 * cashback. The setters are abstract and are implemented in IMatchWithCashbackStatusBindingImpl,
 * which records each change and schedules a rebind. The getters return the last stored value,
 * which is null before any set. All inflate and bind overloads resolve to the
 * i_match_with_cashback_status layout through the ViewDataBinding helpers, and the overloads
 * without a component use the default one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ReceiptClient;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class IMatchWithCashbackStatusBinding extends ViewDataBinding {
  /**
   * cashbackStatus is the one view this row adds to the plain match row; it is filled from the
   * cashback input.
   */
  @NonNull
  public final VectorCompatTextView cashbackStatus;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final VectorCompatTextView matchAction;

  @NonNull
  public final AppCompatTextView receiptItemPrice;

  @NonNull
  public final TextView receiptItemTitle;

  @Bindable
  protected ReceiptClient.ReceiptItem mItem;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected String mGtin;

  /**
   * Cashback is the extra input; in executeBindings its sole consumer is the cashbackStatus view.
   */
  @Bindable
  protected ReceiptClient.Cashback mCashback;

  protected IMatchWithCashbackStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView cashbackStatus, Guideline guide1,
      VectorCompatTextView matchAction, AppCompatTextView receiptItemPrice,
      TextView receiptItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackStatus = cashbackStatus;
    this.guide1 = guide1;
    this.matchAction = matchAction;
    this.receiptItemPrice = receiptItemPrice;
    this.receiptItemTitle = receiptItemTitle;
  }

  public abstract void setItem(@Nullable ReceiptClient.ReceiptItem Item);

  @Nullable
  public ReceiptClient.ReceiptItem getItem() {
    return mItem;
  }

  public abstract void setProduct(@Nullable Product Product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setGtin(@Nullable String Gtin);

  @Nullable
  public String getGtin() {
    return mGtin;
  }

  /**
   * Abstract like the other setters so the concrete class can mark its own dirty bit, 0x8, on each
   * call.
   */
  public abstract void setCashback(@Nullable ReceiptClient.Cashback Cashback);

  @Nullable
  public ReceiptClient.Cashback getCashback() {
    return mCashback;
  }

  @NonNull
  public static IMatchWithCashbackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IMatchWithCashbackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cashback-status layout; root and attachToRoot pass straight to the helper.
    return ViewDataBinding.<IMatchWithCashbackStatusBinding>inflateInternal(inflater, R.layout.i_match_with_cashback_status, root, attachToRoot, component);
  }

  @NonNull
  public static IMatchWithCashbackStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IMatchWithCashbackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IMatchWithCashbackStatusBinding>inflateInternal(inflater, R.layout.i_match_with_cashback_status, null, false, component);
  }

  @NonNull
  public static IMatchWithCashbackStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IMatchWithCashbackStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the helper which binding to build for view; the result is cast to this
    // type.
    return (IMatchWithCashbackStatusBinding)bind(component, view, R.layout.i_match_with_cashback_status);
  }
}
