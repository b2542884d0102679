/*
 * Declares the bound views of the v_receipt layout and a ReceiptViewModel variable, leaving
 * setModel and the binding logic to a concrete subclass. Every static inflate and bind path ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.v_receipt. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Views are handed in once through
 * the constructor and held in final fields, so they cannot be swapped afterwards.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class VReceiptBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView banner;

  @NonNull
  public final android.widget.ImageView bottomTriangles;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.LinearLayout match;

  @NonNull
  public final android.widget.LinearLayout printRoot;

  @NonNull
  public final android.widget.ImageView qrCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView receiptItemPrice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView receiptItems;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView topTriangles;

  /**
   * getModel returns this field, which is null until the subclass's setModel stores a model.
   */
  @Bindable
  protected com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel mModel;

  protected VReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      com.dorretia.ratengoods.ui.common.views.VectorCompatTextView banner,
      android.widget.ImageView bottomTriangles, android.widget.ImageView logo,
      android.widget.LinearLayout match, android.widget.LinearLayout printRoot,
      android.widget.ImageView qrCode, androidx.appcompat.widget.AppCompatTextView receiptItemPrice,
      androidx.recyclerview.widget.RecyclerView receiptItems,
      com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView scrollView,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView topTriangles) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.bottomTriangles = bottomTriangles;
    this.logo = logo;
    this.match = match;
    this.printRoot = printRoot;
    this.qrCode = qrCode;
    this.receiptItemPrice = receiptItemPrice;
    this.receiptItems = receiptItems;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topTriangles = topTriangles;
  }

  /**
   * Null is accepted; the concrete subclass decides how a model change reaches the views.
   */
  public abstract void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel Model);

  @Nullable
  public com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VReceiptBinding>inflateInternal(inflater, R.layout.v_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static VReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated layout is returned unattached.
    return ViewDataBinding.<VReceiptBinding>inflateInternal(inflater, R.layout.v_receipt, null, false, component);
  }

  public static VReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated v_receipt layout.
    return (VReceiptBinding)bind(component, view, R.layout.v_receipt);
  }
}
