/*
 * Declares the binding type for a layout whose single variable is a MutablePostProductViewHolder,
 * plus factory methods that either inflate that layout or attach to a view that is already
 * inflated. The subclass applies the view updates; this type only stores the model and exposes it.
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

import com.dorretia.ratengoods.R;

/**
 * Data-binding base for the i_post_product_mutable layout: a product attached to a post being
 * edited, with its photo, title and rating and a button that removes it.
 */
public abstract class IPostProductMutableBinding extends ViewDataBinding {
  /**
   * Set by the subclass in setModel and read back by getModel; it is null until a model is set.
   */
  @Bindable
  protected com.dorretia.ratengoods.content.post.MutablePostProductViewHolder mModel;

  protected IPostProductMutableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.dorretia.ratengoods.content.post.MutablePostProductViewHolder model);

  @Nullable
  public com.dorretia.ratengoods.content.post.MutablePostProductViewHolder getModel() {
    return mModel;
  }

  @NonNull
  public static IPostProductMutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overload below lets a caller
    // pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPostProductMutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IPostProductMutableBinding>inflateInternal(inflater, R.layout.i_post_product_mutable, root, attachToRoot, component);
  }

  @NonNull
  public static IPostProductMutableBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPostProductMutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IPostProductMutableBinding>inflateInternal(inflater, R.layout.i_post_product_mutable, null, false, component);
  }

  public static IPostProductMutableBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must have been inflated from
    // i_post_product_mutable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IPostProductMutableBinding bind(@NonNull View view, @Nullable Object component) {
    return (IPostProductMutableBinding)bind(component, view, R.layout.i_post_product_mutable);
  }
}
