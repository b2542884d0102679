/*
 * Gives typed access to the scanner screen's views: the app bar and toolbar, a container, an
 * offline label, a camera-access panel with its button, and five image buttons. It declares no
 * bindable variables, so it only looks views up and never pushes data into them. Callers obtain it
 * through an inflate overload that builds R.layout.activity_xscanner, or through bind on a view
 * tree already inflated from that layout. The three-argument and one-argument inflate forms and
 * the one-argument bind fill in DataBindingUtil's default component and then delegate to the
 * overloads marked @Deprecated, so each route ends in the same ViewDataBinding call.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public abstract class ActivityXscannerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton cameraAccessAllow;

  @NonNull
  public final FrameLayout cameraAccessDialog;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView offline;

  @NonNull
  public final ImageButton scannerAr;

  @NonNull
  public final ImageButton scannerGallery;

  @NonNull
  public final ImageButton scannerGo;

  @NonNull
  public final ImageButton scannerLight;

  @NonNull
  public final ImageButton scannerSound;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view unchanged in its matching final field after the superclass has taken the root
   * and the local field count.
   */
  protected ActivityXscannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton cameraAccessAllow, FrameLayout cameraAccessDialog,
      FrameLayout container, TextView offline, ImageButton scannerAr, ImageButton scannerGallery,
      ImageButton scannerGo, ImageButton scannerLight, ImageButton scannerSound, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cameraAccessAllow = cameraAccessAllow;
    this.cameraAccessDialog = cameraAccessDialog;
    this.container = container;
    this.offline = offline;
    this.scannerAr = scannerAr;
    this.scannerGallery = scannerGallery;
    this.scannerGo = scannerGo;
    this.scannerLight = scannerLight;
    this.scannerSound = scannerSound;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityXscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false root only
    // provides layout params.
    return ViewDataBinding.<ActivityXscannerBinding>inflateInternal(inflater, R.layout.activity_xscanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXscannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityXscannerBinding>inflateInternal(inflater, R.layout.activity_xscanner, null, false, component);
  }

  public static ActivityXscannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXscannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_xscanner, because the lookup is
    // keyed by that layout id.
    return (ActivityXscannerBinding)bind(component, view, R.layout.activity_xscanner);
  }
}
