/*
 * Declares the data-binding type for a date-range picker layout with from and to edit texts and
 * their input layouts. The concrete subclass fills the four view fields through the constructor.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component to
 * the matching overload that takes one. Those overloads hand the layout id v_date_picker to
 * inflateInternal or to the base bind. The result is the binding the data-binding runtime
 * associates with that layout, cast to this type.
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

public abstract class VDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText from;

  @NonNull
  public final TextInputLayout fromLayout;

  @NonNull
  public final TextInputEditText to;

  @NonNull
  public final TextInputLayout toLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. It goes straight
   * to ViewDataBinding, and the view arguments are stored as given.
   */
  protected VDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText from, TextInputLayout fromLayout, TextInputEditText to,
      TextInputLayout toLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.from = from;
    this.fromLayout = fromLayout;
    this.to = to;
    this.toLayout = toLayout;
  }

  @NonNull
  public static VDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally on DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Still the delegation target for the non-deprecated overload above, so removing it breaks
    // that path.
    return ViewDataBinding.<VDatePickerBinding>inflateInternal(inflater, R.layout.v_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static VDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<VDatePickerBinding>inflateInternal(inflater, R.layout.v_date_picker, null, false, component);
  }

  public static VDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from v_date_picker. Otherwise the base bind does not
    // produce this type and the cast fails.
    return (VDatePickerBinding)bind(component, view, R.layout.v_date_picker);
  }
}
