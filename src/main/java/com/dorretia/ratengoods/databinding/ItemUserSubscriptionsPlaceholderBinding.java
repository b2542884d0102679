/*
 * Declares the typed data-binding base for the subscriptions placeholder layout, exposing the
 * inviteFriends button and a bindable nullable isMyProfile flag whose setter a concrete subclass
 * supplies. The static inflate and bind overloads resolve the layout through ViewDataBinding
 * helpers. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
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

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public abstract class ItemUserSubscriptionsPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton inviteFriends;

  /**
   * A nullable Boolean, so an unset value stays null and is distinct from false; getIsMyProfile
   * returns it as stored.
   */
  @Bindable
  protected Boolean mIsMyProfile;

  protected ItemUserSubscriptionsPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton inviteFriends) {
    // _localFieldCount is passed to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteFriends = inviteFriends;
  }

  /**
   * Implementations store the value and schedule a rebind of the views that use it.
   */
  public abstract void setIsMyProfile(@Nullable Boolean isMyProfile);

  @Nullable
  public Boolean getIsMyProfile() {
    return mIsMyProfile;
  }

  @NonNull
  public static ItemUserSubscriptionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSubscriptionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_user_subscriptions_placeholder under root and returns the
    // binding created for that layout.
    return ViewDataBinding.<ItemUserSubscriptionsPlaceholderBinding>inflateInternal(inflater, R.layout.item_user_subscriptions_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSubscriptionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSubscriptionsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemUserSubscriptionsPlaceholderBinding>inflateInternal(inflater, R.layout.item_user_subscriptions_placeholder, null, false, component);
  }

  @NonNull
  public static ItemUserSubscriptionsPlaceholderBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSubscriptionsPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for an existing view by layout id; the cast expects view to come from
    // item_user_subscriptions_placeholder.
    return (ItemUserSubscriptionsPlaceholderBinding)bind(component, view, R.layout.item_user_subscriptions_placeholder);
  }
}
