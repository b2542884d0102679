/*
 * Declares the binding for the category item layout, holding a CategoryViewModel in mVm for the
 * concrete subclass to bind. Each static inflate and bind overload ends at the same layout
 * resource. The overloads without a component use the default binding component, and the
 * deprecated ones let callers pass one explicitly.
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
import com.dorretia.ratengoods.purchase.viewmodel.CategoryViewModel;

public abstract class IPurchaseOnlineCategoryBinding extends ViewDataBinding {

    /**
     * Read back through getVm. It is written by the subclass's setVm, which also schedules the
     * rebind.
     */
    @Bindable
    protected CategoryViewModel mVm;

  protected IPurchaseOnlineCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and mark the binding dirty so the view is refreshed.
   */
  public abstract void setVm(@Nullable CategoryViewModel vm);

    public @Nullable CategoryViewModel getVm() {
        return mVm;
    }

  @NonNull
  public static IPurchaseOnlineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPurchaseOnlineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the category layout and returns its binding cast to this type.
    return ViewDataBinding.<IPurchaseOnlineCategoryBinding>inflateInternal(inflater, R.layout.i_purchase_online_category, root, attachToRoot, component);
  }

  @NonNull
  public static IPurchaseOnlineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IPurchaseOnlineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IPurchaseOnlineCategoryBinding>inflateInternal(inflater, R.layout.i_purchase_online_category, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static IPurchaseOnlineCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IPurchaseOnlineCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the category layout.
    return (IPurchaseOnlineCategoryBinding)bind(component, view, R.layout.i_purchase_online_category);
  }
}
