/*
 * Typed binding for the i_cart_position layout. It exposes the expanded action bar and root, the
 * collapsed root button, a price button and a rating text. It also holds a bindable
 * CartItemViewModel from the scanner cart package, a different type from the purchase
 * CartItemViewModel that ICartBinding uses. Its static factories inflate or bind
 * R.layout.i_cart_position through ViewDataBinding; setModel is abstract and is left to a subclass
 * to implement.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.scanner.cart.viewmodel.CartItemViewModel;

public abstract class ICartPositionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cartItemActionBarExpanded;

  @NonNull
  public final MaterialButton cartItemActionPriceExpanded;

  @NonNull
  public final MaterialButton cartItemActionRootCollapsed;

  @NonNull
  public final LinearLayout cartItemActionRootExpanded;

  @NonNull
  public final TextView rating;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected CartItemViewModel mModel;

  /**
   * Each view argument is kept as a public final field, and _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass will track.
   */
  protected ICartPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cartItemActionBarExpanded, MaterialButton cartItemActionPriceExpanded,
      MaterialButton cartItemActionRootCollapsed, LinearLayout cartItemActionRootExpanded,
      TextView rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartItemActionBarExpanded = cartItemActionBarExpanded;
    this.cartItemActionPriceExpanded = cartItemActionPriceExpanded;
    this.cartItemActionRootCollapsed = cartItemActionRootCollapsed;
    this.cartItemActionRootExpanded = cartItemActionRootExpanded;
    this.rating = rating;
  }

  public abstract void setModel(@Nullable CartItemViewModel model);

  @Nullable
  public CartItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ICartPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads only add DataBindingUtil.getDefaultComponent() and forward
    // to the Object-typed variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ICartPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root, so root must then be a real
    // container.
    return ViewDataBinding.<ICartPositionBinding>inflateInternal(inflater, R.layout.i_cart_position, root, attachToRoot, component);
  }

  @NonNull
  public static ICartPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ICartPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, and LayoutInflater then ignores the layout
    // params declared on the layout's root element.
    return ViewDataBinding.<ICartPositionBinding>inflateInternal(inflater, R.layout.i_cart_position, null, false, component);
  }

  @NonNull
  public static ICartPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ICartPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an i_cart_position layout for this cast to hold.
    return (ICartPositionBinding)bind(component, view, R.layout.i_cart_position);
  }
}
