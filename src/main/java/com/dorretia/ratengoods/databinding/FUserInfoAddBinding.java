/*
 * Gives typed access to the f_user_info_add layout. The NavigationView in it is held in
 * userInfoTypes, and static factories either inflate the layout or bind a view that is already
 * inflated. Every factory ends in a ViewDataBinding call with R.layout.f_user_info_add. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the f_user_info_add layout: the menu of the kinds of profile information
 * that can be added.
 */
public abstract class FUserInfoAddBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.navigation.NavigationView userInfoTypes;

  /**
   * Called by the concrete binding once its views are mapped; _localFieldCount is the number of
   * observable slots that binding needs.
   */
  protected FUserInfoAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.navigation.NavigationView userInfoTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoTypes = userInfoTypes;
  }

  @NonNull
  public static FUserInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FUserInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FUserInfoAddBinding>inflateInternal(inflater, R.layout.f_user_info_add, root, attachToRoot, component);
  }

  @NonNull
  public static FUserInfoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FUserInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FUserInfoAddBinding>inflateInternal(inflater, R.layout.f_user_info_add, null, false, component);
  }

  public static FUserInfoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FUserInfoAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (FUserInfoAddBinding)bind(component, view, R.layout.f_user_info_add);
  }
}
