/*
 * Abstract binding for the receipt category item layout (R.layout.i_receipt_item_category). It
 * declares no bindable variables and only exposes four views: a background image, a selection
 * image, a name and an abbreviated name. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding's bind for this layout. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class IReceiptItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameAbbreviated;

  @NonNull
  public final ImageView selected;

  /**
   * The four views are supplied by the subclass from the views it finds, and are stored once in
   * final fields.
   */
  protected IReceiptItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView name, TextView nameAbbreviated, ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.name = name;
    this.nameAbbreviated = nameAbbreviated;
    this.selected = selected;
  }

  @NonNull
  public static IReceiptItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates i_receipt_item_category into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<IReceiptItemCategoryBinding>inflateInternal(inflater, R.layout.i_receipt_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static IReceiptItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root view.
    return ViewDataBinding.<IReceiptItemCategoryBinding>inflateInternal(inflater, R.layout.i_receipt_item_category, null, false, component);
  }

  @NonNull
  public static IReceiptItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IReceiptItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against i_receipt_item_category and casts the result to this type.
    return (IReceiptItemCategoryBinding)bind(component, view, R.layout.i_receipt_item_category);
  }
}
