/*
 * Defines the binding for the matched receipt item row (layout i_receipt_item_matched). It exposes
 * that row's views as fields and holds five bindable variables: a view model, a receipt item, a
 * catalog product, a category string and a position. Setters are abstract so the concrete binding
 * can record which variable changed and schedule a rebind. Getters only return the stored field.
 * The static inflate and bind factories tie the layout resource to this type through
 * ViewDataBinding.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.ReceiptClient;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel;

public abstract class IReceiptItemMatchedBinding extends ViewDataBinding {

  /**
   * Views are assigned once in the constructor and never reassigned, so callers can hold these
   * references for the binding's whole life.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final AppCompatTextView receiptItemPrice;

  @NonNull
  public final AppCompatTextView receiptItemQuantity;

  /**
   * Backing fields for the bindable variables; only the concrete setters write them, and the
   * getters return whatever was last set even before a rebind has run.
   */
  @Bindable
  protected ReceiptViewModel mModel;

  @Bindable
  protected ReceiptClient.ReceiptItem mItem;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected String mCategory;

  @Bindable
  protected Integer mPosition;

  /**
   * The concrete binding pulls each view out of its mapped view array and passes it here;
   * _localFieldCount tells the superclass how many observable fields it must track.
   */
  protected IReceiptItemMatchedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView categoryTitle, TextView itemName, TextView rate,
      TextView rateCount, AppCompatTextView receiptItemPrice,
      AppCompatTextView receiptItemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.categoryTitle = categoryTitle;
    this.itemName = itemName;
    this.rate = rate;
    this.rateCount = rateCount;
    this.receiptItemPrice = receiptItemPrice;
    this.receiptItemQuantity = receiptItemQuantity;
  }

  /**
   * Implementations must store the value and mark it dirty so the next executeBindings pass or
   * click callback sees it.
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

  /**
   * Null until setPosition is called; the boxed Integer lets the row exist without a position.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the process-wide default binding component, so custom adapters registered there apply.
   */
  @NonNull
  public static IReceiptItemMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when false, root is used only
    // to build layout params.
    return ViewDataBinding.<IReceiptItemMatchedBinding>inflateInternal(inflater, R.layout.i_receipt_item_matched, root, attachToRoot, component);
  }

  @NonNull
  public static IReceiptItemMatchedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<IReceiptItemMatchedBinding>inflateInternal(inflater, R.layout.i_receipt_item_matched, null, false, component);
  }

  @NonNull
  public static IReceiptItemMatchedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemMatchedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the cast fixes the return type to
    // this binding.
    return (IReceiptItemMatchedBinding)bind(component, view, R.layout.i_receipt_item_matched);
  }
}
