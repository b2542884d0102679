/*
 * Abstract typed binding for the i_post_product_immutable layout with one variable, an
 * ImmutablePostProductViewHolder held in mModel. Every static inflate and bind overload resolves
 * to that layout id. When no component is given, DataBindingUtil's default component is passed.
 * setModel is left to the subclass, which stores the value for getModel.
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
import com.dorretia.ratengoods.content.post.ImmutablePostProductViewHolder;

public abstract class IPostProductImmutableBinding extends ViewDataBinding {
  /**
   * Holder read at bind time for the product, the photo and the click target.
   */
  @Bindable
  protected ImmutablePostProductViewHolder mModel;

  protected IPostProductImmutableBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ImmutablePostProductViewHolder model);

  @Nullable
  public ImmutablePostProductViewHolder getModel() {
    return mModel;
  }

  @NonNull
  public static IPostProductImmutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPostProductImmutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IPostProductImmutableBinding>inflateInternal(inflater, R.layout.i_post_product_immutable, root, attachToRoot, component);
  }

  @NonNull
  public static IPostProductImmutableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPostProductImmutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IPostProductImmutableBinding>inflateInternal(inflater, R.layout.i_post_product_immutable, null, false, component);
  }

  public static IPostProductImmutableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IPostProductImmutableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (IPostProductImmutableBinding)bind(component, view, R.layout.i_post_product_immutable);
  }
}
