/*
 * Exposes the views of activity_promo_search as final fields, set once by the protected
 * constructor after the concrete subclass locates the views. The inflate overloads create a new
 * view tree, with or without a parent. The bind overloads wrap a tree that already exists. Each
 * form without a component adds DataBindingUtil's default component and defers to its deprecated
 * counterpart; only those counterparts name the layout resource.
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
 * Data-binding base for the activity_promo_search layout: the search field with its clear button
 * over the container of the result list.
 */
public abstract class ActivityPromoSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton clear;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.EditText search;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Arguments follow the field order; each view is stored once and never replaced.
   */
  protected ActivityPromoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton clear,
      android.widget.FrameLayout container,
      android.widget.EditText search,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.container = container;
    this.search = search;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPromoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; when root is null, nothing is
    // attached.
    return ViewDataBinding.<ActivityPromoSearchBinding>inflateInternal(inflater, R.layout.activity_promo_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // In this parentless form the tree is created detached, and its root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityPromoSearchBinding>inflateInternal(inflater, R.layout.activity_promo_search, null, false, component);
  }

  public static ActivityPromoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from activity_promo_search; the cast relies on the layout id
    // passed here.
    return (ActivityPromoSearchBinding)bind(component, view, R.layout.activity_promo_search);
  }
}
