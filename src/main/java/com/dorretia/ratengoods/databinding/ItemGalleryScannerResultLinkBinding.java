/*
 * Declares the binding for the item_gallery_scanner_result_link layout with a single bindable
 * ScanResult; the concrete subclass implements its setter and the view updates. Static inflate and
 * bind methods resolve R.layout.item_gallery_scanner_result_link through ViewDataBinding, filling
 * in DataBindingUtil.getDefaultComponent() when the caller supplies no component.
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
import com.dorretia.ratengoods.ui.gallery_scanner.ScanResult;

public abstract class ItemGalleryScannerResultLinkBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setResult; getResult returns it, and it is null before any set.
   */
  @Bindable
  protected ScanResult mResult;

  protected ItemGalleryScannerResultLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the result and queues a rebind; null is allowed.
   */
  public abstract void setResult(@Nullable ScanResult result);

  @Nullable
  public ScanResult getResult() {
    return mResult;
  }

  @NonNull
  public static ItemGalleryScannerResultLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryScannerResultLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryScannerResultLinkBinding>inflateInternal(inflater, R.layout.item_gallery_scanner_result_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryScannerResultLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryScannerResultLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root.
    return ViewDataBinding.<ItemGalleryScannerResultLinkBinding>inflateInternal(inflater, R.layout.item_gallery_scanner_result_link, null, false, component);
  }

  public static ItemGalleryScannerResultLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryScannerResultLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an item_gallery_scanner_result_link layout.
    return (ItemGalleryScannerResultLinkBinding)bind(component, view, R.layout.item_gallery_scanner_result_link);
  }
}
