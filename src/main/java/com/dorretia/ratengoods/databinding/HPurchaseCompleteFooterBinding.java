/*
 * Declares the data binding for the purchase complete footer layout, which has one bindable
 * variable: a PurchaseCompleteViewModel. The concrete subclass implements setVm and applies the
 * view model to the views. The static inflate and bind overloads supply the default component when
 * none is given and forward to ViewDataBinding helpers keyed by the layout id.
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
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel;

public abstract class HPurchaseCompleteFooterBinding extends ViewDataBinding {
  /**
   * Marked bindable and read back by getVm; it stays null until a value is stored.
   */
  @Bindable
  protected PurchaseCompleteViewModel mVm;

  protected HPurchaseCompleteFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding for this layout decides how the view model reaches the
   * views; the annotation allows null.
   */
  public abstract void setVm(@Nullable PurchaseCompleteViewModel vm);

  @Nullable
  public PurchaseCompleteViewModel getVm() {
    // Returns the last stored view model, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static HPurchaseCompleteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HPurchaseCompleteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HPurchaseCompleteFooterBinding>inflateInternal(inflater, R.layout.h_purchase_complete_footer, root, attachToRoot, component);
  }

  @NonNull
  public static HPurchaseCompleteFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HPurchaseCompleteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view tree.
    return ViewDataBinding.<HPurchaseCompleteFooterBinding>inflateInternal(inflater, R.layout.h_purchase_complete_footer, null, false, component);
  }

  public static HPurchaseCompleteFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HPurchaseCompleteFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this class; a view from another
    // layout yields a different binding type.
    return (HPurchaseCompleteFooterBinding)bind(component, view, R.layout.h_purchase_complete_footer);
  }
}
