/*
 * Abstract binding for the v_cart_placeholder_start layout carrying a CartViewModel, with static
 * factories that inflate that layout or wrap an existing view of it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.v_cart_placeholder_start. setModel is
 * abstract so the concrete binding can schedule the rebind that attaches the button's click
 * listener.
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
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel;

public abstract class VCartPlaceholderStartBinding extends ViewDataBinding {

  /**
   * Null until setModel runs; the concrete binding reads it when building the button's click
   * listener.
   */
  @Bindable
  protected CartViewModel mModel;

  protected VCartPlaceholderStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind, so a new model reaches
   * the button.
   */
  public abstract void setModel(@Nullable CartViewModel Model);

  @Nullable
  public CartViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VCartPlaceholderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCartPlaceholderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VCartPlaceholderStartBinding>inflateInternal(inflater, R.layout.v_cart_placeholder_start, root, attachToRoot, component);
  }

  @NonNull
  public static VCartPlaceholderStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCartPlaceholderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is created detached and without a parent's layout params.
    return ViewDataBinding.<VCartPlaceholderStartBinding>inflateInternal(inflater, R.layout.v_cart_placeholder_start, null, false, component);
  }

  @NonNull
  public static VCartPlaceholderStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCartPlaceholderStartBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, so the view must come from v_cart_placeholder_start.
    return (VCartPlaceholderStartBinding)bind(component, view, R.layout.v_cart_placeholder_start);
  }
}
