/*
 * Data-binding base for a single-select search filter row: a label text view and a Chip for the
 * selected item, plus two bindable variables, a SingleSelectSearchFilterParameter model and a
 * NavController. The setters are abstract so that the concrete binding can flag its state dirty
 * and schedule a rebind. The getters just return the stored fields. Every factory routes to
 * ViewDataBinding.inflateInternal or bind with this layout's id, and uses the default component
 * when none is given.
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
import androidx.navigation.NavController;

import com.google.android.material.chip.Chip;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.SingleSelectSearchFilterParameter;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VSingleSelectSearchFilterParameterBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView label;

  @NonNull
  public final Chip selectedItem;

  /**
   * Written by setModel and read when the label is clicked. It may be null, in which case the
   * click does nothing.
   */
  @Bindable
  protected SingleSelectSearchFilterParameter mModel;

  /**
   * Written by setNavController and passed unchanged to the model's select on a click. It may be
   * null.
   */
  @Bindable
  protected NavController mNavController;

  protected VSingleSelectSearchFilterParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView label, Chip selectedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.selectedItem = selectedItem;
  }

  /**
   * Implementations must store the value in mModel and request a rebind, because getModel and the
   * click path read that field.
   */
  public abstract void setModel(@Nullable SingleSelectSearchFilterParameter model);

  @Nullable
  public SingleSelectSearchFilterParameter getModel() {
    return mModel;
  }

  /**
   * Implementations must store the value in mNavController, which the click handler reads at click
   * time.
   */
  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  @NonNull
  public static VSingleSelectSearchFilterParameterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VSingleSelectSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false gives a detached view, so no parent layout params are
    // applied.
    return ViewDataBinding.<VSingleSelectSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_single_select_search_filter_parameter, null, false, component);
  }

  @NonNull
  public static VSingleSelectSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VSingleSelectSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VSingleSelectSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_single_select_search_filter_parameter, root, attachToRoot, component);
  }

  /**
   * The framework casts the result to this type; a view not inflated from this layout fails here.
   */
  public static VSingleSelectSearchFilterParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VSingleSelectSearchFilterParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VSingleSelectSearchFilterParameterBinding)bind(component, view, R.layout.v_single_select_search_filter_parameter);
  }
}
