/*
 * Abstract data binding for the liked-items page. It exposes the list, a placeholder text view and
 * the swipe-refresh container, and declares two bindable variables: an ObservableBoolean empty
 * flag and a RecyclerView adapter. The setters are abstract so the subclass can register observers
 * and mark dirty bits; the getters just return the stored fields. The static inflate and bind
 * overloads all resolve through R.layout.f_liked_page, using the default binding component when
 * none is passed.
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
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class FLikedPageBinding extends ViewDataBinding {
  @NonNull
  public final AdaptableRecyclerView items;

  @NonNull
  public final VectorCompatTextView placeholder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * In the subclass, true hides items and shows placeholder, false does the reverse, and null
   * counts as false.
   */
  @Bindable
  protected ObservableBoolean mIsEmpty;

  /**
   * Raw Adapter type; whatever is set, null included, is passed to BindingUtils.setAdapter for the
   * items list on the next pass.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  protected FLikedPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableRecyclerView items, VectorCompatTextView placeholder,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.placeholder = placeholder;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The subclass registers this observable, so later set calls on the flag itself trigger a
   * rebind, not just swapping the instance.
   */
  public abstract void setIsEmpty(@Nullable ObservableBoolean isEmpty);

  @Nullable
  public ObservableBoolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * The adapter is not observed; only calling this setter again schedules a new pass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FLikedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLikedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated f_liked_page, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FLikedPageBinding>inflateInternal(inflater, R.layout.f_liked_page, root, attachToRoot, component);
  }

  @NonNull
  public static FLikedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FLikedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FLikedPageBinding>inflateInternal(inflater, R.layout.f_liked_page, null, false, component);
  }

  public static FLikedPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FLikedPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the base bind builds for the view.
    return (FLikedPageBinding)bind(component, view, R.layout.f_liked_page);
  }
}
