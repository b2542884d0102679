/*
 * Defines the base type for f_transfer_amount. It holds the amount input with its TextInputLayout,
 * the hint, balance and rate labels and a ConstraintLayout Barrier as final fields, plus a
 * bindable TransferViewModel. A subclass supplies the views through the protected constructor and
 * implements setModel. getModel returns the stored model, which is null until one is set. The
 * inflate and bind overloads route to ViewDataBinding with the f_transfer_amount layout id,
 * defaulting to DataBindingUtil's component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel;

public abstract class FTransferAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final TextView amountHint;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceLabel;

  /**
   * A ConstraintLayout helper that lines up with the farthest edge of its referenced views; it is
   * not drawn itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView rateLabel;

  /**
   * An observable property that is written only through the subclass's setModel.
   */
  @Bindable
  protected TransferViewModel mModel;

  /**
   * The views arrive in this parameter order, and a subclass must pass them in the same order.
   */
  protected FTransferAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, TextView amountHint, TextInputLayout amountLayout, TextView balance,
      TextView balanceLabel, Barrier barrier, TextView rateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountHint = amountHint;
    this.amountLayout = amountLayout;
    this.balance = balance;
    this.balanceLabel = balanceLabel;
    this.barrier = barrier;
    this.rateLabel = rateLabel;
  }

  /**
   * The subclass stores the model and schedules a rebind so the views pick it up.
   */
  public abstract void setModel(@Nullable TransferViewModel model);

  @Nullable
  public TransferViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The generic result is typed
    // as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_transfer_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is returned unattached.
    return ViewDataBinding.<FTransferAmountBinding>inflateInternal(inflater, R.layout.f_transfer_amount, null, false, component);
  }

  public static FTransferAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FTransferAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, casting the result for this layout id.
    return (FTransferAmountBinding)bind(component, view, R.layout.f_transfer_amount);
  }
}
