/*
 * Gives typed access to the eighteen views of the a_discount_scanner layout through the data
 * binding library, among them a CameraX PreviewView, capture, accept, decline and flash mode image
 * buttons, an action button with its description, and several frame and linear panels. Every
 * inflate and bind factory ends in ViewDataBinding with the a_discount_scanner layout id. The
 * class is abstract, so the object returned is a subclass that fills these final fields through
 * the protected constructor; nothing here shows or hides panels or drives the camera.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorretia.ratengoods.R;

public abstract class ADiscountScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accept;

  @NonNull
  public final Button action;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final TextView actionDescription;


  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final LinearLayout capturePanel;

  @NonNull
  public final ImageView captureResult;

  @NonNull
  public final ImageView decline;

  @NonNull
  public final ImageView flashMode;

  @NonNull
  public final FrameLayout photoPanel;

  /**
   * The CameraX view that displays a camera preview once a preview use case is attached to it.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final FrameLayout scannerArea;

  @NonNull
  public final FrameLayout scannerContainer;

  @NonNull
  public final LinearLayout scannerPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topPanel;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must pass each view in
   * exactly this position; swapping two of the same type, such as the six FrameLayouts or the five
   * ImageViews, would still compile but store the wrong view.
   */
  protected ADiscountScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accept, Button action, FrameLayout actionContainer,
      TextView actionDescription, AppBarLayout appbar, FrameLayout bottomPanel,
      ImageView capture, LinearLayout capturePanel, ImageView captureResult, ImageView decline,
      ImageView flashMode, FrameLayout photoPanel, PreviewView preview, FrameLayout scannerArea,
      FrameLayout scannerContainer, LinearLayout scannerPanel, Toolbar toolbar,
      FrameLayout topPanel) {
    // ViewDataBinding receives the component, root and count of observed fields before the
    // eighteen view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.action = action;
    this.actionContainer = actionContainer;
    this.actionDescription = actionDescription;
    this.appbar = appbar;
    this.bottomPanel = bottomPanel;
    this.capture = capture;
    this.capturePanel = capturePanel;
    this.captureResult = captureResult;
    this.decline = decline;
    this.flashMode = flashMode;
    this.photoPanel = photoPanel;
    this.preview = preview;
    this.scannerArea = scannerArea;
    this.scannerContainer = scannerContainer;
    this.scannerPanel = scannerPanel;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
  }

  @NonNull
  public static ADiscountScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADiscountScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ADiscountScannerBinding>inflateInternal(inflater, R.layout.a_discount_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ADiscountScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADiscountScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached with no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<ADiscountScannerBinding>inflateInternal(inflater, R.layout.a_discount_scanner, null, false, component);
  }

  public static ADiscountScannerBinding bind(@NonNull View view) {
    // Uses the library's default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ADiscountScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an a_discount_scanner layout, since that is the
    // layout id passed to the library.
    return (ADiscountScannerBinding)bind(component, view, R.layout.a_discount_scanner);
  }
}
