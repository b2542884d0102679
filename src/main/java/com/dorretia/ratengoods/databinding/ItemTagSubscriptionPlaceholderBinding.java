/*
 * Typed binding for the item_tag_subscription_placeholder layout, whose only bindable variable is
 * a nullable Boolean isShimmering. The static inflate and bind factories resolve that layout id
 * through ViewDataBinding, and a concrete subclass must supply setIsShimmering and the view
 * updates.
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

public abstract class ItemTagSubscriptionPlaceholderBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsShimmering;

  /**
   * _localFieldCount is the number of observed LiveData slots and is passed through unchanged.
   */
  protected ItemTagSubscriptionPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsShimmering(@Nullable Boolean isShimmering);

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  @NonNull
  public static ItemTagSubscriptionPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * Use the variant without the DataBindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemTagSubscriptionPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the placeholder layout and returns its binding; with attachToRoot
    // false the parent only supplies layout params.
    return ViewDataBinding.<ItemTagSubscriptionPlaceholderBinding>inflateInternal(inflater, R.layout.item_tag_subscription_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagSubscriptionPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * Use the variant without the DataBindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemTagSubscriptionPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no container supplies layout params and nothing is attached.
    return ViewDataBinding.<ItemTagSubscriptionPlaceholderBinding>inflateInternal(inflater, R.layout.item_tag_subscription_placeholder, null, false, component);
  }

  public static ItemTagSubscriptionPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * Use the variant without the DataBindingComponent parameter.
   */
  @Deprecated
  public static ItemTagSubscriptionPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast relies on the view
    // coming from item_tag_subscription_placeholder.
    return (ItemTagSubscriptionPlaceholderBinding)bind(component, view, R.layout.item_tag_subscription_placeholder);
  }
}
