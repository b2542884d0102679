/*
 * Declares the typed binding for the manufacturer header layout. Five views from that layout are
 * held as final fields, and a nullable ManufacturerViewModel is kept in mModel. Every static
 * inflate and bind method ends in a ViewDataBinding helper given R.layout.v_xmanufacturer_header,
 * which returns a concrete subclass that does the view-to-model wiring. setModel is abstract so
 * that subclass decides how a new model is marked dirty and rebound.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel;

public abstract class VXmanufacturerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView productsCount;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingOf;

  @NonNull
  public final TextView reviewsCount;

  /**
   * In the subclass below, setModel is the one place that writes this field. getModel returns null
   * until then.
   */
  @Bindable
  protected ManufacturerViewModel mModel;

  protected VXmanufacturerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView productsCount, TextView rating, TextView ratingOf,
      TextView reviewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.productsCount = productsCount;
    this.rating = rating;
    this.ratingOf = ratingOf;
    this.reviewsCount = reviewsCount;
  }

  public abstract void setModel(@Nullable ManufacturerViewModel model);

  @Nullable
  public ManufacturerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VXmanufacturerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. The four-argument form then inflates into root
    // and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VXmanufacturerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VXmanufacturerHeaderBinding>inflateInternal(inflater, R.layout.v_xmanufacturer_header, root, attachToRoot, component);
  }

  @NonNull
  public static VXmanufacturerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VXmanufacturerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<VXmanufacturerHeaderBinding>inflateInternal(inflater, R.layout.v_xmanufacturer_header, null, false, component);
  }

  public static VXmanufacturerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXmanufacturerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, and casts the result
    // to this type.
    return (VXmanufacturerHeaderBinding)bind(component, view, R.layout.v_xmanufacturer_header);
  }
}
