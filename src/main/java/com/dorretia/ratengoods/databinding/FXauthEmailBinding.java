/*
 * Declares the data-binding type for the f_xauth_email layout. It holds the email input and the
 * next and support buttons as final fields set once in the constructor. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * overloads lacking a component argument supply DataBindingUtil's default component.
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

public abstract class FXauthEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final MaterialButton support;

  protected FXauthEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, MaterialButton next, MaterialButton support) {
    // _localFieldCount, the number of observed fields, goes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.next = next;
    this.support = support;
  }

  @NonNull
  public static FXauthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXauthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Either way the binding, not the
    // view, is returned.
    return ViewDataBinding.<FXauthEmailBinding>inflateInternal(inflater, R.layout.f_xauth_email, root, attachToRoot, component);
  }

  @NonNull
  public static FXauthEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXauthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so placement is left to the caller.
    return ViewDataBinding.<FXauthEmailBinding>inflateInternal(inflater, R.layout.f_xauth_email, null, false, component);
  }

  public static FXauthEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXauthEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (FXauthEmailBinding)bind(component, view, R.layout.f_xauth_email);
  }
}
