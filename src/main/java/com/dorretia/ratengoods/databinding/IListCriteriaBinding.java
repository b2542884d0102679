/*
 * Base data binding for a filter criteria row. It holds the checkbox and counter views and two
 * bindable variables: the criterion string and its ProductSearchListCriteriaModel. Subclasses
 * implement the setters, which must mark the binding dirty and schedule a rebind. The static
 * inflate and bind overloads all go through ViewDataBinding with the i_list_criteria layout, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel;

public abstract class IListCriteriaBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox filterCriteriaItemCheckbox;

  @NonNull
  public final TextView filterCriteriaItemCounter;

  @Bindable
  protected String mItem;

  @Bindable
  protected ProductSearchListCriteriaModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected IListCriteriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox filterCriteriaItemCheckbox, TextView filterCriteriaItemCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCriteriaItemCheckbox = filterCriteriaItemCheckbox;
    this.filterCriteriaItemCounter = filterCriteriaItemCounter;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable ProductSearchListCriteriaModel model);

  @Nullable
  public ProductSearchListCriteriaModel getModel() {
    return mModel;
  }

  /**
   * root and attachToRoot are passed through unchanged, so a row meant for a list adapter is
   * usually inflated with a parent and attachToRoot false.
   */
  @NonNull
  public static IListCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IListCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates i_list_criteria and returns the binding created for it.
    return ViewDataBinding.<IListCriteriaBinding>inflateInternal(inflater, R.layout.i_list_criteria, root, attachToRoot, component);
  }

  @NonNull
  public static IListCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's layout params are not taken from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IListCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IListCriteriaBinding>inflateInternal(inflater, R.layout.i_list_criteria, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from i_list_criteria, using the default
   * component.
   */
  public static IListCriteriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IListCriteriaBinding bind(@NonNull View view, @Nullable Object component) {
    return (IListCriteriaBinding)bind(component, view, R.layout.i_list_criteria);
  }
}
