/*
 * Declares the abstract binding for the v_feed_product_list layout, holding its chevron image and
 * products list plus a bindable model and isShimmering flag whose setters a subclass implements.
 * The static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * this layout id, filling in DataBindingUtil's default component when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.list.ProductListViewModel;

abstract public class VFeedProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final RecyclerView products;

  @Bindable
  protected ProductListViewModel mModel;

  @Bindable
  protected Boolean mIsShimmering;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the two
   * views are stored as given.
   */
  protected VFeedProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, RecyclerView products) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.products = products;
  }

  public abstract void setModel(@Nullable ProductListViewModel model);

  /**
   * Returns the last model passed to setModel, or null before any call.
   */
  @Nullable
  public ProductListViewModel getModel() {
    return mModel;
  }

  public abstract void setIsShimmering(@Nullable Boolean isShimmering);

  @Nullable
  public Boolean getIsShimmering() {
    return mIsShimmering;
  }

  @NonNull
  public static VFeedProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding inflateInternal creates, cast here to this
    // type.
    return ViewDataBinding.<VFeedProductListBinding>inflateInternal(inflater, R.layout.v_feed_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static VFeedProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VFeedProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<VFeedProductListBinding>inflateInternal(inflater, R.layout.v_feed_product_list, null, false, component);
  }

  public static VFeedProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VFeedProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of v_feed_product_list, since the layout id passed here decides
    // which binding is returned and cast.
    return (VFeedProductListBinding)bind(component, view, R.layout.v_feed_product_list);
  }
}
