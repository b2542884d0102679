/*
 * Declares the binding for the user suggestion row. It exposes the role ChipGroup as userRole and
 * holds a bindable UserInfo that subclasses apply in setUser. The static inflate and bind
 * overloads create or attach the binding. The shorter forms add DataBindingUtil's default
 * component and delegate to the forms that take a component, which pass the layout id to
 * ViewDataBinding.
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

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.models.user.UserInfo;

public abstract class IXuserSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup userRole;

  /**
   * Written by the subclass's setUser. getUser returns it, and it is null until a user is set.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * _localFieldCount is the number of observer slots the subclass uses.
   */
  protected IXuserSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup userRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userRole = userRole;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static IXuserSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.i_xuser_suggestion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IXuserSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<IXuserSuggestionBinding>inflateInternal(inflater, R.layout.i_xuser_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static IXuserSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.i_xuser_suggestion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IXuserSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without being attached anywhere.
    return ViewDataBinding.<IXuserSuggestionBinding>inflateInternal(inflater, R.layout.i_xuser_suggestion, null, false, component);
  }

  public static IXuserSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IXuserSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the i_xuser_suggestion layout.
    return (IXuserSuggestionBinding)bind(component, view, R.layout.i_xuser_suggestion);
  }
}
