/*
 * Declares the data-binding type for a date-range filter layout with a header, two input layouts
 * and their from/to edit texts. It also holds a bindable DateTimeRangeSearchFilterParameter as
 * mVm. The concrete subclass implements setVm and supplies the views. The static inflate and bind
 * overloads without a component use DataBindingUtil's default component. They then go through
 * inflateInternal or the base bind with v_datetime_range_search_filter_parameter, casting the
 * result to this type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.DateTimeRangeSearchFilterParameter;

public abstract class VDatetimeRangeSearchFilterParameterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout dateFrom;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final TextInputLayout dateTo;

  @NonNull
  public final TextInputEditText from;

  @NonNull
  public final TextInputEditText to;

  @Bindable
  protected DateTimeRangeSearchFilterParameter mVm;

  /**
   * The argument order is dateFrom, dateHeader, dateTo, from, to. The subclass passes bindings[4],
   * [3], [5], [1] and [2] in that order, so reordering one side breaks the casts.
   */
  protected VDatetimeRangeSearchFilterParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout dateFrom, TextView dateHeader, TextInputLayout dateTo,
      TextInputEditText from, TextInputEditText to) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFrom = dateFrom;
    this.dateHeader = dateHeader;
    this.dateTo = dateTo;
    this.from = from;
    this.to = to;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views update
   * on the next pass rather than at once.
   */
  public abstract void setVm(@Nullable DateTimeRangeSearchFilterParameter vm);

  @Nullable
  public DateTimeRangeSearchFilterParameter getVm() {
    return mVm;
  }

  @NonNull
  public static VDatetimeRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally configured default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VDatetimeRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload is still the one that actually inflates for the overload above.
    return ViewDataBinding.<VDatetimeRangeSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_datetime_range_search_filter_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static VDatetimeRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VDatetimeRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<VDatetimeRangeSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_datetime_range_search_filter_parameter, null, false, component);
  }

  public static VDatetimeRangeSearchFilterParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VDatetimeRangeSearchFilterParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this filter layout, since the cast depends on that
    // mapping.
    return (VDatetimeRangeSearchFilterParameterBinding)bind(component, view, R.layout.v_datetime_range_search_filter_parameter);
  }
}
