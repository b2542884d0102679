/*
 * Declares the typed binding for the AR product card layout. It exposes the quality image as a
 * public view and holds a Product and an Integer rating as bindable state that the subclass reads.
 * Every inflate overload reaches inflateInternal with R.layout.i_ar_product, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for the i_ar_product layout: the card shown over a scanned code in the AR
 * scanner, with the product's photo, title, rating and quality badge.
 */
public abstract class IArProductBinding extends ViewDataBinding {
  /**
   * Public so callers can change the badge directly, since the subclass binds no data to it.
   */
  @NonNull
  public final android.widget.ImageView quality;

  /**
   * Both fields are set only through the subclass setters, which also mark their own dirty bit.
   * The getters return null until then.
   */
  @Bindable
  protected com.dorretia.ratengoods.network.models.catalog.Product mProduct;

  /**
   * A boxed Integer, so an absent rating is null; the subclass hands it unchanged to
   * BindingUtils.setRating.
   */
  @Bindable
  protected java.lang.Integer mRating;

  protected IArProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView quality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quality = quality;
  }

  public abstract void setProduct(@Nullable com.dorretia.ratengoods.network.models.catalog.Product product);

  @Nullable
  public com.dorretia.ratengoods.network.models.catalog.Product getProduct() {
    return mProduct;
  }

  public abstract void setRating(@Nullable java.lang.Integer rating);

  @Nullable
  public java.lang.Integer getRating() {
    return mRating;
  }

  @NonNull
  public static IArProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IArProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IArProductBinding>inflateInternal(inflater, R.layout.i_ar_product, root, attachToRoot, component);
  }

  @NonNull
  public static IArProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IArProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the card is inflated detached, without parent layout parameters.
    return ViewDataBinding.<IArProductBinding>inflateInternal(inflater, R.layout.i_ar_product, null, false, component);
  }

  public static IArProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IArProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from i_ar_product.
    return (IArProductBinding)bind(component, view, R.layout.i_ar_product);
  }
}
