/*
 * Typed handle for the layout v_xsearch_page_product_filterable_and_sortable. It exposes three
 * public views, the filter control and the price and rating sort buttons, plus a bindable
 * XSearchPageViewModel slot. The static inflate overloads pass that layout id to inflateInternal,
 * and bind wraps a view already inflated from it. Both return the concrete subclass, which
 * supplies setModel. Overloads without a component fill in DataBindingUtil's default component
 * before delegating.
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

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.viewmodel.XSearchPageViewModel;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public abstract class VXsearchPageProductFilterableAndSortableBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView filter;

  @NonNull
  public final MaterialButton sortPrice;

  @NonNull
  public final MaterialButton sortRating;

  /**
   * Kept in the base type so getModel works on any subclass instance; the subclass's setModel
   * writes it.
   */
  @Bindable
  protected XSearchPageViewModel mModel;

  protected VXsearchPageProductFilterableAndSortableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView filter, MaterialButton sortPrice,
      MaterialButton sortRating) {
    // The local field count sizes the base class's table of observed fields that the subclass may
    // register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.sortPrice = sortPrice;
    this.sortRating = sortRating;
  }

  public abstract void setModel(@Nullable XSearchPageViewModel Model);

  @Nullable
  public XSearchPageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VXsearchPageProductFilterableAndSortableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params but the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXsearchPageProductFilterableAndSortableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VXsearchPageProductFilterableAndSortableBinding>inflateInternal(inflater, R.layout.v_xsearch_page_product_filterable_and_sortable, root, attachToRoot, component);
  }

  @NonNull
  public static VXsearchPageProductFilterableAndSortableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXsearchPageProductFilterableAndSortableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<VXsearchPageProductFilterableAndSortableBinding>inflateInternal(inflater, R.layout.v_xsearch_page_product_filterable_and_sortable, null, false, component);
  }

  public static VXsearchPageProductFilterableAndSortableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXsearchPageProductFilterableAndSortableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast; view must be the root of this
    // layout.
    return (VXsearchPageProductFilterableAndSortableBinding)bind(component, view, R.layout.v_xsearch_page_product_filterable_and_sortable);
  }
}
