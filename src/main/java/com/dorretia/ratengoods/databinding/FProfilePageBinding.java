/*
 * Declares the binding for the f_profile_page layout, exposing its swipe-refresh container and its
 * AdaptableRecyclerView list as public fields and keeping a bindable RecyclerView adapter slot.
 * The static inflate and bind factories all resolve to ViewDataBinding helpers with
 * R.layout.f_profile_page. The concrete subclass implements setAdapter so a newly set adapter is
 * handed to the list on the next rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FProfilePageBinding extends ViewDataBinding {
  @NonNull
  public final AdaptableRecyclerView items;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the adapter last passed to setAdapter; getAdapter returns it unchanged, and it is null
   * until one is set.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  protected FProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableRecyclerView items, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The concrete binding stores the adapter, marks itself dirty and requests a rebind; null is
   * accepted and is passed on to the list as is.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload;
    // attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless call below, always with the same
    // layout resource.
    return ViewDataBinding.<FProfilePageBinding>inflateInternal(inflater, R.layout.f_profile_page, root, attachToRoot, component);
  }

  @NonNull
  public static FProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<FProfilePageBinding>inflateInternal(inflater, R.layout.f_profile_page, null, false, component);
  }

  @NonNull
  public static FProfilePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FProfilePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the cast assumes the tree comes from f_profile_page.
    return (FProfilePageBinding)bind(component, view, R.layout.f_profile_page);
  }
}
