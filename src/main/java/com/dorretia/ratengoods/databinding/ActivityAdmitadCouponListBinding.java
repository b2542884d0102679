/*
 * Abstract data-binding base for the coupon-list screen, holding its FrameLayout container and
 * Material toolbar. The short overloads supply DataBindingUtil's default component. The deprecated
 * Object-typed overloads do the work through ViewDataBinding using the
 * activity_admitad_coupon_list layout id. Every path returns this type by cast, so a view or
 * layout bound to another class fails at the cast.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorretia.ratengoods.R;

@SuppressWarnings("PMD")
public abstract class ActivityAdmitadCouponListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the two views that the concrete subclass located. The local field count goes to
   * ViewDataBinding for its observable-field bookkeeping.
   */
  protected ActivityAdmitadCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAdmitadCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAdmitadCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_admitad_coupon_list under root, attaching it only when attachToRoot is
    // true, and returns the binding created for the new tree.
    return ViewDataBinding.<ActivityAdmitadCouponListBinding>inflateInternal(inflater, R.layout.activity_admitad_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdmitadCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAdmitadCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAdmitadCouponListBinding>inflateInternal(inflater, R.layout.activity_admitad_coupon_list, null, false, component);
  }

  public static ActivityAdmitadCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAdmitadCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind works on an existing tree, and the cast requires that tree to come from
    // activity_admitad_coupon_list.
    return (ActivityAdmitadCouponListBinding)bind(component, view, R.layout.activity_admitad_coupon_list);
  }
}
