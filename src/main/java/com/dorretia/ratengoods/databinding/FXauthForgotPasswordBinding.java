/*
 * Declares the data-binding type for the f_xauth_forgot_password layout. It holds an email input
 * and a change-password button as final fields assigned once in the constructor. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * and the overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dorretia.ratengoods.R;

public abstract class FXauthForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changePassword;

  @NonNull
  public final TextInputEditText email;

  protected FXauthForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton changePassword, TextInputEditText email) {
    // _localFieldCount, the number of observed fields, is passed through to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.email = email;
  }

  @NonNull
  public static FXauthForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXauthForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only when attachToRoot is true, and the binding object is what
    // comes back.
    return ViewDataBinding.<FXauthForgotPasswordBinding>inflateInternal(inflater, R.layout.f_xauth_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FXauthForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXauthForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the root goes.
    return ViewDataBinding.<FXauthForgotPasswordBinding>inflateInternal(inflater, R.layout.f_xauth_forgot_password, null, false, component);
  }

  public static FXauthForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXauthForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout rather than creating one.
    return (FXauthForgotPasswordBinding)bind(component, view, R.layout.f_xauth_forgot_password);
  }
}
