/*
 * Binds the f_onboarding_scanner_bottom_navigation layout, rooted in an OnboardingOverlay, to its
 * floating action button, text container and two text views. Both inflate overloads end in bind,
 * which casts the root and then looks up the four required children in a fixed order. bind stops
 * at the first absent child and throws an exception that names its id. Instances hold nothing
 * beyond these final fields, and getRoot returns the same overlay as onboardingOverlay.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.onboarding.OnboardingOverlay;

public final class FOnboardingScannerBottomNavigationBinding implements ViewBinding {
    @NonNull
    private final OnboardingOverlay rootView;

    @NonNull
    public final OnboardingOverlay onboardingOverlay;

    @NonNull
    public final FloatingActionButton scannerOverlay;

    @NonNull
    public final LinearLayout text;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    private FOnboardingScannerBottomNavigationBinding(@NonNull OnboardingOverlay rootView,
            @NonNull OnboardingOverlay onboardingOverlay,
            @NonNull FloatingActionButton scannerOverlay, @NonNull LinearLayout text,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.onboardingOverlay = onboardingOverlay;
        this.scannerOverlay = scannerOverlay;
        this.text = text;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public OnboardingOverlay getRoot() {
        return rootView;
    }

    @NonNull
    public static FOnboardingScannerBottomNavigationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FOnboardingScannerBottomNavigationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching while parent still shapes the layout params; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.f_onboarding_scanner_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FOnboardingScannerBottomNavigationBinding bind(@NonNull View rootView) {
        // Casting first means a root of another type fails with ClassCastException before any
        // child is searched.
        OnboardingOverlay onboardingOverlay = (OnboardingOverlay) rootView;

        int id;
        // Lookups run scanner_overlay, text, textView, textView2; if only textView2 is absent, id
        // holds R.id.textView2 at the break and the message names it.
        missingId: {
            id = R.id.scanner_overlay;
            // findChildViewById returns null when no child has the id; a child that is not a
            // FloatingActionButton fails with ClassCastException at this assignment.
            FloatingActionButton scannerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (scannerOverlay == null) {
                break missingId;
            }

            id = R.id.text;
            LinearLayout text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            return new FOnboardingScannerBottomNavigationBinding((OnboardingOverlay) rootView,
                    onboardingOverlay, scannerOverlay, text, textView, textView2);
        }
        // getResourceName turns the numeric id into its readable package, type and entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
