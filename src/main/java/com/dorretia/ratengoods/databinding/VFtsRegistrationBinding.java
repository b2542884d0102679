/*
 * Declares the registration screen's app bar, toolbar and wizardStep frame, plus a bindable
 * FtsRegistrationViewModel, with setModel left for a subclass to implement. Every inflate and bind
 * overload ends in a ViewDataBinding call against the v_fts_registration layout and casts the
 * result to this type.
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

abstract public class VFtsRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.FrameLayout wizardStep;
  // variable inclusions
  @Bindable
  protected com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel mModel;
  /**
   * The views arrive from the array the subclass maps. _localFieldCount sizes the slots the base
   * class keeps for observed LiveData fields.
   */
  protected VFtsRegistrationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.FrameLayout wizardStep
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.wizardStep = wizardStep;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel Model);

  @Nullable
  public com.dorretia.ratengoods.receipt.viewmodel.FtsRegistrationViewModel getModel() {
    return (mModel);
  }

  @NonNull
  public static VFtsRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
    // unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VFtsRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VFtsRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true. root may be null when it
    // is not attached.
    return (VFtsRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_fts_registration, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static VFtsRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add binding.getRoot() to a view
    // tree itself.
    return (VFtsRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_fts_registration, null, false, component);
  }
  public static VFtsRegistrationBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VFtsRegistrationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated v_fts_registration layout, so the cast
    // matches.
    return (VFtsRegistrationBinding)bind(component, view, R.layout.v_fts_registration);
  }
}
