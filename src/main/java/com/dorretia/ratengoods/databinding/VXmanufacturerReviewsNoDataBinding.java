/*
 * Declares the reviews no-data binding, which carries one bindable value, a CharSequence message,
 * and exposes no views. setMessage is left to a subclass, and getMessage returns the stored
 * message, which is null until one is set. Every inflate and bind overload passes the same layout
 * resource to ViewDataBinding, using the default component from DataBindingUtil unless one is
 * supplied.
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

public abstract class VXmanufacturerReviewsNoDataBinding extends ViewDataBinding {
  /**
   * Holds the message given to a subclass's setMessage; it may be null.
   */
  @Bindable
  protected CharSequence mMessage;

  protected VXmanufacturerReviewsNoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count goes straight to the base class; this class adds no view fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable CharSequence Message);

  @Nullable
  public CharSequence getMessage() {
    return mMessage;
  }

  @NonNull
  public static VXmanufacturerReviewsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXmanufacturerReviewsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a parent given, the inflated root is added to that parent; the
    // parent also supplies layout parameters.
    return ViewDataBinding.<VXmanufacturerReviewsNoDataBinding>inflateInternal(inflater, R.layout.v_xmanufacturer_reviews_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static VXmanufacturerReviewsNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VXmanufacturerReviewsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VXmanufacturerReviewsNoDataBinding>inflateInternal(inflater, R.layout.v_xmanufacturer_reviews_no_data, null, false, component);
  }

  /**
   * Expects a view inflated from the no-data layout; the cast fails if the binding found for it is
   * of another type.
   */
  public static VXmanufacturerReviewsNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VXmanufacturerReviewsNoDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VXmanufacturerReviewsNoDataBinding)bind(component, view, R.layout.v_xmanufacturer_reviews_no_data);
  }
}
