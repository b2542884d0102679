/*
 * Abstract data binding for the v_country_search_filter_parameter layout, whose only exposed view
 * is the label VectorCompatTextView. It carries two bindable variables, a
 * CountrySearchFilterParameter model and a NavController, each with a getter here and an abstract
 * setter the concrete binding implements. The static inflate and bind overloads either take an
 * explicit component or use DataBindingUtil's default one, and all target the same layout id.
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

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.CountrySearchFilterParameter;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VCountrySearchFilterParameterBinding extends ViewDataBinding {

  /**
   * Resolved by the concrete binding and passed to the constructor; public so callers can reach
   * the view directly.
   */
  @NonNull
  public final VectorCompatTextView label;
  /**
   * Null until setModel is called; the getter returns the stored reference.
   */
  @Bindable
  protected CountrySearchFilterParameter mModel;
  /**
   * Second bindable variable, held separately from the model; null until setNavController is
   * called.
   */
  @Bindable
  protected NavController mNavController;

  /**
   * The subclass supplies the label view and the count of observable fields it uses.
   */
  protected VCountrySearchFilterParameterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Abstract; the concrete binding decides how a new model reaches the label.
   */
  public abstract void setModel(@Nullable CountrySearchFilterParameter Model);

  @Nullable
  public CountrySearchFilterParameter getModel() {
    return mModel;
  }

  /**
   * Abstract; the concrete binding decides how a new controller triggers a rebind.
   */
  public abstract void setNavController(@Nullable NavController NavController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  @NonNull
  public static VCountrySearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCountrySearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object; the plain ones pass
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<VCountrySearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_country_search_filter_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static VCountrySearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCountrySearchFilterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false: the view is created detached.
    return ViewDataBinding.<VCountrySearchFilterParameterBinding>inflateInternal(inflater, R.layout.v_country_search_filter_parameter, null, false, component);
  }

  @NonNull
  public static VCountrySearchFilterParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VCountrySearchFilterParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from v_country_search_filter_parameter.
    return (VCountrySearchFilterParameterBinding)bind(component, view, R.layout.v_country_search_filter_parameter);
  }
}
