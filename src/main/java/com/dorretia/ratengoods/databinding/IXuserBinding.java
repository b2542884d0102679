/*
 * Describes the binding for R.layout.i_xuser: it holds the userRole ChipGroup and a bindable
 * UserSubscriptionViewModel. Every inflate and bind overload ends in inflateInternal or bind with
 * that same layout id. Subclasses must implement setModel, and getModel returns whatever value
 * they last stored.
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

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel;

public abstract class IXuserBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup userRole;

  /**
   * Stays null until a subclass's setModel assigns it; getModel returns this field unchanged.
   */
  @Bindable
  protected UserSubscriptionViewModel mModel;

  protected IXuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup userRole) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes in the ChipGroup it located among the layout's mapped views.
    this.userRole = userRole;
  }

  public abstract void setModel(@Nullable UserSubscriptionViewModel model);

  @Nullable
  public UserSubscriptionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static IXuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fill it in from DataBindingUtil.getDefaultComponent() and
    // delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IXuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IXuserBinding>inflateInternal(inflater, R.layout.i_xuser, root, attachToRoot, component);
  }

  @NonNull
  public static IXuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IXuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IXuserBinding>inflateInternal(inflater, R.layout.i_xuser, null, false, component);
  }

  @NonNull
  public static IXuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IXuserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.i_xuser, since that is the layout
    // id passed to bind.
    return (IXuserBinding)bind(component, view, R.layout.i_xuser);
  }
}
