/*
 * Gives typed access to the views of the f_onboarding_register layout, with no data variables
 * declared on this type. The overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() and forward to their component-taking versions. Those
 * versions hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * subclass passes the found views into the protected constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;
import com.dorretia.ratengoods.ui.onboarding.OnboardingOverlay;

public abstract class FOnboardingRegisterBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView auth;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout drawer;

  /**
   * The root view of the layout, also the view ViewDataBinding exposes as the binding root.
   */
  @NonNull
  public final OnboardingOverlay onboardingOverlay;

  @NonNull
  public final TextView textView;

  protected FOnboardingRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView auth, ImageView avatar, FrameLayout drawer,
      OnboardingOverlay onboardingOverlay, TextView textView) {
    // _localFieldCount is the number of observable fields a subclass tracks and must match what it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.auth = auth;
    this.avatar = avatar;
    this.drawer = drawer;
    this.onboardingOverlay = onboardingOverlay;
    this.textView = textView;
  }

  @NonNull
  public static FOnboardingRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one installed process-wide through DataBindingUtil, possibly
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FOnboardingRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates f_onboarding_register under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FOnboardingRegisterBinding>inflateInternal(inflater, R.layout.f_onboarding_register, root, attachToRoot, component);
  }

  @NonNull
  public static FOnboardingRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FOnboardingRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and the caller must attach it.
    return ViewDataBinding.<FOnboardingRegisterBinding>inflateInternal(inflater, R.layout.f_onboarding_register, null, false, component);
  }

  public static FOnboardingRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FOnboardingRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of f_onboarding_register, since the binding for that layout id is
    // cast to this type.
    return (FOnboardingRegisterBinding)bind(component, view, R.layout.f_onboarding_register);
  }
}
