/*
 * Declares the data-binding type for the f_xauth_password layout: two text inputs, a
 * forgot-password button, a login button and one bindable String variable. The variable lives in
 * mPasswordString. It is read through getPasswordString and written through the abstract
 * setPasswordString, so the concrete type decides how a new value marks the binding dirty. The
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with this layout
 * id, using DataBindingUtil's default component when none is given.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dorretia.ratengoods.R;

public abstract class FXauthPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final MaterialButton forgotPassword;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextInputEditText password;

  @Bindable
  protected String mPasswordString;

  protected FXauthPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, MaterialButton forgotPassword, MaterialButton login,
      TextInputEditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.password = password;
  }

  /**
   * getPasswordString reads the field directly, so an implementation must store the value in
   * mPasswordString for the getter to see it.
   */
  public abstract void setPasswordString(@Nullable String passwordString);

  @Nullable
  public String getPasswordString() {
    // Returns the last stored value, which is null until a value is first set.
    return mPasswordString;
  }

  @NonNull
  public static FXauthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXauthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root joins the parent only when attachToRoot is true, and the binding is returned either
    // way.
    return ViewDataBinding.<FXauthPasswordBinding>inflateInternal(inflater, R.layout.f_xauth_password, root, attachToRoot, component);
  }

  @NonNull
  public static FXauthPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXauthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<FXauthPasswordBinding>inflateInternal(inflater, R.layout.f_xauth_password, null, false, component);
  }

  public static FXauthPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXauthPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (FXauthPasswordBinding)bind(component, view, R.layout.f_xauth_password);
  }
}
