/*
 * Declares the binding for R.layout.i_xuser_subscription. It exposes the same userRole ChipGroup
 * and bindable UserSubscriptionViewModel as IXuserBinding, but every factory targets this other
 * layout id. Subclasses supply setModel, which must store the model in mModel for getModel to
 * return it.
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

public abstract class IXuserSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup userRole;

  /**
   * Written only by a subclass's setModel; getModel returns it as is, or null if no model was set.
   */
  @Bindable
  protected UserSubscriptionViewModel mModel;

  protected IXuserSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup userRole) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ChipGroup comes from the subclass's mapped views and never changes afterwards.
    this.userRole = userRole;
  }

  public abstract void setModel(@Nullable UserSubscriptionViewModel model);

  @Nullable
  public UserSubscriptionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static IXuserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
    // variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IXuserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IXuserSubscriptionBinding>inflateInternal(inflater, R.layout.i_xuser_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static IXuserSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IXuserSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached (attachToRoot false), so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<IXuserSubscriptionBinding>inflateInternal(inflater, R.layout.i_xuser_subscription, null, false, component);
  }

  @NonNull
  public static IXuserSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IXuserSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.i_xuser_subscription, the
    // layout id given to bind.
    return (IXuserSubscriptionBinding)bind(component, view, R.layout.i_xuser_subscription);
  }
}
