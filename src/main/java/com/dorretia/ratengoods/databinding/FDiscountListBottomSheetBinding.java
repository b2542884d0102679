/*
 * Declares the bindable surface of the discount list bottom sheet: three action views (delete,
 * edit and favorite) and a nullable Boolean favourite flag whose setter a subclass supplies. The
 * static inflate and bind methods all resolve to R.layout.f_discount_list_bottom_sheet, either
 * inflating through ViewDataBinding.inflateInternal or binding an existing view. They use the
 * default DataBindingComponent unless one is passed.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class FDiscountListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView delete;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView edit;

  @NonNull
  public final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView favorite;

  /**
   * Holds whatever setIsFavorite last stored, or null until then; the getter returns it as is,
   * without unboxing.
   */
  @Bindable
  protected Boolean mIsFavorite;

  protected FDiscountListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dorretia.ratengoods.ui.common.views.VectorCompatTextView delete,
      com.dorretia.ratengoods.ui.common.views.VectorCompatTextView edit,
      com.dorretia.ratengoods.ui.common.views.VectorCompatTextView favorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.favorite = favorite;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  @NonNull
  public static FDiscountListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FDiscountListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FDiscountListBottomSheetBinding>inflateInternal(inflater, R.layout.f_discount_list_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FDiscountListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FDiscountListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FDiscountListBottomSheetBinding>inflateInternal(inflater, R.layout.f_discount_list_bottom_sheet, null, false, component);
  }

  public static FDiscountListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FDiscountListBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the binding returned is cast to this type.
    return (FDiscountListBottomSheetBinding)bind(component, view, R.layout.f_discount_list_bottom_sheet);
  }
}
