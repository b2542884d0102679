/*
 * Typed binding for the item_tag_subscription layout. It holds a TagItemViewModel as its bindable
 * model and offers static inflate and bind factories, all of which resolve that layout id through
 * ViewDataBinding. setModel is left to the concrete subclass, which also schedules the view
 * refresh.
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
import com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel;

public abstract class ItemTagSubscriptionBinding extends ViewDataBinding {
  /**
   * getModel returns this value as it is, so it stays null until a model is set.
   */
  @Bindable
  protected TagItemViewModel mModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, passed straight to the
   * base class.
   */
  protected ItemTagSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable TagItemViewModel model);

  @Nullable
  public TagItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTagSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * Use the variant without the DataBindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemTagSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root; with
    // attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<ItemTagSubscriptionBinding>inflateInternal(inflater, R.layout.item_tag_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * Use the variant without the DataBindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ItemTagSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is inflated without layout params from any container.
    return ViewDataBinding.<ItemTagSubscriptionBinding>inflateInternal(inflater, R.layout.item_tag_subscription, null, false, component);
  }

  public static ItemTagSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * Use the variant without the DataBindingComponent parameter.
   */
  @Deprecated
  public static ItemTagSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from item_tag_subscription; the
    // cast relies on the view coming from that layout.
    return (ItemTagSubscriptionBinding)bind(component, view, R.layout.item_tag_subscription);
  }
}
