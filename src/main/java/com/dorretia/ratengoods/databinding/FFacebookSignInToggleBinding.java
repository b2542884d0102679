/*
 * Declares the binding for a layout holding a SwitchCompat whose state is meant to follow a
 * LiveData<Boolean> sign-in state. A subclass supplies setSignInState. The inflate and bind
 * overloads all target R.layout.f_facebook_sign_in_toggle and use the default DataBindingComponent
 * unless one is passed.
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

public abstract class FFacebookSignInToggleBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat facebookSignInToggle;

  /**
   * Stores the LiveData object itself, not its current value; it stays null until setSignInState
   * runs, and getSignInState returns it unchanged.
   */
  @Bindable
  protected LiveData<Boolean> mSignInState;

  protected FFacebookSignInToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat facebookSignInToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookSignInToggle = facebookSignInToggle;
  }

  public abstract void setSignInState(@Nullable LiveData<Boolean> signInState);

  @Nullable
  public LiveData<Boolean> getSignInState() {
    return mSignInState;
  }

  @NonNull
  public static FFacebookSignInToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is optional; with attachToRoot true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFacebookSignInToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FFacebookSignInToggleBinding>inflateInternal(inflater, R.layout.f_facebook_sign_in_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static FFacebookSignInToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFacebookSignInToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FFacebookSignInToggleBinding>inflateInternal(inflater, R.layout.f_facebook_sign_in_toggle, null, false, component);
  }

  public static FFacebookSignInToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FFacebookSignInToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of this layout; the result is cast to this type.
    return (FFacebookSignInToggleBinding)bind(component, view, R.layout.f_facebook_sign_in_toggle);
  }
}
