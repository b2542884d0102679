/*
 * Declares the views and the view-model slot of the a_purchase_without_receipt_activity layout.
 * That layout has date, time, total, shop and description fields, each paired with its
 * TextInputLayout, plus an add button, a toolbar and a scroll view. The static inflate and bind
 * factories call ViewDataBinding.inflateInternal or bind with that layout id, and the subclass
 * returned there supplies setVm and all binding logic. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView;
import com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity.PurchaseWithoutReceiptViewModel;

public abstract class APurchaseWithoutReceiptActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton add;

  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final AdaptableNestedScrollView scrollView;

  @NonNull
  public final TextInputEditText shop;

  @NonNull
  public final TextInputLayout shopLayout;

  @NonNull
  public final TextInputEditText time;

  @NonNull
  public final TextInputLayout timeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText total;

  @NonNull
  public final TextInputLayout totalLayout;

  /**
   * Read by the subclass when it rebinds and each time a text listener fires, so a model swapped
   * in later is picked up without reinstalling listeners.
   */
  @Bindable
  protected PurchaseWithoutReceiptViewModel mVm;

  /**
   * The subclass passes the count of observable fields it tracks and the views taken from its
   * mapped bindings array, in this parameter order; a mismatch would put the wrong view in a
   * field.
   */
  protected APurchaseWithoutReceiptActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton add, TextInputEditText date,
      TextInputLayout dateLayout, TextInputEditText description, TextInputLayout descriptionLayout,
      AdaptableNestedScrollView scrollView, TextInputEditText shop, TextInputLayout shopLayout,
      TextInputEditText time, TextInputLayout timeLayout, Toolbar toolbar, TextInputEditText total,
      TextInputLayout totalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.date = date;
    this.dateLayout = dateLayout;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.scrollView = scrollView;
    this.shop = shop;
    this.shopLayout = shopLayout;
    this.time = time;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
    this.total = total;
    this.totalLayout = totalLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable PurchaseWithoutReceiptViewModel vm);

  @Nullable
  public PurchaseWithoutReceiptViewModel getVm() {
    // Null until setVm has been called, or if null was passed to it.
    return mVm;
  }

  @NonNull
  public static APurchaseWithoutReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APurchaseWithoutReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the view tree and the binding class returned for it.
    return ViewDataBinding.<APurchaseWithoutReceiptActivityBinding>inflateInternal(inflater, R.layout.a_purchase_without_receipt_activity, root, attachToRoot, component);
  }

  @NonNull
  public static APurchaseWithoutReceiptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APurchaseWithoutReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied and attachToRoot is false.
    return ViewDataBinding.<APurchaseWithoutReceiptActivityBinding>inflateInternal(inflater, R.layout.a_purchase_without_receipt_activity, null, false, component);
  }

  @NonNull
  public static APurchaseWithoutReceiptActivityBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APurchaseWithoutReceiptActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from a_purchase_without_receipt_activity.
    return (APurchaseWithoutReceiptActivityBinding)bind(component, view, R.layout.a_purchase_without_receipt_activity);
  }
}
