package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

/**
 * Binding for the d_promo_detail_activity_bottom_sheet_funds layout. Once bound, cancel,
 * errorMessage and notEnoughProfits are never null.
 */
public abstract class DPromoDetailActivityBottomSheetFundsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final VectorCompatTextView notEnoughProfits;

  /**
   * The subclass passes views in the same order as these parameters. Keep that order: a wrong
   * position is caught only by the casts in the subclass.
   */
  protected DPromoDetailActivityBottomSheetFundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, TextView errorMessage,
      VectorCompatTextView notEnoughProfits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.errorMessage = errorMessage;
    this.notEnoughProfits = notEnoughProfits;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static DPromoDetailActivityBottomSheetFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.dorretia.ratengoods.R.layout.d_promo_detail_activity_bottom_sheet_funds, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DPromoDetailActivityBottomSheetFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must stay in step with the one named in bind, or bind and inflate refer
    // to different layouts.
    return ViewDataBinding.<DPromoDetailActivityBottomSheetFundsBinding>inflateInternal(inflater, R.layout.d_promo_detail_activity_bottom_sheet_funds, root, attachToRoot, component);
  }

  @NonNull
  public static DPromoDetailActivityBottomSheetFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply until the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.dorretia.ratengoods.R.layout.d_promo_detail_activity_bottom_sheet_funds, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DPromoDetailActivityBottomSheetFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DPromoDetailActivityBottomSheetFundsBinding>inflateInternal(inflater, R.layout.d_promo_detail_activity_bottom_sheet_funds, null, false, component);
  }

  /**
   * The view must be the root of this layout. Uses the default binding component.
   */
  public static DPromoDetailActivityBottomSheetFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DPromoDetailActivityBottomSheetFundsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to create. The cast assumes it yields this
    // type.
    return (DPromoDetailActivityBottomSheetFundsBinding)bind(component, view, R.layout.d_promo_detail_activity_bottom_sheet_funds);
  }
}
