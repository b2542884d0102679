/*
 * Wraps the a_transaction layout, whose only referenced view is the transactionContainer
 * FrameLayout, stored once in the constructor. The static inflate overloads build the views from
 * R.layout.a_transaction, and bind attaches a binding to a view already inflated from that layout.
 * Overloads without a component argument forward DataBindingUtil's default component. No bindable
 * variables are declared.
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

public abstract class ATransactionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout transactionContainer;

  protected ATransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout transactionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionContainer = transactionContainer;
  }

  @NonNull
  public static ATransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ATransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; a non-null root also supplies layout
    // params for the inflated root.
    return ViewDataBinding.<ATransactionBinding>inflateInternal(inflater, R.layout.a_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ATransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ATransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view is left unattached for the caller to add.
    return ViewDataBinding.<ATransactionBinding>inflateInternal(inflater, R.layout.a_transaction, null, false, component);
  }

  public static ATransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ATransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from a_transaction.
    return (ATransactionBinding)bind(component, view, R.layout.a_transaction);
  }
}
