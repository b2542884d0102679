/*
 * Declares the data-binding contract for the v_transactions_filters layout: a stats TextView and a
 * JoysViewModel variable. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, which returns the concrete implementation. The
 * overloads without a component argument supply DataBindingUtil's default component. setModel is
 * abstract, so what setting the model does is left to the concrete class, while getModel only
 * reads the protected field.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.joys.viewmodel.JoysViewModel;

public abstract class VTransactionsFiltersBinding extends ViewDataBinding {
  @NonNull
  public final TextView stats;

  /**
   * Written by the concrete setModel and read back through getModel.
   */
  @Bindable
  protected JoysViewModel mModel;

  protected VTransactionsFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stats = stats;
  }

  public abstract void setModel(@Nullable JoysViewModel model);

  @Nullable
  public JoysViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VTransactionsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VTransactionsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VTransactionsFiltersBinding>inflateInternal(inflater, R.layout.v_transactions_filters, root, attachToRoot, component);
  }

  @NonNull
  public static VTransactionsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VTransactionsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching here, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<VTransactionsFiltersBinding>inflateInternal(inflater, R.layout.v_transactions_filters, null, false, component);
  }

  @NonNull
  public static VTransactionsFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VTransactionsFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast of the generic result holds only when the view comes from the
    // v_transactions_filters layout.
    return (VTransactionsFiltersBinding)bind(component, view, R.layout.v_transactions_filters);
  }
}
