/*
 * Connects the two choices of a photo-source bottom sheet to the dialog. Each text view is stored
 * in a field on the dialog and wired so that a click calls the dialog's capture or gallery method.
 * This binding keeps its own reference to both views so unbind can detach their listeners. Unbind
 * may run only once.
 */
package com.dorretia.ratengoods.ui.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class ChoosePhotoSourceBottomSheetDialog_ViewBinding implements Unbinder {
    private ChoosePhotoSourceBottomSheetDialog target;

    private View cameraSourceView;
    private View gallerySourceView;

    @UiThread
    public ChoosePhotoSourceBottomSheetDialog_ViewBinding(final ChoosePhotoSourceBottomSheetDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click target; the description names both so a
        // missing view reports which binding failed.
        view = Utils.findRequiredView(source, R.id.camera_source, "field 'cameraSource' and method 'captureImage'");
        target.cameraSource = Utils.castView(view, R.id.camera_source, "field 'cameraSource'", TextView.class);
        cameraSourceView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls captureImage only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.captureImage();
            }
        });
        // Same pattern as the camera choice, calling openGallery instead.
        view = Utils.findRequiredView(source, R.id.gallery_source, "field 'gallerySource' and method 'openGallery'");
        target.gallerySource = Utils.castView(view, R.id.gallery_source, "field 'gallerySource'", TextView.class);
        gallerySourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openGallery();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePhotoSourceBottomSheetDialog target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cameraSource = null;
        target.gallerySource = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which keep
        // a reference to the dialog.
        cameraSourceView.setOnClickListener(null);
        cameraSourceView = null;
        gallerySourceView.setOnClickListener(null);
        gallerySourceView = null;
    }
}
