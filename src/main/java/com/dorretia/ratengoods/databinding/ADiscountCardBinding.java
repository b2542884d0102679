/*
 * Gives typed access to the a_discount_card layout through the data binding library: an app bar, a
 * frame for discount card content, a CoordinatorLayout named as a scan container, and a toolbar.
 * Every inflate and bind factory ends in ViewDataBinding with the a_discount_card layout id. The
 * class is abstract, so the object returned is a subclass that fills these final fields through
 * the protected constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;

public abstract class ADiscountCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout discountCardContainer;

  @NonNull
  public final CoordinatorLayout scanContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Hands the binding component, root and count of observed fields to ViewDataBinding, then stores
   * the views the subclass found; each must be passed in this exact parameter position.
   */
  protected ADiscountCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout discountCardContainer, CoordinatorLayout scanContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.discountCardContainer = discountCardContainer;
    this.scanContainer = scanContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ADiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ADiscountCardBinding>inflateInternal(inflater, R.layout.a_discount_card, root, attachToRoot, component);
  }

  @NonNull
  public static ADiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached with no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<ADiscountCardBinding>inflateInternal(inflater, R.layout.a_discount_card, null, false, component);
  }

  public static ADiscountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ADiscountCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an a_discount_card layout.
    return (ADiscountCardBinding)bind(component, view, R.layout.a_discount_card);
  }
}
