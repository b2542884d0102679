/*
 * Typed base for the f_transfer_wallet layout: the wallet edit text, its hint label and its
 * TextInputLayout, plus the TransferViewModel held in mModel. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which returns the concrete binding; overloads without a
 * component fall back to DataBindingUtil's default one.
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

/**
 * Data-binding base for the f_transfer_wallet layout: the wallet address field of a withdrawal,
 * two-way bound to model.wallet.
 */
public abstract class FTransferWalletBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText wallet;

  @NonNull
  public final android.widget.TextView walletHint;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout walletLayout;

  /**
   * Stored by the concrete setModel; getModel returns it, null before a model is set.
   */
  @Bindable
  protected com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel mModel;

  protected FTransferWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText wallet,
      android.widget.TextView walletHint,
      com.google.android.material.textfield.TextInputLayout walletLayout) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.wallet = wallet;
    this.walletHint = walletHint;
    this.walletLayout = walletLayout;
  }

  public abstract void setModel(@Nullable com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel model);

  @Nullable
  public com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FTransferWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTransferWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as part of inflation.
    return ViewDataBinding.<FTransferWalletBinding>inflateInternal(inflater, R.layout.f_transfer_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FTransferWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTransferWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FTransferWalletBinding>inflateInternal(inflater, R.layout.f_transfer_wallet, null, false, component);
  }

  public static FTransferWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FTransferWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from f_transfer_wallet, since bind picks the binding
    // by that layout id.
    return (FTransferWalletBinding)bind(component, view, R.layout.f_transfer_wallet);
  }
}
