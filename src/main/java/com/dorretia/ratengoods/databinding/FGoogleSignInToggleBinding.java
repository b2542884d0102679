/*
 * Abstract data-binding base for the f_google_sign_in_toggle layout: it exposes the SwitchCompat
 * with id googleSignInToggle and holds a bindable LiveData of the sign-in state. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which build the binding through ViewDataBinding. A subclass must implement
 * setSignInState to store the LiveData and rebind the switch.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorretia.ratengoods.R;

public abstract class FGoogleSignInToggleBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat googleSignInToggle;

  @Bindable
  protected LiveData<Boolean> mSignInState;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch, passed on to
   * ViewDataBinding.
   */
  protected FGoogleSignInToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat googleSignInToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleSignInToggle = googleSignInToggle;
  }

  @NonNull
  public static FGoogleSignInToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FGoogleSignInToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding type for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FGoogleSignInToggleBinding>inflateInternal(inflater, R.layout.f_google_sign_in_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static FGoogleSignInToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FGoogleSignInToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FGoogleSignInToggleBinding>inflateInternal(inflater, R.layout.f_google_sign_in_toggle, null, false, component);
  }

  @NonNull
  public static FGoogleSignInToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FGoogleSignInToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, checked against the f_google_sign_in_toggle layout id; the
    // cast assumes that layout's binding is returned.
    return (FGoogleSignInToggleBinding)bind(component, view, R.layout.f_google_sign_in_toggle);
  }

  @Nullable
  public LiveData<Boolean> getSignInState() {
    return mSignInState;
  }

  /**
   * Left abstract, so storing the LiveData, setting its dirty flag and requesting a rebind all
   * fall to the subclass.
   */
  public abstract void setSignInState(@Nullable LiveData<Boolean> signInState);
}
