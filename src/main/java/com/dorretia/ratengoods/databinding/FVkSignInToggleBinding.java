/*
 * Exposes the f_vk_sign_in_toggle layout as a typed binding, holding the SwitchCompat in
 * vkSignInToggle and the LiveData variable in mSignInState. Subclasses implement setSignInState,
 * and getSignInState returns whatever was last stored. The static inflate and bind overloads
 * funnel into ViewDataBinding with R.layout.f_vk_sign_in_toggle. When no component is given, they
 * use the default one.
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
 * Data-binding base for the f_vk_sign_in_toggle layout: one switch, checked while signInState
 * holds true.
 */
public abstract class FVkSignInToggleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat vkSignInToggle;

  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mSignInState;

  protected FVkSignInToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat vkSignInToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vkSignInToggle = vkSignInToggle;
  }

  public abstract void setSignInState(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> signInState);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getSignInState() {
    return mSignInState;
  }

  @NonNull
  public static FVkSignInToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FVkSignInToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through. With attachToRoot false, the parent is
    // used only for layout parameters.
    return ViewDataBinding.<FVkSignInToggleBinding>inflateInternal(inflater, R.layout.f_vk_sign_in_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static FVkSignInToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FVkSignInToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<FVkSignInToggleBinding>inflateInternal(inflater, R.layout.f_vk_sign_in_toggle, null, false, component);
  }

  public static FVkSignInToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FVkSignInToggleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FVkSignInToggleBinding)bind(component, view, R.layout.f_vk_sign_in_toggle);
  }
}
