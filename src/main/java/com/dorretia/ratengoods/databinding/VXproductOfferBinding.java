/*
 * Declares the typed holder for the v_xproduct_offer layout: public final fields for its views,
 * plus a bindable XProductOfferViewModel that a subclass assigns through the abstract setModel.
 * The static inflate and bind factories end in ViewDataBinding.inflateInternal or bind with that
 * layout id. Callers therefore receive a binding whose view fields are already filled. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.product.holders.XProductOfferViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;
import com.dorretia.ratengoods.ui.common.views.XRatingViewF;

public abstract class VXproductOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final VectorCompatTextView deliveryCost;

  @NonNull
  public final VectorCompatTextView distance;

  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final TextView noRating;

  @NonNull
  public final VectorCompatTextView pickupAllowed;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialButton productAddToCart;

  @NonNull
  public final MaterialButton productBuy;

  @NonNull
  public final MaterialButton productInCart;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final XRatingViewF rateView;

  @NonNull
  public final TextView rating;

  @NonNull
  public final Barrier ratingBarrier;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final ImageView starImage;

  /**
   * getModel returns whatever a subclass stored here, or null until one is stored.
   */
  @Bindable
  protected XProductOfferViewModel mModel;

  /**
   * The views arrive positionally from the subclass. Swapping two arguments of the same type, such
   * as two TextViews or the two Barriers, would still compile but wire the wrong view to a field.
   */
  protected VXproductOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, VectorCompatTextView deliveryCost, VectorCompatTextView distance,
      Barrier firstBarrier, TextView noRating, VectorCompatTextView pickupAllowed, TextView price,
      MaterialButton productAddToCart, MaterialButton productBuy, MaterialButton productInCart,
      TextView rateCount, XRatingViewF rateView, TextView rating, Barrier ratingBarrier,
      LinearLayout secondLinear, TextView shopTitle, ImageView starImage) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.deliveryCost = deliveryCost;
    this.distance = distance;
    this.firstBarrier = firstBarrier;
    this.noRating = noRating;
    this.pickupAllowed = pickupAllowed;
    this.price = price;
    this.productAddToCart = productAddToCart;
    this.productBuy = productBuy;
    this.productInCart = productInCart;
    this.rateCount = rateCount;
    this.rateView = rateView;
    this.rating = rating;
    this.ratingBarrier = ratingBarrier;
    this.secondLinear = secondLinear;
    this.shopTitle = shopTitle;
    this.starImage = starImage;
  }

  /**
   * Implemented by the generated subclass, which decides how the model is stored and rebound.
   */
  public abstract void setModel(@Nullable XProductOfferViewModel model);

  @Nullable
  public XProductOfferViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VXproductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXproductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the generic result come back typed as this binding class.
    return ViewDataBinding.<VXproductOfferBinding>inflateInternal(inflater, R.layout.v_xproduct_offer, root, attachToRoot, component);
  }

  @NonNull
  public static VXproductOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXproductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, without parent layout parameters.
    return ViewDataBinding.<VXproductOfferBinding>inflateInternal(inflater, R.layout.v_xproduct_offer, null, false, component);
  }

  @NonNull
  public static VXproductOfferBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXproductOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (VXproductOfferBinding)bind(component, view, R.layout.v_xproduct_offer);
  }
}
