/*
 * Declares the binding for the f_discount_card_view layout. It holds final references to the
 * card's views and to the DiscountCardViewModel variable, while a subclass supplies setModel and
 * the work of pushing model values into the views. The static inflate overloads create the layout
 * and its binding together, and bind attaches a binding to a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.dorretia.ratengoods.R;

public abstract class FDiscountCardViewBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.google.android.material.card.MaterialCardView discountCardBack;

  @NonNull
  public final android.widget.ImageView discountCardBackImage;

  @NonNull
  public final android.widget.ImageView discountCardBarcode;

  @NonNull
  public final android.widget.EditText discountCardCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout discountCardCodeContainer;

  @NonNull
  public final android.widget.EditText discountCardDescription;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout discountCardDescriptionContainer;

  @NonNull
  public final com.google.android.material.card.MaterialCardView discountCardFront;

  @NonNull
  public final android.widget.ImageView discountCardFrontImage;

  @NonNull
  public final android.widget.EditText discountCardNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout discountCardNumberContainer;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView discountCardPickBack;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView discountCardPickFront;

  @NonNull
  public final android.widget.EditText discountCardTitle;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout discountCardTitleContainer;

  @Bindable
  protected com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel mModel;

  /**
   * Views arrive already found in the inflated layout, and _localFieldCount tells the base class
   * how many observed fields the subclass tracks.
   */
  protected FDiscountCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView discountCardBack,
      android.widget.ImageView discountCardBackImage, android.widget.ImageView discountCardBarcode,
      android.widget.EditText discountCardCode,
      com.google.android.material.textfield.TextInputLayout discountCardCodeContainer,
      android.widget.EditText discountCardDescription,
      com.google.android.material.textfield.TextInputLayout discountCardDescriptionContainer,
      com.google.android.material.card.MaterialCardView discountCardFront,
      android.widget.ImageView discountCardFrontImage, android.widget.EditText discountCardNumber,
      com.google.android.material.textfield.TextInputLayout discountCardNumberContainer,
      com.dorretia.ratengoods.ui.common.views.VectorCompatTextView discountCardPickBack,
      com.dorretia.ratengoods.ui.common.views.VectorCompatTextView discountCardPickFront,
      android.widget.EditText discountCardTitle,
      com.google.android.material.textfield.TextInputLayout discountCardTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountCardBack = discountCardBack;
    this.discountCardBackImage = discountCardBackImage;
    this.discountCardBarcode = discountCardBarcode;
    this.discountCardCode = discountCardCode;
    this.discountCardCodeContainer = discountCardCodeContainer;
    this.discountCardDescription = discountCardDescription;
    this.discountCardDescriptionContainer = discountCardDescriptionContainer;
    this.discountCardFront = discountCardFront;
    this.discountCardFrontImage = discountCardFrontImage;
    this.discountCardNumber = discountCardNumber;
    this.discountCardNumberContainer = discountCardNumberContainer;
    this.discountCardPickBack = discountCardPickBack;
    this.discountCardPickFront = discountCardPickFront;
    this.discountCardTitle = discountCardTitle;
    this.discountCardTitleContainer = discountCardTitleContainer;
  }

  public abstract void setModel(
      @Nullable com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel Model);

  @Nullable
  public com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FDiscountCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FDiscountCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FDiscountCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FDiscountCardViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.f_discount_card_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FDiscountCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FDiscountCardViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.f_discount_card_view, null, false, bindingComponent);
  }

  /**
   * Builds a binding for a view already inflated from f_discount_card_view, instead of inflating a
   * new one.
   */
  public static FDiscountCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FDiscountCardViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id over the given view; the cast assumes the view came
    // from f_discount_card_view.
    return (FDiscountCardViewBinding)bind(bindingComponent, view, R.layout.f_discount_card_view);
  }
}
