/*
 * Declares the views and the model slot of the price range filter row, plus static factories that
 * inflate its layout or bind an existing view to it. The subclass in this package supplies
 * setModel and the work of applying the model to the views. The factories without a component
 * argument delegate to the deprecated overloads, passing DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.PriceRangeSearchFilterParameter;

public abstract class VPriceRangeSearchFilterParameterBinding extends ViewDataBinding {
  @NonNull
  public final EditText priceFrom;

  @NonNull
  public final TextView priceRangeError;

  @NonNull
  public final EditText priceTo;

  /**
   * Read by the subclass when it rebinds and by getModel; it is assigned only through setModel.
   */
  @Bindable
  protected PriceRangeSearchFilterParameter mModel;

  /**
   * The three view references are fixed at construction; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected VPriceRangeSearchFilterParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText priceFrom, TextView priceRangeError, EditText priceTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceFrom = priceFrom;
    this.priceRangeError = priceRangeError;
    this.priceTo = priceTo;
  }

  /**
   * The subclass in this package stores the model, raises its dirty bit, notifies listeners and
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable PriceRangeSearchFilterParameter model);

  @Nullable
  public PriceRangeSearchFilterParameter getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view itself.
   */
  @NonNull
  public static VPriceRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VPriceRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VPriceRangeSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_price_range_search_filter_parameter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is neither attached nor given layout
   * parameters by a parent.
   */
  @NonNull
  public static VPriceRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VPriceRangeSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VPriceRangeSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_price_range_search_filter_parameter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static VPriceRangeSearchFilterParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VPriceRangeSearchFilterParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // v_price_range_search_filter_parameter.
    return (VPriceRangeSearchFilterParameterBinding)bind(component, view, R.layout.v_price_range_search_filter_parameter);
  }
}
