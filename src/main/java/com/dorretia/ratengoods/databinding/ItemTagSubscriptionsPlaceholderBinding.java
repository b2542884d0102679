/*
 * Abstract binding type for the item_tag_subscriptions_placeholder layout that holds a nullable
 * Boolean isMyProfile. The static inflate and bind overloads all reach ViewDataBinding, either
 * with DataBindingUtil's default component or with a caller-supplied one, and return the concrete
 * binding as this type. The setter is abstract, so the subclass both stores the value and
 * schedules the view update, while the getter only reads the field.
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

public abstract class ItemTagSubscriptionsPlaceholderBinding extends ViewDataBinding {
  /**
   * Stays null until setIsMyProfile is called; subclasses write it and getIsMyProfile returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsMyProfile;

  protected ItemTagSubscriptionsPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsMyProfile(@Nullable Boolean isMyProfile);

  @Nullable
  public Boolean getIsMyProfile() {
    return mIsMyProfile;
  }

  @NonNull
  public static ItemTagSubscriptionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSubscriptionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ItemTagSubscriptionsPlaceholderBinding>inflateInternal(inflater, R.layout.item_tag_subscriptions_placeholder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTagSubscriptionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSubscriptionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false leave the inflated view unattached, and LayoutInflater then
    // applies no parent layout params.
    return ViewDataBinding.<ItemTagSubscriptionsPlaceholderBinding>inflateInternal(inflater, R.layout.item_tag_subscriptions_placeholder, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTagSubscriptionsPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSubscriptionsPlaceholderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the binding is looked up by this layout's id.
    return (ItemTagSubscriptionsPlaceholderBinding)bind(bindingComponent, view, R.layout.item_tag_subscriptions_placeholder);
  }
}
