/*
 * Gives typed access to the about-settings screen's toolbar and four TextViews under a
 * LinearLayout root. Both inflate overloads inflate a_settings_about without attaching, optionally
 * add the result to the parent, and pass it to bind. Bind looks the five views up in a fixed order
 * and returns a holder of final references only when every one exists. If any view is missing,
 * bind throws a NullPointerException naming the first absent id.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class ASettingsAboutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView settingsAboutUserAgreement;

    @NonNull
    public final TextView settingsAboutUserLicense;

    @NonNull
    public final TextView settingsAboutUserPrivacy;

    @NonNull
    public final TextView settingsAboutUserRules;

    @NonNull
    public final Toolbar toolbar;

    private ASettingsAboutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView settingsAboutUserAgreement, @NonNull TextView settingsAboutUserLicense,
            @NonNull TextView settingsAboutUserPrivacy, @NonNull TextView settingsAboutUserRules,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.settingsAboutUserAgreement = settingsAboutUserAgreement;
        this.settingsAboutUserLicense = settingsAboutUserLicense;
        this.settingsAboutUserPrivacy = settingsAboutUserPrivacy;
        this.settingsAboutUserRules = settingsAboutUserRules;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ASettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with false, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ASettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when requested, the view is added afterwards with addView,
        // so getRoot is the inflated view itself, not the parent.
        View root = inflater.inflate(R.layout.a_settings_about, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ASettingsAboutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error message after the block names the failing view.
        int id;
        // Each null result breaks to the code after this block; finding all five views reaches the
        // return inside it.
        missingId: {
            // The lookups stop at the first missing view, so only that one is reported even if
            // several are absent.
            id = R.id.settings_about_user_agreement;
            TextView settingsAboutUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (settingsAboutUserAgreement == null) {
                break missingId;
            }

            id = R.id.settings_about_user_license;
            TextView settingsAboutUserLicense = ViewBindings.findChildViewById(rootView, id);
            if (settingsAboutUserLicense == null) {
                break missingId;
            }

            id = R.id.settings_about_user_privacy;
            TextView settingsAboutUserPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (settingsAboutUserPrivacy == null) {
                break missingId;
            }

            id = R.id.settings_about_user_rules;
            TextView settingsAboutUserRules = ViewBindings.findChildViewById(rootView, id);
            if (settingsAboutUserRules == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a different root type throws
            // ClassCastException.
            return new ASettingsAboutBinding((LinearLayout) rootView, settingsAboutUserAgreement,
                    settingsAboutUserLicense, settingsAboutUserPrivacy, settingsAboutUserRules,
                    toolbar);
        }
        // Example: if settings_about_user_privacy is absent, the first two lookups succeed, id
        // stays at that value, and the message ends in its package:id/settings_about_user_privacy
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
