/*
 * Holds direct references to the children of the f_onboarding_scanner layout, whose root is an
 * OnboardingOverlay. inflate builds the view tree and hands its root to bind. bind casts the root
 * and looks up each required child by id. It then either builds the binding or throws with the
 * name of the first id it could not find.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;
import com.dorretia.ratengoods.ui.onboarding.OnboardingOverlay;

public final class FOnboardingScannerBinding implements ViewBinding {
    @NonNull
    private final OnboardingOverlay rootView;

    @NonNull
    public final OnboardingOverlay onboardingOverlay;

    @NonNull
    public final ScannerButton scannerOverlay;

    @NonNull
    public final LinearLayout text;

    private FOnboardingScannerBinding(@NonNull OnboardingOverlay rootView,
            @NonNull OnboardingOverlay onboardingOverlay, @NonNull ScannerButton scannerOverlay,
            @NonNull LinearLayout text) {
        // rootView and onboardingOverlay are the same object, since bind casts one root view for
        // both.
        this.rootView = rootView;
        this.onboardingOverlay = onboardingOverlay;
        this.scannerOverlay = scannerOverlay;
        this.text = text;
    }

    @Override
    @NonNull
    public OnboardingOverlay getRoot() {
        return rootView;
    }

    @NonNull
    public static FOnboardingScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FOnboardingScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent shape the layout params without attaching; attaching happens
        // below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.f_onboarding_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FOnboardingScannerBinding bind(@NonNull View rootView) {
        // A root that is not an OnboardingOverlay throws ClassCastException here, before any
        // lookup.
        OnboardingOverlay onboardingOverlay = (OnboardingOverlay) rootView;

        int id;
        // Each failed lookup breaks out with id still holding the id that failed: if
        // scanner_overlay is found but text is not, the message names text.
        missingId: {
            id = R.id.scanner_overlay;
            // findChildViewById returns null when no child has the id; a child of another type
            // fails with ClassCastException at this typed assignment.
            ScannerButton scannerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (scannerOverlay == null) {
                break missingId;
            }

            id = R.id.text;
            LinearLayout text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new FOnboardingScannerBinding((OnboardingOverlay) rootView, onboardingOverlay,
                    scannerOverlay, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for any required child missing from the layout, even though no null was
        // dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
