/*
 * Declares the view holder for a receipt-item match row: four child views plus three bindable
 * inputs, a receipt item, a catalog product and a GTIN string. The setters are abstract and are
 * implemented by IMatchBindingImpl, which stores the value and schedules a rebind. The getters
 * here only return the last stored value, which is null until it is set. Every inflate and bind
 * overload resolves to the i_match layout through the ViewDataBinding helpers, and the short forms
 * supply the default binding component.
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

public abstract class IMatchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final VectorCompatTextView matchAction;

  @NonNull
  public final AppCompatTextView receiptItemPrice;

  @NonNull
  public final TextView receiptItemTitle;

  /**
   * Bindable inputs read by the subclass's executeBindings and written by its setters.
   */
  @Bindable
  protected ReceiptClient.ReceiptItem mItem;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected String mGtin;

  protected IMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide1, VectorCompatTextView matchAction, AppCompatTextView receiptItemPrice,
      TextView receiptItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide1 = guide1;
    this.matchAction = matchAction;
    this.receiptItemPrice = receiptItemPrice;
    this.receiptItemTitle = receiptItemTitle;
  }

  /**
   * Setters are abstract so the concrete class can mark its dirty flag and request a rebind on
   * every assignment.
   */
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

  @NonNull
  public static IMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates i_match and returns the binding typed to this class; root and attachToRoot are
    // passed through unchanged.
    return ViewDataBinding.<IMatchBinding>inflateInternal(inflater, R.layout.i_match, root, attachToRoot, component);
  }

  @NonNull
  public static IMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IMatchBinding>inflateInternal(inflater, R.layout.i_match, null, false, component);
  }

  @NonNull
  public static IMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the i_match layout id so the helper builds the binding for that layout; the result is
    // cast to this type.
    return (IMatchBinding)bind(component, view, R.layout.i_match);
  }
}
