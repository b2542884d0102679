/*
 * Declares the views of the reviews card header layout and the model they show, and gives factory
 * methods to inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.v_xproduct_reviews_card_header, and every bind overload ends in the base bind call, so
 * both return a binding of this type. A subclass must supply setModel.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel;

public abstract class VXproductReviewsCardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;
  @NonNull
  public final LinearLayout card;
  @NonNull
  public final TableLayout histogram;
  @NonNull
  public final LinearLayout histogramHeader;
  @NonNull
  public final TextView rating;
  @NonNull
  public final TextView ratingCount;
  @NonNull
  public final ImageView toggle;
  /**
   * Holds the last model set. getModel returns it and gives null before any model is set.
   */
  @Bindable
  protected ProductViewModel mModel;
  protected VXproductReviewsCardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton action, LinearLayout card, TableLayout histogram,
      LinearLayout histogramHeader, TextView rating, TextView ratingCount, ImageView toggle) {
    // _localFieldCount is the number of observed fields that the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.card = card;
    this.histogram = histogram;
    this.histogramHeader = histogramHeader;
    this.rating = rating;
    this.ratingCount = ratingCount;
    this.toggle = toggle;
  }
  public abstract void setModel(@Nullable ProductViewModel model);
  @Nullable
  public ProductViewModel getModel() {
    return mModel;
  }
  @NonNull
  public static VXproductReviewsCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VXproductReviewsCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VXproductReviewsCardHeaderBinding>inflateInternal(inflater, R.layout.v_xproduct_reviews_card_header, root, attachToRoot, component);
  }
  @NonNull
  public static VXproductReviewsCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VXproductReviewsCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VXproductReviewsCardHeaderBinding>inflateInternal(inflater, R.layout.v_xproduct_reviews_card_header, null, false, component);
  }
  public static VXproductReviewsCardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VXproductReviewsCardHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from this layout.
    return (VXproductReviewsCardHeaderBinding)bind(component, view, R.layout.v_xproduct_reviews_card_header);
  }
}
