/*
 * Abstract data binding for the activity_search_user layout, holding the app bar and toolbar plus
 * a bindable SearchUserViewModel. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_search_user. Those without a
 * component argument use DataBindingUtil.getDefaultComponent(). The model is changed through the
 * abstract setModel, which ActivitySearchUserBindingImpl implements by storing it, flagging it
 * dirty and scheduling a rebind.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.joys.viewmodel.SearchUserViewModel;

public abstract class ActivitySearchUserBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setModel can write it; getModel reads it back and returns null
   * until a model has been set.
   */
  @Bindable
  protected SearchUserViewModel mModel;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  protected ActivitySearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  public SearchUserViewModel getModel() {
    return mModel;
  }

  /**
   * The implementation also flags the change so that the list adapter gets bound again.
   */
  public abstract void setModel(@Nullable SearchUserViewModel model);

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_user,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return (ActivitySearchUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_user,
        null, false, component);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from activity_search_user.
    return (ActivitySearchUserBinding)bind(component, view, R.layout.activity_search_user);
  }
}
