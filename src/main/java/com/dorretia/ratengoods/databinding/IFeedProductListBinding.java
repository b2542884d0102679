/*
 * Declares the typed binding for the i_feed_product_list layout. It exposes the rating TextView
 * directly as a public final field and holds a nullable ProductListItemViewModel set through an
 * abstract setter. Static factories inflate the layout or attach a binding to a view already
 * inflated from it.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.main.list.ProductListItemViewModel;

public abstract class IFeedProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView rating;

  @Bindable
  protected ProductListItemViewModel mModel;

  protected IFeedProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rating) {
    super(_bindingComponent, _root, _localFieldCount);
    // rating is handed in by the subclass constructor and never reassigned, so callers can reach
    // that view without going through the model.
    this.rating = rating;
  }

  public abstract void setModel(@Nullable ProductListItemViewModel model);

  @Nullable
  public ProductListItemViewModel getModel() {
    // Returns the last model that was set, or null if none has been set yet.
    return mModel;
  }

  @NonNull
  public static IFeedProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IFeedProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IFeedProductListBinding>inflateInternal(inflater, R.layout.i_feed_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static IFeedProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IFeedProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IFeedProductListBinding>inflateInternal(inflater, R.layout.i_feed_product_list, null, false, component);
  }

  public static IFeedProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IFeedProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.i_feed_product_list.
    return (IFeedProductListBinding)bind(component, view, R.layout.i_feed_product_list);
  }
}
