/*
 * Binds the online purchase layout a_purchase_online and holds its CoordinatorLayout container and
 * its toolbar. Unlike the picker and profile bindings, it declares no bindable variables. inflate
 * and bind get instances through ViewDataBinding, using the default component unless one is
 * passed.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class APurchaseOnlineBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected APurchaseOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The binding component, the root and the count of observed fields go to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static APurchaseOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APurchaseOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true, the inflated layout is added to it.
    return ViewDataBinding.<APurchaseOnlineBinding>inflateInternal(inflater, R.layout.a_purchase_online, root, attachToRoot, component);
  }

  @NonNull
  public static APurchaseOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APurchaseOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places getRoot() itself.
    return ViewDataBinding.<APurchaseOnlineBinding>inflateInternal(inflater, R.layout.a_purchase_online, null, false, component);
  }

  public static APurchaseOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APurchaseOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an a_purchase_online layout for this cast to succeed.
    return (APurchaseOnlineBinding)bind(component, view, R.layout.a_purchase_online);
  }
}
