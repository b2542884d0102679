/*
 * Declares the view fields and bindable model variables for the offers card header layout, along
 * with static factories that inflate that layout or bind an existing view to it. Callers reach the
 * action button, the distance warning and the period average view as public fields, and supply a
 * ProductViewModel and an XProductOffersViewModel through abstract setters that a subclass
 * implements. Every inflate and bind overload funnels into the base class's inflateInternal or
 * bind with R.layout.v_xproduct_offers_card_header, and the non-deprecated ones pass the default
 * DataBindingComponent.
 */
package com.dorretia.ratengoods.databinding;

/**
 * Binding class for the v_xproduct_offers_card_header layout.
 */
public abstract class VXproductOffersCardHeaderBinding extends androidx.databinding.ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton action;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout distanceWarning;
  @androidx.annotation.NonNull
  public final com.dorretia.ratengoods.ui.common.views.PeriodAverageView periodAverage;
  // variables
  @androidx.databinding.Bindable
  protected com.dorretia.ratengoods.product.viewmodel.ProductViewModel mModel;
  /**
   * Both variables are stored by the subclass setters; the getters below only return them, so they
   * give null until a setter has been called.
   */
  @androidx.databinding.Bindable
  protected com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel mOffersModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * three views come from the inflated header layout.
   */
  protected VXproductOffersCardHeaderBinding(@androidx.annotation.Nullable java.lang.Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton action
      , android.widget.LinearLayout distanceWarning
      , com.dorretia.ratengoods.ui.common.views.PeriodAverageView periodAverage
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.distanceWarning = distanceWarning;
    this.periodAverage = periodAverage;
  }
  /**
   * Implemented by the subclass, which decides how a new model is applied to the views.
   */
  public abstract void setModel(@androidx.annotation.Nullable com.dorretia.ratengoods.product.viewmodel.ProductViewModel Model);
  @androidx.annotation.Nullable
  public com.dorretia.ratengoods.product.viewmodel.ProductViewModel getModel() {
    return mModel;
  }
  public abstract void setOffersModel(@androidx.annotation.Nullable com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel OffersModel);
  @androidx.annotation.Nullable
  public com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel getOffersModel() {
    return mOffersModel;
  }
  @androidx.annotation.NonNull
  public static VXproductOffersCardHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.v_xproduct_offers_card_header, root, attachToRoot, component)
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static VXproductOffersCardHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
    return ((VXproductOffersCardHeaderBinding)androidx.databinding.ViewDataBinding.<VXproductOffersCardHeaderBinding>inflateInternal(inflater, com.dorretia.ratengoods.R.layout.v_xproduct_offers_card_header, root, attachToRoot, component));
  }
  @androidx.annotation.NonNull
  public static VXproductOffersCardHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.v_xproduct_offers_card_header, null, false, component)
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static VXproductOffersCardHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
    return ((VXproductOffersCardHeaderBinding)androidx.databinding.ViewDataBinding.<VXproductOffersCardHeaderBinding>inflateInternal(inflater, com.dorretia.ratengoods.R.layout.v_xproduct_offers_card_header, null, false, component));
  }
  public static VXproductOffersCardHeaderBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VXproductOffersCardHeaderBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    // The base bind returns a generic binding, which is cast to this type for the caller.
    return (VXproductOffersCardHeaderBinding)bind(component, view, com.dorretia.ratengoods.R.layout.v_xproduct_offers_card_header);
  }
}
