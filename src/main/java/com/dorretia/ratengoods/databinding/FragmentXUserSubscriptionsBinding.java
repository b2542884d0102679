/*
 * Declares the data binding for the user subscriptions layout, with two view fields: a list and a
 * refresh layout. The static inflate and bind overloads fill in the default component when none is
 * given and forward to ViewDataBinding helpers keyed by the layout id, which produce the concrete
 * binding for that layout.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FragmentXUserSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final AdaptableRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Called by the concrete class with views already found in the inflated tree; _localFieldCount
   * sizes the slots for observed fields.
   */
  protected FragmentXUserSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdaptableRecyclerView list, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentXUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers who never set one get the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<FragmentXUserSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_x_user_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached view tree.
    return ViewDataBinding.<FragmentXUserSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_x_user_subscriptions, null, false, component);
  }

  public static FragmentXUserSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXUserSubscriptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this class; a view inflated from
    // another layout yields a different binding type.
    return (FragmentXUserSubscriptionsBinding)bind(component, view, R.layout.fragment_x_user_subscriptions);
  }
}
