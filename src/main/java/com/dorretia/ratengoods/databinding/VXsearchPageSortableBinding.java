/*
 * Typed handle for the layout v_xsearch_page_sortable, exposing its single sort text view and a
 * bindable XSearchPageViewModel slot. The static inflate overloads pass that layout id to
 * inflateInternal, and bind wraps a view already inflated from it. Both return the concrete
 * subclass, which implements setModel. Overloads without a component supply DataBindingUtil's
 * default component.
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

public abstract class VXsearchPageSortableBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView sort;

  /**
   * Read by getModel and by the subclass's executeBindings; written through setModel.
   */
  @Bindable
  protected XSearchPageViewModel mModel;

  protected VXsearchPageSortableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView sort) {
    // The local field count sizes the table of observed fields; the subclass passes 1 for its sort
    // LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.sort = sort;
  }

  public abstract void setModel(@Nullable XSearchPageViewModel Model);

  @Nullable
  public XSearchPageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VXsearchPageSortableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXsearchPageSortableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<VXsearchPageSortableBinding>inflateInternal(inflater, R.layout.v_xsearch_page_sortable, root, attachToRoot, component);
  }

  @NonNull
  public static VXsearchPageSortableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXsearchPageSortableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached and without parent layout params.
    return ViewDataBinding.<VXsearchPageSortableBinding>inflateInternal(inflater, R.layout.v_xsearch_page_sortable, null, false, component);
  }

  public static VXsearchPageSortableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXsearchPageSortableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's result; view must be the root of this layout.
    return (VXsearchPageSortableBinding)bind(component, view, R.layout.v_xsearch_page_sortable);
  }
}
