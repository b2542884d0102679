/*
 * Exposes two views of the f_xfeed_page layout as final fields, a RecyclerView named feed and a
 * SwipeRefreshLayout named refresher, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and delegates to its deprecated counterpart. That
 * counterpart passes R.layout.f_xfeed_page to ViewDataBinding, which builds the concrete binding
 * for the layout.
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
 * Data-binding base for the f_xfeed_page layout: a refreshable feed list.
 */
public abstract class FXfeedPageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView feed;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresher;

  protected FXfeedPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView feed,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feed = feed;
    this.refresher = refresher;
  }

  @NonNull
  public static FXfeedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXfeedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FXfeedPageBinding>inflateInternal(inflater, R.layout.f_xfeed_page, root, attachToRoot, component);
  }

  @NonNull
  public static FXfeedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FXfeedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout with no parent layout parameters and attach it
    // nowhere.
    return ViewDataBinding.<FXfeedPageBinding>inflateInternal(inflater, R.layout.f_xfeed_page, null, false, component);
  }

  public static FXfeedPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FXfeedPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; the layout id tells
    // it which binding to build for the view.
    return (FXfeedPageBinding)bind(component, view, R.layout.f_xfeed_page);
  }
}
