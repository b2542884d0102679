/*
 * Exposes the AdaptableRecyclerView that shows the popular tags, built from
 * R.layout.f_popular_tags. The inflate overloads create a new view tree and the bind overloads
 * wrap an existing one. Each short form supplies DataBindingUtil's default component and forwards,
 * so only the overloads that take a component call into ViewDataBinding.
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
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FPopularTagsBinding extends ViewDataBinding {
  /**
   * The only view reference this binding holds; the constructor assigns it once.
   */
  @NonNull
  public final AdaptableRecyclerView tags;

  protected FPopularTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableRecyclerView tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tags = tags;
  }

  @NonNull
  public static FPopularTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPopularTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FPopularTagsBinding>inflateInternal(inflater, R.layout.f_popular_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FPopularTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FPopularTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FPopularTagsBinding>inflateInternal(inflater, R.layout.f_popular_tags, null, false, component);
  }

  public static FPopularTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FPopularTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind for the f_popular_tags layout id is cast to this type before
    // it is returned.
    return (FPopularTagsBinding)bind(component, view, R.layout.f_popular_tags);
  }
}
