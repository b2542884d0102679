/*
 * Data-binding base for a layout that holds a LinearLayout of options, exposed as the options
 * field. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from the
 * data-binding framework, which supplies the concrete subclass registered for the layout.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class VSearchSortParameterSingleSelectParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout options;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected VSearchSortParameterSingleSelectParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout options) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options = options;
  }

  @NonNull
  public static VSearchSortParameterSingleSelectParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VSearchSortParameterSingleSelectParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate. The returned object is
    // whatever binding the framework maps to this layout id.
    return ViewDataBinding.<VSearchSortParameterSingleSelectParentBinding>inflateInternal(inflater, R.layout.v_search_sort_parameter_single_select_parent, root, attachToRoot, component);
  }

  @NonNull
  public static VSearchSortParameterSingleSelectParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VSearchSortParameterSingleSelectParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach set to false gives a detached view, so no parent layout params are
    // applied.
    return ViewDataBinding.<VSearchSortParameterSingleSelectParentBinding>inflateInternal(inflater, R.layout.v_search_sort_parameter_single_select_parent, null, false, component);
  }

  @NonNull
  public static VSearchSortParameterSingleSelectParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VSearchSortParameterSingleSelectParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework's result is cast to this type; binding a view that was not inflated from this
    // layout fails here.
    return (VSearchSortParameterSingleSelectParentBinding)bind(component, view, R.layout.v_search_sort_parameter_single_select_parent);
  }
}
