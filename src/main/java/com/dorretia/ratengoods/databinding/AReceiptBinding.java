/*
 * Declares the binding for the a_receipt layout, which exposes only a FrameLayout named
 * receiptContainer and no variables. The static inflate and bind factories call
 * ViewDataBinding.inflateInternal or bind with that layout id, and use the default component when
 * none is passed.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class AReceiptBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout receiptContainer;

  /**
   * The subclass supplies the count of observable fields and the container view taken from its
   * mapped bindings.
   */
  protected AReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout receiptContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptContainer = receiptContainer;
  }

  @NonNull
  public static AReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; whether the view is added to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AReceiptBinding>inflateInternal(inflater, R.layout.a_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static AReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AReceiptBinding>inflateInternal(inflater, R.layout.a_receipt, null, false, component);
  }

  @NonNull
  public static AReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from a_receipt.
    return (AReceiptBinding)bind(component, view, R.layout.a_receipt);
  }
}
