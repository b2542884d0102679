/*
 * Declares the data-binding base for the v_fts_management layout. It exposes the app bar, the
 * toolbar and the ftsRegistrationCodeContainer TextInputLayout as public fields, and it holds the
 * bindable FtsManagementViewModel. A subclass supplies setModel and the view updates. The static
 * inflate and bind methods supply DataBindingUtil's default component when none is given, then
 * pass this layout's resource id to ViewDataBinding's inflateInternal or bind.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel;

public abstract class VFtsManagementBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once, from the subclass constructor, and are final.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputLayout ftsRegistrationCodeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setModel stores a value; getModel returns it as is.
   */
  @Bindable
  protected FtsManagementViewModel mModel;

  protected VFtsManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextInputLayout ftsRegistrationCodeContainer, Toolbar toolbar) {
    // The subclass chooses the local field count, which fixes how many observable slots it can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ftsRegistrationCodeContainer = ftsRegistrationCodeContainer;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable FtsManagementViewModel Model);

  @Nullable
  public FtsManagementViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VFtsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFtsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new view to root only when attachToRoot is true.
    return ViewDataBinding.<VFtsManagementBinding>inflateInternal(inflater, R.layout.v_fts_management, root, attachToRoot, component);
  }

  @NonNull
  public static VFtsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFtsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<VFtsManagementBinding>inflateInternal(inflater, R.layout.v_fts_management, null, false, component);
  }

  public static VFtsManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFtsManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from v_fts_management.
    return (VFtsManagementBinding)bind(component, view, R.layout.v_fts_management);
  }
}
