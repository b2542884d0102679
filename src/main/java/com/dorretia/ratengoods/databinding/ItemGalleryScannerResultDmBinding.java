/*
 * Declares the binding for the item_gallery_scanner_result_dm layout with one bindable ScanResult,
 * whose setter the concrete subclass implements. The inflate overloads pass
 * R.layout.item_gallery_scanner_result_dm to ViewDataBinding.inflateInternal, and bind passes it
 * to the base bind. DataBindingUtil.getDefaultComponent() fills in when no component is given.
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

public abstract class ItemGalleryScannerResultDmBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setResult and read by getResult; it is null until then.
   */
  @Bindable
  protected ScanResult mResult;

  protected ItemGalleryScannerResultDmBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the result and marks the data text for refresh; null is accepted.
   */
  public abstract void setResult(@Nullable ScanResult result);

  @Nullable
  public ScanResult getResult() {
    return mResult;
  }

  @NonNull
  public static ItemGalleryScannerResultDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false it only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryScannerResultDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryScannerResultDmBinding>inflateInternal(inflater, R.layout.item_gallery_scanner_result_dm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryScannerResultDmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryScannerResultDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is returned detached.
    return ViewDataBinding.<ItemGalleryScannerResultDmBinding>inflateInternal(inflater, R.layout.item_gallery_scanner_result_dm, null, false, component);
  }

  public static ItemGalleryScannerResultDmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryScannerResultDmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_gallery_scanner_result_dm.
    return (ItemGalleryScannerResultDmBinding)bind(component, view, R.layout.item_gallery_scanner_result_dm);
  }
}
