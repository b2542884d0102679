package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel;

/**
 * Binding for the d_receipt_search_bottom_sheet layout. Its one variable is vm; the views are all
 * fixed at construction.
 */
public abstract class DReceiptSearchBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView clearFilters;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MaterialButton filterApply;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setVm. Reading it directly gives the last value set, or null before any
   * set.
   */
  @Bindable
  protected ReceiptSearchViewModel mVm;

  /**
   * clearFilters and title are both TextViews. Swapping them still compiles and casts, but swaps
   * the two fields.
   */
  protected DReceiptSearchBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView clearFilters, RelativeLayout container,
      MaterialButton filterApply, LinearLayout filters, NestedScrollView scrollView, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clearFilters = clearFilters;
    this.container = container;
    this.filterApply = filterApply;
    this.filters = filters;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the binding subclass. In the shown implementation it only stores the model and
   * schedules no rebind.
   */
  public abstract void setVm(@Nullable ReceiptSearchViewModel vm);

  /**
   * Null until setVm is called with a model.
   */
  @Nullable
  public ReceiptSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static DReceiptSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.dorretia.ratengoods.R.layout.d_receipt_search_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DReceiptSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the one used in bind below.
    return ViewDataBinding.<DReceiptSearchBottomSheetBinding>inflateInternal(inflater, R.layout.d_receipt_search_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DReceiptSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.dorretia.ratengoods.R.layout.d_receipt_search_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DReceiptSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DReceiptSearchBottomSheetBinding>inflateInternal(inflater, R.layout.d_receipt_search_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of this layout. Uses the default binding component.
   */
  public static DReceiptSearchBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DReceiptSearchBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to create. The cast assumes it yields this
    // type.
    return (DReceiptSearchBottomSheetBinding)bind(component, view, R.layout.d_receipt_search_bottom_sheet);
  }
}
