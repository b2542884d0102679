/*
 * Declares the binding for a transaction row. It exposes the RelativeLayout container, the amount
 * and name text views, the logo and state image views, and one bindable TransactionViewModelBase
 * model. Subclasses supply the views through the constructor and implement setModel. The static
 * methods create an instance from the i_transaction layout, using DataBindingUtil's default
 * binding component unless one is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase;

public abstract class ITransactionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout transaction;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final ImageView transactionLogo;

  @NonNull
  public final TextView transactionName;

  @NonNull
  public final ImageView transactionState;

  /**
   * Null until setModel runs; getModel hands back whatever was last stored here, including null.
   */
  @Bindable
  protected TransactionViewModelBase mModel;

  /**
   * The views arrive already located by a subclass; _localFieldCount is the number of observable
   * values that subclass tracks.
   */
  protected ITransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout transaction, TextView transactionAmount, ImageView transactionLogo,
      TextView transactionName, ImageView transactionState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transaction = transaction;
    this.transactionAmount = transactionAmount;
    this.transactionLogo = transactionLogo;
    this.transactionName = transactionName;
    this.transactionState = transactionState;
  }

  /**
   * Abstract, so each subclass decides how assigning the model marks views for rebinding.
   */
  public abstract void setModel(@Nullable TransactionViewModelBase Model);

  @Nullable
  public TransactionViewModelBase getModel() {
    return mModel;
  }

  @NonNull
  public static ITransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ITransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ITransactionBinding>inflateInternal(inflater, R.layout.i_transaction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ITransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ITransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<ITransactionBinding>inflateInternal(inflater, R.layout.i_transaction, null, false, bindingComponent);
  }

  public static ITransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ITransactionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to create for an already inflated view, and
    // the result is cast to this type.
    return (ITransactionBinding)bind(bindingComponent, view, R.layout.i_transaction);
  }
}
