/*
 * Exposes the FrameLayout and Toolbar of the a_subproduct layout as final fields that are set once
 * in the constructor. The static inflate overloads create the views from R.layout.a_subproduct,
 * and bind wraps a view already inflated from that layout. Overloads without a component argument
 * forward DataBindingUtil's default component. The class declares no bindable variable, so it only
 * gives typed access to these two views.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;

public abstract class ASubproductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final Toolbar toolbar;

  protected ASubproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ASubproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASubproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a non-null root also provides the
    // layout params for the inflated root view.
    return ViewDataBinding.<ASubproductBinding>inflateInternal(inflater, R.layout.a_subproduct, root, attachToRoot, component);
  }

  @NonNull
  public static ASubproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASubproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is not attached and the caller has
    // to add it to a container.
    return ViewDataBinding.<ASubproductBinding>inflateInternal(inflater, R.layout.a_subproduct, null, false, component);
  }

  public static ASubproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ASubproductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from a_subproduct.
    return (ASubproductBinding)bind(component, view, R.layout.a_subproduct);
  }
}
