/*
 * Gives typed access to a linear-layout item holding one custom text view with the id invite; bind
 * locates it and throws with the resource name when it is missing.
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
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public final class HSoicalInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VectorCompatTextView invite;

    private HSoicalInviteBinding(@NonNull LinearLayout rootView,
        @NonNull VectorCompatTextView invite) {
        this.rootView = rootView;
        this.invite = invite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HSoicalInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HSoicalInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind runs on the new root; attaching it by hand requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.h_soical_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HSoicalInviteBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this block, so control reaches the throw, whose message
        // names the id that was looked up.
        missingId: {
            id = R.id.invite;
            VectorCompatTextView invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            // The root view must be a LinearLayout for this cast.
            return new HSoicalInviteBinding((LinearLayout) rootView, invite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
