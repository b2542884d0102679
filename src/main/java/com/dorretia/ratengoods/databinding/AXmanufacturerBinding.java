/*
 * Data-binding wrapper for the a_xmanufacturer layout that holds its views in final fields and
 * carries a ManufacturerViewModel as its bindable variable. Callers obtain an instance through the
 * static inflate or bind methods, which go through ViewDataBinding and DataBindingUtil. They then
 * pass a model to setModel, and getModel returns whatever model the binding currently holds.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel;

public abstract class AXmanufacturerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView manufacturerTitle;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingOf;

  @NonNull
  public final ScannerButton scanner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ManufacturerViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the layout's expressions
   * track. The caller resolves the view arguments before this runs, and they are stored unchanged.
   */
  protected AXmanufacturerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout container, CoordinatorLayout coordinator,
      TextView manufacturerTitle, ViewPager pager, TextView rating, TextView ratingOf,
      ScannerButton scanner, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.coordinator = coordinator;
    this.manufacturerTitle = manufacturerTitle;
    this.pager = pager;
    this.rating = rating;
    this.ratingOf = ratingOf;
    this.scanner = scanner;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract here, so its effect comes from the concrete subclass supplied through
   * DataBindingUtil; the annotation allows a null model.
   */
  public abstract void setModel(@Nullable ManufacturerViewModel model);

  @Nullable
  public ManufacturerViewModel getModel() {
    // Returns null until a model has been stored in mModel.
    return mModel;
  }

  @NonNull
  public static AXmanufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component registered through
    // DataBindingUtil.setDefaultComponent applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AXmanufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AXmanufacturerBinding>inflateInternal(inflater, R.layout.a_xmanufacturer, root, attachToRoot, component);
  }

  @NonNull
  public static AXmanufacturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AXmanufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back unattached and its XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<AXmanufacturerBinding>inflateInternal(inflater, R.layout.a_xmanufacturer, null, false, component);
  }

  public static AXmanufacturerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AXmanufacturerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the a_xmanufacturer layout for the cast to this abstract type to
    // hold.
    return (AXmanufacturerBinding)bind(component, view, R.layout.a_xmanufacturer);
  }
}
