/*
 * Declares the typed binding for the common product header layout. Eleven views from that layout
 * are exposed as final fields, and a nullable ProductViewModel is kept in mModel. The static
 * inflate and bind methods pass R.layout.v_xproduct_header_common to the ViewDataBinding helpers,
 * which return a concrete subclass. setModel is abstract so that subclass decides how a new model
 * is marked dirty and rebound.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel;

public abstract class VXproductHeaderCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView addProductName;

  @NonNull
  public final TextView galleryCounter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceSymbol;

  /**
   * This is the one field typed as a layout container rather than a text or image view.
   */
  @NonNull
  public final LinearLayout productCard;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingOf;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * getModel reads this field, and it stays null until a subclass stores a model.
   */
  @Bindable
  protected ProductViewModel mModel;

  /**
   * Views are matched to fields by position alone. Since most parameters share the TextView type,
   * a caller that passes them out of order would assign the wrong view without any compile error.
   */
  protected VXproductHeaderCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addProductName, TextView galleryCounter, ImageView image,
      TextView name, TextView price, TextView priceSymbol, LinearLayout productCard, TextView rating,
      TextView ratingOf, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductName = addProductName;
    this.galleryCounter = galleryCounter;
    this.image = image;
    this.name = name;
    this.price = price;
    this.priceSymbol = priceSymbol;
    this.productCard = productCard;
    this.rating = rating;
    this.ratingOf = ratingOf;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setModel(@Nullable ProductViewModel model);

  @Nullable
  public ProductViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VXproductHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, then inflates into root and attaches only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VXproductHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VXproductHeaderCommonBinding>inflateInternal(inflater, R.layout.v_xproduct_header_common, root, attachToRoot, component);
  }

  @NonNull
  public static VXproductHeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VXproductHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<VXproductHeaderCommonBinding>inflateInternal(inflater, R.layout.v_xproduct_header_common, null, false, component);
  }

  public static VXproductHeaderCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXproductHeaderCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, and casts the result
    // to this type.
    return (VXproductHeaderCommonBinding)bind(component, view, R.layout.v_xproduct_header_common);
  }
}
