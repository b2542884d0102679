/*
 * Declares the data-binding type for the v_transaction layout: final, typed references to the
 * views other code touches, plus a bindable TransactionViewModelBase model. The class is abstract;
 * setModel and expression evaluation live in a subclass, which is reached through
 * ViewDataBinding's inflateInternal and bind with R.layout.v_transaction. Each overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase;

public abstract class VTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView offerChevron;

  @NonNull
  public final ImageView offerLogo;

  @NonNull
  public final CoordinatorLayout printRoot;

  @NonNull
  public final ImageView productChevron;

  @NonNull
  public final ImageView productLogo;

  @NonNull
  public final ImageView receiptChevron;

  @NonNull
  public final ImageView receiptLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transactionAmountCurrency;

  @NonNull
  public final LinearLayout transactionContent;

  /**
   * Holds the last model given to setModel. getModel only reads it, and it is null until a model
   * is set or after setModel(null).
   */
  @Bindable
  protected TransactionViewModelBase mModel;

  /**
   * _localFieldCount is the number of observable values the subclass registers for change
   * callbacks. The view arguments arrive already looked up from the inflated tree.
   */
  protected VTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerChevron, ImageView offerLogo, CoordinatorLayout printRoot,
      ImageView productChevron, ImageView productLogo, ImageView receiptChevron,
      ImageView receiptLogo, Toolbar toolbar, TextView transactionAmountCurrency,
      LinearLayout transactionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerChevron = offerChevron;
    this.offerLogo = offerLogo;
    this.printRoot = printRoot;
    this.productChevron = productChevron;
    this.productLogo = productLogo;
    this.receiptChevron = receiptChevron;
    this.receiptLogo = receiptLogo;
    this.toolbar = toolbar;
    this.transactionAmountCurrency = transactionAmountCurrency;
    this.transactionContent = transactionContent;
  }

  public abstract void setModel(@Nullable TransactionViewModelBase model);

  @Nullable
  public TransactionViewModelBase getModel() {
    return mModel;
  }

  @NonNull
  public static VTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is built for the inflated views, and the component,
    // which may be null, is handed to that binding.
    return ViewDataBinding.<VTransactionBinding>inflateInternal(inflater, R.layout.v_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static VTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VTransactionBinding>inflateInternal(inflater, R.layout.v_transaction, null, false, component);
  }

  @NonNull
  public static VTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding by layout id and returns the general
    // ViewDataBinding type, hence the cast.
    return (VTransactionBinding)bind(component, view, R.layout.v_transaction);
  }
}
