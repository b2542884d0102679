/*
 * Abstract data-binding class for the history-viewed page, exposing the list and refresher views
 * and a set of static factories. Every inflate overload ends in inflateInternal with
 * R.layout.f_history_viewed_page, and every bind overload ends in the base bind. Both use
 * DataBindingUtil's default component when none is given. A concrete subclass supplies the views
 * through the protected constructor.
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

public abstract class FHistoryViewedPageBinding extends ViewDataBinding {
  @NonNull
  public final AdaptableRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * shown passes 0.
   */
  protected FHistoryViewedPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableRecyclerView list, SwipeRefreshLayout refresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresher = refresher;
  }

  @NonNull
  public static FHistoryViewedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FHistoryViewedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FHistoryViewedPageBinding>inflateInternal(inflater, R.layout.f_history_viewed_page, root, attachToRoot, component);
  }

  @NonNull
  public static FHistoryViewedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FHistoryViewedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and no parent layout params are
    // applied.
    return ViewDataBinding.<FHistoryViewedPageBinding>inflateInternal(inflater, R.layout.f_history_viewed_page, null, false, component);
  }

  public static FHistoryViewedPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FHistoryViewedPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding type to build for this view.
    return (FHistoryViewedPageBinding)bind(component, view, R.layout.f_history_viewed_page);
  }
}
