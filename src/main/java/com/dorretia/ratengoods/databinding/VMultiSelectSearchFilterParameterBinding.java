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

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

/**
 * Binding for v_multi_select_search_filter_parameter with two layout variables, navController and
 * model. The setters are left to the concrete subclass; this class only holds their last values
 * and the chips and label views.
 */
public abstract class VMultiSelectSearchFilterParameterBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final VectorCompatTextView label;

  @Bindable
  protected NavController mNavController;

  @Bindable
  protected MultiSelectSearchFilterParameter mModel;

  /**
   * _localFieldCount comes from the concrete subclass and counts the observable fields it tracks.
   */
  protected VMultiSelectSearchFilterParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chips, VectorCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chips = chips;
    this.label = label;
  }

  /**
   * Implemented by the concrete subclass; getNavController only returns what was last stored in
   * mNavController.
   */
  public abstract void setNavController(@Nullable NavController navController);

  /**
   * Null until a controller has been set.
   */
  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mModel.
   */
  public abstract void setModel(@Nullable MultiSelectSearchFilterParameter model);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public MultiSelectSearchFilterParameter getModel() {
    return mModel;
  }

  @NonNull
  public static VMultiSelectSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The BindingAdapters in the provided
   * DataBindingComponent are used to handle binding logic. You probably never need to call this
   * method, as DataBinding provides the DataBindingComponent. The default value for the
   * DataBindingComponent is provided through DataBindingUtil.getDefaultComponent().
   *
   * @deprecated This is an auxiliary method that shouldn't be called on your code.
   */
  @Deprecated
  @NonNull
  public static VMultiSelectSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete class, and root and attachToRoot go to the library as
    // given.
    return ViewDataBinding.<VMultiSelectSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_multi_select_search_filter_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static VMultiSelectSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without any parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The BindingAdapters in the provided
   * DataBindingComponent are used to handle binding logic. You probably never need to call this
   * method, as DataBinding provides the DataBindingComponent. The default value for the
   * DataBindingComponent is provided through DataBindingUtil.getDefaultComponent().
   *
   * @deprecated This is an auxiliary method that shouldn't be called on your code.
   */
  @Deprecated
  @NonNull
  public static VMultiSelectSearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VMultiSelectSearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_multi_select_search_filter_parameter, null, false, component);
  }

  @NonNull
  public static VMultiSelectSearchFilterParameterBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The BindingAdapters in the provided
   * DataBindingComponent are used to handle binding logic. You probably never need to call this
   * method, as DataBinding provides the DataBindingComponent. The default value for the
   * DataBindingComponent is provided through DataBindingUtil.getDefaultComponent().
   *
   * @deprecated This is an auxiliary method that shouldn't be called on your code.
   */
  @Deprecated
  @NonNull
  public static VMultiSelectSearchFilterParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from v_multi_select_search_filter_parameter; any
    // other layout yields a different binding class and throws ClassCastException.
    return (VMultiSelectSearchFilterParameterBinding)bind(component, view, R.layout.v_multi_select_search_filter_parameter);
  }
}
