/*
 * Abstract binding for the v_cart_placeholder layout that holds a CartViewModel and offers static
 * factories to inflate that layout or wrap a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.v_cart_placeholder, and the bind overloads
 * cast the result of ViewDataBinding.bind for the same layout id, while the concrete subclass
 * supplies setModel.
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

public abstract class VCartPlaceholderBinding extends ViewDataBinding {

  /**
   * Set only through the subclass's setModel; getModel returns it as stored, so it is null until a
   * model is set.
   */
  @Bindable
  protected CartViewModel mModel;

  protected VCartPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which decides whether a new model marks anything for
   * rebind.
   */
  public abstract void setModel(@Nullable CartViewModel Model);

  @Nullable
  public CartViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VCartPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil; with attachToRoot
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCartPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VCartPlaceholderBinding>inflateInternal(inflater, R.layout.v_cart_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static VCartPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given a container's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCartPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VCartPlaceholderBinding>inflateInternal(inflater, R.layout.v_cart_placeholder, null, false, component);
  }

  @NonNull
  public static VCartPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCartPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from v_cart_placeholder, since bind looks
    // the binding up by that layout id.
    return (VCartPlaceholderBinding)bind(component, view, R.layout.v_cart_placeholder);
  }
}
