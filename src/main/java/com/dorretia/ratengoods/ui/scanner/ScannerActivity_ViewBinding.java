/*
 * Fills ScannerActivity's view fields by id from its window and wires the camera-access button to
 * cameraAccessAction, then undoes both in unbind. The binding must be created after the activity's
 * content view is set, because each required lookup throws when its id is absent or its view has
 * the wrong class. After unbind all bound fields are null, and a second unbind throws.
 */
package com.dorretia.ratengoods.ui.scanner;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ScannerActivity_ViewBinding implements Unbinder {
  private ScannerActivity target;

  /**
   * Holds the camera-access button so unbind can detach its click listener.
   */
  private View view7f0a0094;

  @UiThread
  public ScannerActivity_ViewBinding(ScannerActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing or the view is not of
    // the given class.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.mGoView = Utils.findRequiredViewAsType(source, R.id.go, "field 'mGoView'", ImageButton.class);
    target.mSoundView = Utils.findRequiredViewAsType(source, R.id.sound, "field 'mSoundView'", ImageButton.class);
    target.mFlashView = Utils.findRequiredViewAsType(source, R.id.flash, "field 'mFlashView'", ImageButton.class);
    target.mOfflineView = Utils.findRequiredView(source, R.id.container, "field 'mOfflineView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.cameraAccessDialog = Utils.findRequiredViewAsType(source, R.id.camera_access_dialog, "field 'cameraAccessDialog'", ViewGroup.class);
    target.products = Utils.findRequiredViewAsType(source, R.id.products, "field 'products'", RecyclerView.class);
    target.scannerLine = Utils.findRequiredView(source, R.id.scanner_line, "field 'scannerLine'");
    target.matchingName = Utils.findRequiredViewAsType(source, R.id.matching_name, "field 'matchingName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.camera_access_action, "method 'cameraAccessAction'");
    view7f0a0094 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so cameraAccessAction is not run
    // twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraAccessAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannerActivity target = this.target;
    // The null target marks the bindings as released; a repeated unbind fails here instead of
    // touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.mGoView = null;
    target.mSoundView = null;
    target.mFlashView = null;
    target.mOfflineView = null;
    target.mToolbar = null;
    target.cameraAccessDialog = null;
    target.products = null;
    target.scannerLine = null;
    target.matchingName = null;

    // Clearing the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
  }
}
