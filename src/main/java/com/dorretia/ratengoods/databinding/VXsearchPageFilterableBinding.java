/*
 * Declares the abstract data binding for the v_xsearch_page_filterable layout, exposing the filter
 * view and one bindable XSearchPageViewModel variable. setModel is left to the subclass, while
 * getModel returns whatever the subclass stored. The static inflate and bind overloads build or
 * attach an instance for this layout, the shorter ones filling in the default binding component.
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

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.viewmodel.XSearchPageViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VXsearchPageFilterableBinding extends ViewDataBinding {
  /**
   * Holds the bound view model; the subclass assigns it in setModel, and it may be null.
   */
  @Bindable
  protected XSearchPageViewModel mModel;

  @NonNull
  public final VectorCompatTextView filter;

  protected VXsearchPageFilterableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
  }

  public abstract void setModel(@Nullable XSearchPageViewModel model);

  @Nullable
  public XSearchPageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VXsearchPageFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXsearchPageFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding created for
    // it.
    return ViewDataBinding.<VXsearchPageFilterableBinding>inflateInternal(inflater, R.layout.v_xsearch_page_filterable, root, attachToRoot, component);
  }

  @NonNull
  public static VXsearchPageFilterableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXsearchPageFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached.
    return ViewDataBinding.<VXsearchPageFilterableBinding>inflateInternal(inflater, R.layout.v_xsearch_page_filterable, null, false, component);
  }

  public static VXsearchPageFilterableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXsearchPageFilterableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of v_xsearch_page_filterable, since the layout id chooses the
    // binding that is returned and cast.
    return (VXsearchPageFilterableBinding)bind(component, view, R.layout.v_xsearch_page_filterable);
  }
}
