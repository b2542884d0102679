/*
 * Declares the typed binding for the i_user_product layout. A subclass constructor hands in six
 * view references and a count of observed fields, and the class also holds a bindable
 * ProductNotificationViewModel and static factories. Each inflate or bind overload without a
 * component argument looks up DataBindingUtil's default component and forwards to the overload
 * that takes it as Object. That overload passes the layout id to ViewDataBinding, which either
 * inflates the layout or binds an existing view. setModel is abstract, so the subclass decides how
 * a new model reaches the views.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.main.viewmodel.ProductNotificationViewModel;

public abstract class IUserProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView relativeTime;

  @NonNull
  public final ChipGroup userRole;

  @Bindable
  protected ProductNotificationViewModel mModel;

  protected IUserProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, ImageView avatar, TextView name, TextView productName,
      TextView relativeTime, ChipGroup userRole) {
    // _localFieldCount tells the base class how many observable fields the subclass will register,
    // one per slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avatar = avatar;
    this.name = name;
    this.productName = productName;
    this.relativeTime = relativeTime;
    this.userRole = userRole;
  }

  public abstract void setModel(@Nullable ProductNotificationViewModel model);

  @Nullable
  public ProductNotificationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static IUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, and when it is true the inflated view is added to
    // root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to build
    // for it.
    return ViewDataBinding.<IUserProductBinding>inflateInternal(inflater, R.layout.i_user_product, root, attachToRoot, component);
  }

  @NonNull
  public static IUserProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means no parent layout params are applied to the root view.
    return ViewDataBinding.<IUserProductBinding>inflateInternal(inflater, R.layout.i_user_product, null, false, component);
  }

  @NonNull
  public static IUserProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IUserProductBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view tree by its layout id and casts the result to this type.
    return (IUserProductBinding)bind(component, view, R.layout.i_user_product);
  }
}
