/*
 * Exposes the articles screen's list and toolbar as typed, non-null views and creates bindings for
 * the activity_product_articles layout. The overloads without a component argument add the library
 * default component and call the deprecated form. That form hands the layout id to inflateInternal
 * or bind, which return an instance of the concrete subclass as this type.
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
 * Data-binding base for the activity_product_articles layout: the list of a product's articles.
 */
public abstract class ActivityProductArticlesBinding extends ViewDataBinding {
  /**
   * RecyclerView for the articles. Items appear only after the caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Receives views that the subclass has already pulled from the mapped array. Because the fields
   * are final, each field keeps the first view it gets.
   */
  protected ActivityProductArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_product_articles. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ActivityProductArticlesBinding>inflateInternal(inflater, R.layout.activity_product_articles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachment is off, so the returned root is detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityProductArticlesBinding>inflateInternal(inflater, R.layout.activity_product_articles, null, false, component);
  }

  public static ActivityProductArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree from activity_product_articles rather than inflating one.
    return (ActivityProductArticlesBinding)bind(component, view, R.layout.activity_product_articles);
  }
}
