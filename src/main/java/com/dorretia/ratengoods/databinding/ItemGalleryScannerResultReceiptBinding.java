/*
 * Declares the typed binding for the gallery scanner's receipt result row, which carries one
 * bindable string value and no public view fields. The inflate overloads build the
 * item_gallery_scanner_result_receipt layout, with or without a parent. The bind overloads wrap a
 * view already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default component. The subclass implements setValue, and getValue returns whatever that setter
 * last stored, or null before it runs.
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

public abstract class ItemGalleryScannerResultReceiptBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter.
   */
  @Bindable
  protected String mValue;

  /**
   * No view fields are passed up because the layout exposes none to callers.
   */
  protected ItemGalleryScannerResultReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * With attachToRoot false, the caller still has to add the returned view to root.
   */
  @NonNull
  public static ItemGalleryScannerResultReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryScannerResultReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryScannerResultReceiptBinding>inflateInternal(inflater, R.layout.item_gallery_scanner_result_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryScannerResultReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryScannerResultReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryScannerResultReceiptBinding>inflateInternal(inflater, R.layout.item_gallery_scanner_result_receipt, null, false, component);
  }

  /**
   * Creates no views; the view must have been inflated from the receipt row layout for the cast in
   * the next overload to hold.
   */
  public static ItemGalleryScannerResultReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryScannerResultReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGalleryScannerResultReceiptBinding)bind(component, view, R.layout.item_gallery_scanner_result_receipt);
  }
}
