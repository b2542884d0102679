/*
 * Abstract binding for the f_categories layout that exposes a categories list view and a progress
 * bar. The shorter inflate and bind overloads add DataBindingUtil.getDefaultComponent(). The
 * longer ones call inflateInternal or bind with R.layout.f_categories.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public abstract class FCategoriesBinding extends ViewDataBinding {
  public final AdaptableRecyclerView categories;

  public final ProgressBar progress;

  /**
   * A subclass supplies the two views it located, plus its count of observable fields.
   */
  protected FCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableRecyclerView categories, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.progress = progress;
  }

  @NonNull
  public static FCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal replaces an explicit cast of the result.
    return ViewDataBinding.<FCategoriesBinding>inflateInternal(inflater, R.layout.f_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<FCategoriesBinding>inflateInternal(inflater, R.layout.f_categories, null, false, component);
  }

  public static FCategoriesBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from f_categories, because that layout id is passed along.
    return (FCategoriesBinding)bind(component, view, R.layout.f_categories);
  }
}
