/*
 * Declares the data binding type for the AR scanner layout, exposing only its hint text view. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). They then
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.f_ar_scanner,
 * while a subclass constructor supplies the hint view.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableTextView;

public abstract class FArScannerBinding extends ViewDataBinding {
  @NonNull
  public final AdaptableTextView hint;

  /**
   * Subclasses pass the located hint view, and _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected FArScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptableTextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
  }

  @NonNull
  public static FArScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FArScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root.
    return ViewDataBinding.<FArScannerBinding>inflateInternal(inflater, R.layout.f_ar_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FArScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FArScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FArScannerBinding>inflateInternal(inflater, R.layout.f_ar_scanner, null, false, component);
  }

  @NonNull
  public static FArScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FArScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from f_ar_scanner; the layout ID tells the base class which
    // binding to create.
    return (FArScannerBinding)bind(component, view, R.layout.f_ar_scanner);
  }
}
