/*
 * Declares the view handles and bindable values for a receipt row layout that shows an item still
 * being processed, with its name, price and category. Callers obtain an instance through inflate
 * or bind and then set the model, item, category and position through the abstract setters. The
 * subclass stores each value and refreshes only the views that depend on it. The getters return
 * the last value set, possibly null.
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

public abstract class IReceiptItemProcessingBinding extends ViewDataBinding {
  @NonNull
  public final TextView positionName;

  @NonNull
  public final AppCompatTextView receiptItemPrice;

  /**
   * Not displayed; the implementing class reads it only in its click handlers, and a click does
   * nothing while it is null.
   */
  @Bindable
  protected ReceiptViewModel mModel;

  @Bindable
  protected ReceiptClient.ReceiptItem mItem;

  @Bindable
  protected String mCategory;

  /**
   * Passed together with the category to the model's category click handler; no view shows it.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The two views are handed over already typed; the remaining bound views stay private to the
   * implementing class.
   */
  protected IReceiptItemProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView positionName, AppCompatTextView receiptItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionName = positionName;
    this.receiptItemPrice = receiptItemPrice;
  }

  public abstract void setModel(@Nullable ReceiptViewModel model);

  @Nullable
  public ReceiptViewModel getModel() {
    return mModel;
  }

  /**
   * The item supplies the displayed name and both price views.
   */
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
  public static IReceiptItemProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, the same one used by the other non-deprecated
    // factories.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IReceiptItemProcessingBinding>inflateInternal(inflater, R.layout.i_receipt_item_processing, root, attachToRoot, component);
  }

  @NonNull
  public static IReceiptItemProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<IReceiptItemProcessingBinding>inflateInternal(inflater, R.layout.i_receipt_item_processing, null, false, component);
  }

  public static IReceiptItemProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IReceiptItemProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout, because the result is cast to this binding
    // type.
    return (IReceiptItemProcessingBinding)bind(component, view, R.layout.i_receipt_item_processing);
  }
}
