/*
 * Declares the cart scanner binding. It exposes the products list, its sheet container, a
 * SurfaceView, and a nested binding for an included placeholder layout, and it holds one bindable
 * CartViewModel. setModel is abstract, so the subclass stores the model and schedules the rebind,
 * and getModel returns the stored value. The static inflate and bind overloads resolve
 * f_cart_scanner, using the default component when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel;

public abstract class FCartScannerBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a View; the placeholder's views are reached through it.
   */
  @NonNull
  public final VCartPlaceholderStartBinding cartScannerPlaceholder;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final FrameLayout productsSheet;

  @NonNull
  public final SurfaceView surface;

  /**
   * The bound model; it may be null until setModel is called.
   */
  @Bindable
  protected CartViewModel mModel;

  protected FCartScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VCartPlaceholderStartBinding cartScannerPlaceholder, RecyclerView products,
      FrameLayout productsSheet, SurfaceView surface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartScannerPlaceholder = cartScannerPlaceholder;
    this.products = products;
    this.productsSheet = productsSheet;
    this.surface = surface;
  }

  /**
   * getModel returns the last value passed here, even before the next binding pass applies it.
   */
  public abstract void setModel(@Nullable CartViewModel model);

  @Nullable
  public CartViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FCartScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCartScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates f_cart_scanner and builds the matching concrete binding.
    return ViewDataBinding.<FCartScannerBinding>inflateInternal(inflater, R.layout.f_cart_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FCartScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCartScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root's layout params are not applied.
    return ViewDataBinding.<FCartScannerBinding>inflateInternal(inflater, R.layout.f_cart_scanner, null, false, component);
  }

  public static FCartScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FCartScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from f_cart_scanner.
    return (FCartScannerBinding)bind(component, view, R.layout.f_cart_scanner);
  }
}
