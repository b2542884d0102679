/*
 * Declares the typed binding for the i_user_product_rate layout. A subclass constructor hands in
 * six view references, including a RatingView and a ChipGroup, and the class holds a bindable
 * RateNotificationViewModel. The static inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the Object-typed overloads. Those
 * overloads pass the layout id to ViewDataBinding to inflate the layout or bind an existing view.
 * setModel is abstract, so how the model reaches the views depends on the subclass.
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
import com.dorretia.ratengoods.ui.common.views.RatingView;
import com.dorretia.ratengoods.ui.main.viewmodel.RateNotificationViewModel;

public abstract class IUserProductRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RatingView rate;

  @NonNull
  public final TextView relativeTime;

  @NonNull
  public final ChipGroup userRole;

  @Bindable
  protected RateNotificationViewModel mModel;

  protected IUserProductRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView name, TextView productName, RatingView rate,
      TextView relativeTime, ChipGroup userRole) {
    // The base class uses _localFieldCount to size its table of observed fields, and the views are
    // then kept as public final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.productName = productName;
    this.rate = rate;
    this.relativeTime = relativeTime;
    this.userRole = userRole;
  }

  public abstract void setModel(@Nullable RateNotificationViewModel model);

  @Nullable
  public RateNotificationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static IUserProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component, and attachToRoot decides whether root
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IUserProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates i_user_product_rate under root and returns its binding of this
    // type.
    return ViewDataBinding.<IUserProductRateBinding>inflateInternal(inflater, R.layout.i_user_product_rate, root, attachToRoot, component);
  }

  @NonNull
  public static IUserProductRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IUserProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach returns a detached view without parent layout
    // params.
    return ViewDataBinding.<IUserProductRateBinding>inflateInternal(inflater, R.layout.i_user_product_rate, null, false, component);
  }

  @NonNull
  public static IUserProductRateBinding bind(@NonNull View view) {
    // Uses the default component to bind a view tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IUserProductRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (IUserProductRateBinding)bind(component, view, R.layout.i_user_product_rate);
  }
}
