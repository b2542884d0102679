/*
 * Declares the views of the a_receipt_export layout: an add button, a DatePickerView, an email
 * edit field with its TextInputLayout, and a toolbar. No bindable variable is declared here, so
 * the callers set up these views directly. The static inflate and bind factories call
 * ViewDataBinding.inflateInternal or bind with that layout id, and fall back to DataBindingUtil's
 * default component when none is given.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.DatePickerView;

public abstract class AReceiptExportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton add;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the count of observable fields and the mapped views in this order; a
   * mismatch would put the wrong view in a field.
   */
  protected AReceiptExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton add, DatePickerView datePicker, TextInputEditText emailEdit,
      TextInputLayout emailInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.datePicker = datePicker;
    this.emailEdit = emailEdit;
    this.emailInput = emailInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AReceiptExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AReceiptExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the view tree and the binding class returned.
    return ViewDataBinding.<AReceiptExportBinding>inflateInternal(inflater, R.layout.a_receipt_export, root, attachToRoot, component);
  }

  @NonNull
  public static AReceiptExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AReceiptExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied and the view is not attached.
    return ViewDataBinding.<AReceiptExportBinding>inflateInternal(inflater, R.layout.a_receipt_export, null, false, component);
  }

  @NonNull
  public static AReceiptExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AReceiptExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from a_receipt_export.
    return (AReceiptExportBinding)bind(component, view, R.layout.a_receipt_export);
  }
}
