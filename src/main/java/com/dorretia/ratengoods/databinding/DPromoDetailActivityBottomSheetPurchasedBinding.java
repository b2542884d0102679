package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.dorretia.ratengoods.R;

/**
 * Binding for the d_promo_detail_activity_bottom_sheet_purchased layout. Shows cost, a discount
 * chip, an error message, an image and the purchased text.
 */
public abstract class DPromoDetailActivityBottomSheetPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final TextView cost;

  @NonNull
  public final Chip discountAmount;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView purchasedText;

  /**
   * cost, errorMessage and purchasedText are all TextViews. Swapping their positions still
   * compiles and casts, but wires each field to the wrong view.
   */
  protected DPromoDetailActivityBottomSheetPurchasedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cost, Chip discountAmount, TextView errorMessage,
      ImageView image, TextView purchasedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.discountAmount = discountAmount;
    this.errorMessage = errorMessage;
    this.image = image;
    this.purchasedText = purchasedText;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static DPromoDetailActivityBottomSheetPurchasedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.dorretia.ratengoods.R.layout.d_promo_detail_activity_bottom_sheet_purchased, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DPromoDetailActivityBottomSheetPurchasedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id must match the one used in bind below.
    return ViewDataBinding.<DPromoDetailActivityBottomSheetPurchasedBinding>inflateInternal(inflater, R.layout.d_promo_detail_activity_bottom_sheet_purchased, root, attachToRoot, component);
  }

  @NonNull
  public static DPromoDetailActivityBottomSheetPurchasedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.dorretia.ratengoods.R.layout.d_promo_detail_activity_bottom_sheet_purchased, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DPromoDetailActivityBottomSheetPurchasedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DPromoDetailActivityBottomSheetPurchasedBinding>inflateInternal(inflater, R.layout.d_promo_detail_activity_bottom_sheet_purchased, null, false, component);
  }

  /**
   * The view must be the root of this layout. Uses the default binding component.
   */
  public static DPromoDetailActivityBottomSheetPurchasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DPromoDetailActivityBottomSheetPurchasedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to create. The cast assumes it yields this
    // type.
    return (DPromoDetailActivityBottomSheetPurchasedBinding)bind(component, view, R.layout.d_promo_detail_activity_bottom_sheet_purchased);
  }
}
