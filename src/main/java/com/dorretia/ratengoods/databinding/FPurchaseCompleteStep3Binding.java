/*
 * Holds typed references to the two MaterialButtons and the FrameLayout root of the
 * f_purchase_complete_step_3 layout. Both inflate overloads inflate without attaching and then
 * call bind. bind looks up each required button by ID and throws if either is absent. items is the
 * root itself rather than a child.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class FPurchaseCompleteStep3Binding implements ViewBinding {

    // views
    @NonNull
    public final MaterialButton auth;
    @NonNull
    public final MaterialButton guest;
    @NonNull
    public final FrameLayout items;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so an instance only comes from bind after both buttons were found.
     */
    private FPurchaseCompleteStep3Binding(@NonNull FrameLayout rootView, @NonNull MaterialButton auth, @NonNull MaterialButton guest, @NonNull FrameLayout items) {
        this.rootView = rootView;
        this.auth = auth;
        this.guest = guest;
        this.items = items;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FPurchaseCompleteStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FPurchaseCompleteStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so the returned root is
        // the inflated view and not the parent. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.f_purchase_complete_step_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FPurchaseCompleteStep3Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, with id holding the ID
        // that was not found. For example, if auth is found but guest is not, id is R.id.guest and
        // the message names that resource.
        missingId: {
            id = R.id.auth;
            MaterialButton auth = ViewBindings.findChildViewById(rootView, id);
            if (auth == null) {
                break missingId;
            }

            id = R.id.guest;
            MaterialButton guest = ViewBindings.findChildViewById(rootView, id);
            if (guest == null) {
                break missingId;
            }

            // items aliases the root view, so this cast assumes the layout's root is a
            // FrameLayout. Any other root type throws ClassCastException here.
            FrameLayout items = (FrameLayout) rootView;

            return new FPurchaseCompleteStep3Binding((FrameLayout) rootView, auth, guest, items);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
