/*
 * Declares the data-binding type for a single-date field layout, holding one edit text and its
 * input layout. Overloads without a component use DataBindingUtil's default component and delegate
 * to the matching deprecated overloads. Those pass v_date_picker_edit_text to inflateInternal or
 * to the base bind and cast the result to this type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;

public abstract class VDatePickerEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final TextInputLayout dateLayout;

  /**
   * The subclass passes its observable-slot count and the two views. Both are stored unchanged as
   * public final fields.
   */
  protected VDatePickerEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText date, TextInputLayout dateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateLayout = dateLayout;
  }

  @NonNull
  public static VDatePickerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally configured default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VDatePickerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Remains the target of the overload above despite being deprecated.
    return ViewDataBinding.<VDatePickerEditTextBinding>inflateInternal(inflater, R.layout.v_date_picker_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static VDatePickerEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VDatePickerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<VDatePickerEditTextBinding>inflateInternal(inflater, R.layout.v_date_picker_edit_text, null, false, component);
  }

  public static VDatePickerEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VDatePickerEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from v_date_picker_edit_text.
    return (VDatePickerEditTextBinding)bind(component, view, R.layout.v_date_picker_edit_text);
  }
}
