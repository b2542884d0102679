/*
 * Declares the binding for the transfer confirmation layout. It holds the details container and
 * three bindable variables (a transaction, a user and a confirm callback), whose setters a
 * subclass supplies. The static inflate and bind overloads all resolve to f_transfer_confirmation.
 * The shorter forms pass DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.JoysClient;
import com.dorretia.ratengoods.network.models.user.UserContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class FTransferConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout details;

  /**
   * Read by the subclass's executeBindings. The getter returns whatever the subclass setter last
   * stored.
   */
  @Bindable
  protected JoysClient.Transaction mTransaction;

  @Bindable
  protected UserContext mUser;

  /**
   * A Kotlin no-argument callback returning Unit.
   */
  @Bindable
  protected Function0<Unit> mConfirm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FTransferConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout details) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
  }

  public abstract void setTransaction(@Nullable JoysClient.Transaction transaction);

  @Nullable
  public JoysClient.Transaction getTransaction() {
    return mTransaction;
  }

  public abstract void setUser(@Nullable UserContext user);

  @Nullable
  public UserContext getUser() {
    return mUser;
  }

  public abstract void setConfirm(@Nullable Function0<Unit> confirm);

  @Nullable
  public Function0<Unit> getConfirm() {
    return mConfirm;
  }

  @NonNull
  public static FTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout params but the view is not added
    // to it.
    return ViewDataBinding.<FTransferConfirmationBinding>inflateInternal(inflater, R.layout.f_transfer_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a container are applied to the inflated root.
    return ViewDataBinding.<FTransferConfirmationBinding>inflateInternal(inflater, R.layout.f_transfer_confirmation, null, false, component);
  }

  public static FTransferConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FTransferConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FTransferConfirmationBinding)bind(component, view, R.layout.f_transfer_confirmation);
  }
}
