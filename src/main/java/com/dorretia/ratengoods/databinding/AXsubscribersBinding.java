/*
 * Abstract data-binding base for the subscribers layout, exposing its app bar, list, swipe-refresh
 * container, scanner button and toolbar as final fields that a subclass constructor sets once.
 * Each non-deprecated inflate or bind overload fetches DataBindingUtil's default component and
 * forwards to a deprecated overload that takes the component as Object. That overload hands the
 * a_xsubscribers layout id to ViewDataBinding's inflateInternal or bind. Results are cast to this
 * type, so the layout and the binding class must correspond.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;

@SuppressWarnings("PMD")
public abstract class AXsubscribersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AdaptableRecyclerView items;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ScannerButton scanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The view arguments arrive already found in the inflated tree and are stored unchanged.
   */
  protected AXsubscribersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AdaptableRecyclerView items, SwipeRefreshLayout refresh,
      ScannerButton scanner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.items = items;
    this.refresh = refresh;
    this.scanner = scanner;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AXsubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally on DataBindingUtil and may be null, which
    // the Object-typed overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AXsubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds its tree in one step, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<AXsubscribersBinding>inflateInternal(inflater, R.layout.a_xsubscribers, root, attachToRoot, component);
  }

  @NonNull
  public static AXsubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AXsubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and without parent-derived
    // layout params.
    return ViewDataBinding.<AXsubscribersBinding>inflateInternal(inflater, R.layout.a_xsubscribers, null, false, component);
  }

  public static AXsubscribersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AXsubscribersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast throws if that view's layout resolves to a
    // different binding class.
    return (AXsubscribersBinding)bind(component, view, R.layout.a_xsubscribers);
  }
}
