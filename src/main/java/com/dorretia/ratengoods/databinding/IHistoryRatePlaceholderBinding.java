/*
 * Base binding for the i_history_rate_placeholder layout, holding a HistoryRatePageViewModel in
 * mModel for a subclass to bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions. Those pass
 * the layout id to inflateInternal, or cast the result of binding an already inflated view.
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
import com.dorretia.ratengoods.history.viewmodel.HistoryRatePageViewModel;

public abstract class IHistoryRatePlaceholderBinding extends ViewDataBinding {
  /**
   * The subclass's setModel writes this field, and getModel reads it back. It is null until a
   * model is set.
   */
  @Bindable
  protected HistoryRatePageViewModel mModel;

  protected IHistoryRatePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setModel(@Nullable HistoryRatePageViewModel model);

  @Nullable
  public HistoryRatePageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static IHistoryRatePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so there is no custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IHistoryRatePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root parent is only consulted for layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<IHistoryRatePlaceholderBinding>inflateInternal(inflater, R.layout.i_history_rate_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static IHistoryRatePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IHistoryRatePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stays detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<IHistoryRatePlaceholderBinding>inflateInternal(inflater, R.layout.i_history_rate_placeholder, null, false, component);
  }

  public static IHistoryRatePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IHistoryRatePlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from i_history_rate_placeholder.
    return (IHistoryRatePlaceholderBinding)bind(component, view, R.layout.i_history_rate_placeholder);
  }
}
