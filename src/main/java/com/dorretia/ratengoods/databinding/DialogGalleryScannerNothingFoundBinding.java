/*
 * Binds dialog_gallery_scanner_nothing_found through the data binding library rather than plain
 * view binding. The class is abstract and extends ViewDataBinding, so any instance is of a
 * concrete subclass. It holds two MaterialButtons, gotIt and selectAnother, plus an ImageView.
 * Every static entry point funnels into ViewDataBinding, and the non-deprecated overloads pass
 * DataBindingUtil's default component.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public abstract class DialogGalleryScannerNothingFoundBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton gotIt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton selectAnother;

  /**
   * Fields are filled straight from the arguments, with no lookup or null check here.
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected DialogGalleryScannerNothingFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton gotIt, ImageView image, MaterialButton selectAnother) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotIt = gotIt;
    this.image = image;
    this.selectAnother = selectAnother;
  }

  @NonNull
  public static DialogGalleryScannerNothingFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGalleryScannerNothingFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the library, so unlike the view binding classes there is no
    // separate addView step. The cast holds only if the binding made for this layout is of this
    // type.
    return (DialogGalleryScannerNothingFoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gallery_scanner_nothing_found, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGalleryScannerNothingFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGalleryScannerNothingFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogGalleryScannerNothingFoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gallery_scanner_nothing_found, null, false, component);
  }

  @NonNull
  public static DialogGalleryScannerNothingFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGalleryScannerNothingFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by naming the layout id, so the view must come from
    // dialog_gallery_scanner_nothing_found for the cast to succeed.
    return (DialogGalleryScannerNothingFoundBinding)bind(component, view, R.layout.dialog_gallery_scanner_nothing_found);
  }
}
