/*
 * Wires a photo-source dialog: the camera and gallery text views go into fields on the dialog and
 * call its capture and gallery methods on click. A third view, cancel, is only wired to
 * onCancelClick and is never exposed as a field. All three clickable views are kept in this
 * binding so unbind can remove their listeners; unbind throws if it is called a second time.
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

public class ChoosePhotoSourceDialog_ViewBinding implements Unbinder {
    private ChoosePhotoSourceDialog target;

    private View cameraSourceView;
    private View gallerySourceView;
    private View cancelView;

    @UiThread
    public ChoosePhotoSourceDialog_ViewBinding(final ChoosePhotoSourceDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing; castView then throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.camera_source, "field 'cameraSource' and method 'captureImage'");
        target.cameraSource = Utils.castView(view, R.id.camera_source, "field 'cameraSource'", TextView.class);
        cameraSourceView = view;
        // Debounced, so a rapid second tap is dropped until the main thread has handled the first
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.captureImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.gallery_source, "field 'gallerySource' and method 'openGallery'");
        target.gallerySource = Utils.castView(view, R.id.gallery_source, "field 'gallerySource'", TextView.class);
        gallerySourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openGallery();
            }
        });
        // Cancel has no field on the dialog, so this binding holds the only stored reference to
        // it.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePhotoSourceDialog target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cameraSource = null;
        target.gallerySource = null;

        // Each of the three listeners is cleared before its reference is dropped, so no view keeps
        // calling into the dialog after unbind.
        cameraSourceView.setOnClickListener(null);
        cameraSourceView = null;
        gallerySourceView.setOnClickListener(null);
        gallerySourceView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
