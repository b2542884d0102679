/*
 * Declares the data-binding class for the discount-card edit layout: seventeen final view fields
 * plus a bindable DiscountCardEditViewModel slot. Each static inflate and bind method routes to a
 * ViewDataBinding helper with R.layout.f_discount_card_edit, and supplies DataBindingUtil's
 * default component when the caller passes none. Handling a new model is left to a concrete
 * subclass through the abstract setModel, while getModel only reads the protected mModel field.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;
import com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardEditViewModel;

/**
 * Abstract because setModel has no body here; instances come from the static inflate and bind
 * methods, since the constructor is protected.
 */
public abstract class FDiscountCardEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView discountCardBack;

  @NonNull
  public final ImageView discountCardBackImage;

  @NonNull
  public final ImageView discountCardBarcode;

  @NonNull
  public final EditText discountCardCode;

  @NonNull
  public final TextInputLayout discountCardCodeContainer;

  @NonNull
  public final TextView discountCardCodeHint;

  @NonNull
  public final EditText discountCardDescription;

  @NonNull
  public final TextInputLayout discountCardDescriptionContainer;

  @NonNull
  public final MaterialCardView discountCardFront;

  @NonNull
  public final ImageView discountCardFrontImage;

  @NonNull
  public final EditText discountCardNumber;

  @NonNull
  public final TextInputLayout discountCardNumberContainer;

  @NonNull
  public final VectorCompatTextView discountCardPickBack;

  @NonNull
  public final VectorCompatTextView discountCardPickFront;

  @NonNull
  public final EditText discountCardTitle;

  @NonNull
  public final TextInputLayout discountCardTitleContainer;

  @NonNull
  public final Button scanBarcode;

  @Bindable
  protected DiscountCardEditViewModel mModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observed fields; the view arguments are stored as given.
   */
  protected FDiscountCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView discountCardBack, ImageView discountCardBackImage,
      ImageView discountCardBarcode, EditText discountCardCode,
      TextInputLayout discountCardCodeContainer, TextView discountCardCodeHint,
      EditText discountCardDescription, TextInputLayout discountCardDescriptionContainer,
      MaterialCardView discountCardFront, ImageView discountCardFrontImage,
      EditText discountCardNumber, TextInputLayout discountCardNumberContainer,
      VectorCompatTextView discountCardPickBack, VectorCompatTextView discountCardPickFront,
      EditText discountCardTitle, TextInputLayout discountCardTitleContainer, Button scanBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountCardBack = discountCardBack;
    this.discountCardBackImage = discountCardBackImage;
    this.discountCardBarcode = discountCardBarcode;
    this.discountCardCode = discountCardCode;
    this.discountCardCodeContainer = discountCardCodeContainer;
    this.discountCardCodeHint = discountCardCodeHint;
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
    this.scanBarcode = scanBarcode;
  }

  /**
   * Accepts null; what a call does with the value is up to the implementing subclass, since this
   * class only reads mModel.
   */
  public abstract void setModel(@Nullable DiscountCardEditViewModel model);

  @Nullable
  public DiscountCardEditViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FDiscountCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the deprecated overload
    // below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FDiscountCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FDiscountCardEditBinding>inflateInternal(inflater, R.layout.f_discount_card_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FDiscountCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FDiscountCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the returned binding's root view has no
    // parent.
    return ViewDataBinding.<FDiscountCardEditBinding>inflateInternal(inflater, R.layout.f_discount_card_edit, null, false, component);
  }

  public static FDiscountCardEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FDiscountCardEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind creates the binding for this layout ID on the given view; the cast relies
    // on that binding being an instance of this class.
    return (FDiscountCardEditBinding)bind(component, view, R.layout.f_discount_card_edit);
  }
}
