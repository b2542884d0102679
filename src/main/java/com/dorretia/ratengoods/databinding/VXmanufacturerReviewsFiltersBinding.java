/*
 * Declares the reviews filter bar binding with three views: the sort button, the stats text view
 * and the FrameLayout that toggles the stats. It also carries a bindable
 * XManufacturerReviewsViewModel, which subclasses store through setModel. Every static inflate and
 * bind method passes the same layout resource to ViewDataBinding. They differ only in whether a
 * binding component is supplied or the default from DataBindingUtil is used.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerReviewsViewModel;

public abstract class VXmanufacturerReviewsFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton sort;

  @NonNull
  public final VectorCompatTextView stats;

  @NonNull
  public final FrameLayout statsToggle;

  /**
   * Stored by VXmanufacturerReviewsFiltersBindingImpl.setModel; getModel returns it as is, which
   * is null until a model is given.
   */
  @Bindable
  protected XManufacturerReviewsViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the three
   * views arrive already located by that subclass.
   */
  protected VXmanufacturerReviewsFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton sort, VectorCompatTextView stats, FrameLayout statsToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sort = sort;
    this.stats = stats;
    this.statsToggle = statsToggle;
  }

  public abstract void setModel(@Nullable XManufacturerReviewsViewModel Model);

  @Nullable
  public XManufacturerReviewsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VXmanufacturerReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXmanufacturerReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VXmanufacturerReviewsFiltersBinding>inflateInternal(inflater, R.layout.v_xmanufacturer_reviews_filters, root, attachToRoot, component);
  }

  @NonNull
  public static VXmanufacturerReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXmanufacturerReviewsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VXmanufacturerReviewsFiltersBinding>inflateInternal(inflater, R.layout.v_xmanufacturer_reviews_filters, null, false, component);
  }

  /**
   * Expects a view inflated from the reviews filters layout; the cast assumes the binding found
   * for it is of this type.
   */
  public static VXmanufacturerReviewsFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXmanufacturerReviewsFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VXmanufacturerReviewsFiltersBinding)bind(component, view, R.layout.v_xmanufacturer_reviews_filters);
  }
}
