/*
 * Gives typed access to the eight views of the promo detail bottom sheet: an image, a discount
 * chip, the cost, an error message, a button row with cancel and pay, and a purchased text. Static
 * factories inflate R.layout.d_promo_detail_activity_bottom_sheet or wrap a view inflated from it.
 * The short overloads pass DataBindingUtil's default component to the component overloads, which
 * call ViewDataBinding's inflateInternal or bind. No layout variable is declared, so the binding
 * serves only as a holder of views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.dorretia.ratengoods.R;

public abstract class DPromoDetailActivityBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView cost;

  @NonNull
  public final Chip discountAmount;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextView purchasedText;

  /**
   * Each reference is final and assigned once. The parameter order here must match the order in
   * which a subclass passes its views.
   */
  protected DPromoDetailActivityBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainer, MaterialButton cancel, TextView cost,
      Chip discountAmount, TextView errorMessage, ImageView image, MaterialButton pay,
      TextView purchasedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.cost = cost;
    this.discountAmount = discountAmount;
    this.errorMessage = errorMessage;
    this.image = image;
    this.pay = pay;
    this.purchasedText = purchasedText;
  }

  @NonNull
  public static DPromoDetailActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true and a non-null root, the sheet
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DPromoDetailActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the promo layout and returns it typed through the generic argument.
    return ViewDataBinding.<DPromoDetailActivityBottomSheetBinding>inflateInternal(inflater, R.layout.d_promo_detail_activity_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DPromoDetailActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DPromoDetailActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot mean no layout params come from a parent.
    return ViewDataBinding.<DPromoDetailActivityBottomSheetBinding>inflateInternal(inflater, R.layout.d_promo_detail_activity_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DPromoDetailActivityBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DPromoDetailActivityBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from d_promo_detail_activity_bottom_sheet.
    return (DPromoDetailActivityBottomSheetBinding)bind(component, view, R.layout.d_promo_detail_activity_bottom_sheet);
  }
}
