/*
 * Binds the activity_xsubscriptions layout and exposes its pager, tab strip and toolbar as final
 * fields that are set once in the constructor. Every inflate and bind overload ends in one of two
 * ViewDataBinding calls, inflateInternal or bind, with R.layout.activity_xsubscriptions. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;

public abstract class ActivityXsubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityXsubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityXsubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXsubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXsubscriptionsBinding>inflateInternal(inflater, R.layout.activity_xsubscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXsubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXsubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is detached
    // and the caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityXsubscriptionsBinding>inflateInternal(inflater, R.layout.activity_xsubscriptions, null, false, component);
  }

  public static ActivityXsubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXsubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_xsubscriptions; that layout id is
    // passed so bind returns a binding matching this type.
    return (ActivityXsubscriptionsBinding)bind(component, view, R.layout.activity_xsubscriptions);
  }
}
