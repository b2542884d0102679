/*
 * Declares the typed binding for the sign-in suggestion row. It exposes the network icon as a
 * public view and holds a UserInfo as bindable state, which the subclass turns into an avatar and
 * a name. Inflate overloads all reach inflateInternal with R.layout.i_auth_suggestion, and bind
 * overloads wrap an existing view of that layout. The component defaults to
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data-binding base for the i_auth_suggestion layout: an account to sign in with, shown with its
 * avatar, full name and the icon of its network.
 */
public abstract class IAuthSuggestionBinding extends ViewDataBinding {
  /**
   * Public and not bound to data, so the caller sets the network icon itself.
   */
  @NonNull
  public final android.widget.ImageView network;

  /**
   * Null until setUserInfo runs; the subclass setter also flags it dirty.
   */
  @Bindable
  protected com.dorretia.ratengoods.network.models.user.UserInfo mUserInfo;

  protected IAuthSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView network) {
    super(_bindingComponent, _root, _localFieldCount);
    this.network = network;
  }

  public abstract void setUserInfo(@Nullable com.dorretia.ratengoods.network.models.user.UserInfo userInfo);

  @Nullable
  public com.dorretia.ratengoods.network.models.user.UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static IAuthSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IAuthSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IAuthSuggestionBinding>inflateInternal(inflater, R.layout.i_auth_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static IAuthSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IAuthSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<IAuthSuggestionBinding>inflateInternal(inflater, R.layout.i_auth_suggestion, null, false, component);
  }

  public static IAuthSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IAuthSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view was inflated from i_auth_suggestion.
    return (IAuthSuggestionBinding)bind(component, view, R.layout.i_auth_suggestion);
  }
}
