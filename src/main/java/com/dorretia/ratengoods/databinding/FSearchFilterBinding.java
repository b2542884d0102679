/*
 * Binds the f_search_filter layout, exposing its app bar, toolbar, scrolling filter list, sort
 * area with its title, and apply button as final view fields. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view through ViewDataBinding.bind, both
 * keyed to that layout id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null when none was set.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

@SuppressWarnings("unchecked")
public abstract class FSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final FrameLayout sort;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size its tracking
   * of observed variables.
   */
  protected FSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton apply, LinearLayout filters, NestedScrollView scrollview,
      FrameLayout sort, TextView sortTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.apply = apply;
    this.filters = filters;
    this.scrollview = scrollview;
    this.sort = sort;
    this.sortTitle = sortTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any DataBindingComponent set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FSearchFilterBinding>inflateInternal(inflater, R.layout.f_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the tree is inflated detached and its root's layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<FSearchFilterBinding>inflateInternal(inflater, R.layout.f_search_filter, null, false, component);
  }

  public static FSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library associates with view for this layout; the cast depends on
    // view having been inflated from f_search_filter.
    return (FSearchFilterBinding)bind(component, view, R.layout.f_search_filter);
  }
}
