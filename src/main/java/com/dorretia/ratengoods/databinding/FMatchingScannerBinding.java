/*
 * Holds the FrameLayout root and three required child views of the matching scanner layout.
 * inflate inflates the layout unattached, adds it to the parent itself if asked, and passes the
 * root to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class FMatchingScannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView matchingName;

    @NonNull
    public final View scannerLine;

    @NonNull
    public final SurfaceView surface;

    private FMatchingScannerBinding(@NonNull FrameLayout rootView, @NonNull TextView matchingName,
            @NonNull View scannerLine, @NonNull SurfaceView surface) {
        this.rootView = rootView;
        this.matchingName = matchingName;
        this.scannerLine = scannerLine;
        this.surface = surface;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FMatchingScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FMatchingScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the view is added by hand below, so the returned root
        // is the inflated layout rather than the parent. Asking to attach with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.f_matching_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FMatchingScannerBinding bind(@NonNull View rootView) {
        // id always holds the id tried last, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.matching_name;
            TextView matchingName = ViewBindings.findChildViewById(rootView, id);
            if (matchingName == null) {
                break missingId;
            }

            id = R.id.scanner_line;
            View scannerLine = ViewBindings.findChildViewById(rootView, id);
            if (scannerLine == null) {
                break missingId;
            }

            id = R.id.surface;
            SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
            if (surface == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other type throws
            // ClassCastException.
            return new FMatchingScannerBinding((FrameLayout) rootView, matchingName, scannerLine,
                    surface);
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
