/*
 * Declares the bookmarks page binding. It exposes the list and its swipe-refresh container, and
 * holds five bindable inputs: an adapter, an empty-state logo resource, an observable empty flag,
 * and the empty-state title and subtitle. Getters return the stored fields. The setters are
 * abstract, so the subclass stores each value and schedules a rebind. The static inflate and bind
 * overloads resolve the layout f_bookmarks_page, using the default component when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FBookmarksPageBinding extends ViewDataBinding {
  @NonNull
  public final AdaptableRecyclerView items;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * A nullable drawable resource id for the empty-state image.
   */
  @Bindable
  protected Integer mEmptyLogo;

  /**
   * The subclass listens to this observable, so calling set on it triggers a rebind without
   * calling setIsEmpty again.
   */
  @Bindable
  protected ObservableBoolean mIsEmpty;

  /**
   * A null subtitle hides its text view rather than showing blank text.
   */
  @Bindable
  protected CharSequence mEmptyMessageSubtitle;

  /**
   * A null title hides its text view in the same way.
   */
  @Bindable
  protected CharSequence mEmptyMessageTitle;

  protected FBookmarksPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableRecyclerView items, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Setters only record the value and schedule a pass, so each getter returns the last value set,
   * which may not be on screen yet.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setEmptyLogo(@Nullable Integer emptyLogo);

  @Nullable
  public Integer getEmptyLogo() {
    return mEmptyLogo;
  }

  public abstract void setIsEmpty(@Nullable ObservableBoolean isEmpty);

  @Nullable
  public ObservableBoolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setEmptyMessageSubtitle(@Nullable CharSequence emptyMessageSubtitle);

  @Nullable
  public CharSequence getEmptyMessageSubtitle() {
    return mEmptyMessageSubtitle;
  }

  public abstract void setEmptyMessageTitle(@Nullable CharSequence emptyMessageTitle);

  @Nullable
  public CharSequence getEmptyMessageTitle() {
    return mEmptyMessageTitle;
  }

  @NonNull
  public static FBookmarksPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FBookmarksPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates f_bookmarks_page and builds the matching concrete binding.
    return ViewDataBinding.<FBookmarksPageBinding>inflateInternal(inflater, R.layout.f_bookmarks_page, root, attachToRoot, component);
  }

  @NonNull
  public static FBookmarksPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FBookmarksPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without parent layout params.
    return ViewDataBinding.<FBookmarksPageBinding>inflateInternal(inflater, R.layout.f_bookmarks_page, null, false, component);
  }

  public static FBookmarksPageBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FBookmarksPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from f_bookmarks_page.
    return (FBookmarksPageBinding)bind(component, view, R.layout.f_bookmarks_page);
  }
}
