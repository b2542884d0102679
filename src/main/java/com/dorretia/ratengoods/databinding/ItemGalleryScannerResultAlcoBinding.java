/*
 * Declares the binding for the item_gallery_scanner_result_alco layout, holding a bindable
 * ScanResult and a bindable Boolean found, whose setters the concrete subclass implements. It
 * exposes no child views. Callers reach it through the static inflate and bind methods, which
 * resolve the layout via ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

public abstract class ItemGalleryScannerResultAlcoBinding extends ViewDataBinding {
  @Bindable
  protected ScanResult mResult;

  /**
   * Boxed so it can be null; the subclass hides the status text when it is.
   */
  @Bindable
  protected Boolean mFound;

  protected ItemGalleryScannerResultAlcoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root is passed on; no child view fields are kept here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResult(@Nullable ScanResult result);

  @Nullable
  public ScanResult getResult() {
    return mResult;
  }

  /**
   * The subclass stores the value, which may be null, and queues a rebind.
   */
  public abstract void setFound(@Nullable Boolean found);

  @Nullable
  public Boolean getFound() {
    return mFound;
  }

  @NonNull
  public static ItemGalleryScannerResultAlcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryScannerResultAlcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryScannerResultAlcoBinding>inflateInternal(inflater, R.layout.item_gallery_scanner_result_alco, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryScannerResultAlcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryScannerResultAlcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemGalleryScannerResultAlcoBinding>inflateInternal(inflater, R.layout.item_gallery_scanner_result_alco, null, false, component);
  }

  public static ItemGalleryScannerResultAlcoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryScannerResultAlcoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an item_gallery_scanner_result_alco layout.
    return (ItemGalleryScannerResultAlcoBinding)bind(component, view, R.layout.item_gallery_scanner_result_alco);
  }
}
