/*
 * Declares the binding for the transfer recipient layout. It holds the user name text field, its
 * TextInputLayout and one bindable TransferViewModel, whose setter a subclass supplies. The
 * inflate overloads inflate f_transfer_recipient, and the non-deprecated ones use
 * DataBindingUtil's default component. bind attaches a binding to a view that is already inflated.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel;

public abstract class FTransferRecipientBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText userName;

  @NonNull
  public final TextInputLayout userNameLayout;

  /**
   * getModel returns the model last stored by the subclass's setModel.
   */
  @Bindable
  protected TransferViewModel mModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy.
   */
  protected FTransferRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText userName, TextInputLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userName = userName;
    this.userNameLayout = userNameLayout;
  }

  public abstract void setModel(@Nullable TransferViewModel Model);

  @Nullable
  public TransferViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FTransferRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTransferRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout params but the view is not added
    // to it.
    return ViewDataBinding.<FTransferRecipientBinding>inflateInternal(inflater, R.layout.f_transfer_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static FTransferRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTransferRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a container are applied to the inflated root.
    return ViewDataBinding.<FTransferRecipientBinding>inflateInternal(inflater, R.layout.f_transfer_recipient, null, false, component);
  }

  public static FTransferRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FTransferRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    return (FTransferRecipientBinding)bind(component, view, R.layout.f_transfer_recipient);
  }
}
