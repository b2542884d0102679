/*
 * Declares the typed binding for a product list item. It holds a nullable
 * ProductListItemAllViewModel, which is set through an abstract setter and read back by getModel.
 * Static factories inflate R.layout.i_feed_product_list_all or attach a binding to a view already
 * inflated from it.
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
import com.dorretia.ratengoods.main.list.ProductListItemAllViewModel;

public abstract class IFeedProductListAllBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field, and getModel returns it unchanged, including null.
   */
  @Bindable
  protected ProductListItemAllViewModel mModel;

  protected IFeedProductListAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ProductListItemAllViewModel model);

  @Nullable
  public ProductListItemAllViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static IFeedProductListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IFeedProductListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IFeedProductListAllBinding>inflateInternal(inflater, R.layout.i_feed_product_list_all, root, attachToRoot, component);
  }

  @NonNull
  public static IFeedProductListAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IFeedProductListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IFeedProductListAllBinding>inflateInternal(inflater, R.layout.i_feed_product_list_all, null, false, component);
  }

  public static IFeedProductListAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IFeedProductListAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.i_feed_product_list_all.
    return (IFeedProductListAllBinding)bind(component, view, R.layout.i_feed_product_list_all);
  }
}
