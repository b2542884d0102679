/*
 * Declares the binding for the i_history_rate_filters layout. It holds the layout's currentFilter
 * text view and a HistoryRatePageViewModel variable whose setter a subclass supplies. All of the
 * static inflate and bind helpers resolve to that layout id; the shorter forms pass the default
 * binding component from DataBindingUtil.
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

import com.google.android.material.textview.MaterialTextView;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel;

public abstract class IHistoryRateFiltersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView currentFilter;

  @Bindable
  protected HistoryRatePageViewModel mModel;

  protected IHistoryRateFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView currentFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentFilter = currentFilter;
  }

  public abstract void setModel(@Nullable HistoryRatePageViewModel model);

  @Nullable
  public HistoryRatePageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static IHistoryRateFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and ends in inflateInternal for i_history_rate_filters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IHistoryRateFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IHistoryRateFiltersBinding>inflateInternal(inflater, R.layout.i_history_rate_filters, root, attachToRoot, component);
  }

  @NonNull
  public static IHistoryRateFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IHistoryRateFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<IHistoryRateFiltersBinding>inflateInternal(inflater, R.layout.i_history_rate_filters, null, false, component);
  }

  public static IHistoryRateFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IHistoryRateFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (IHistoryRateFiltersBinding)bind(component, view, R.layout.i_history_rate_filters);
  }
}
