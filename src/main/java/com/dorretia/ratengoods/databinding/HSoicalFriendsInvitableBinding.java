/*
 * Gives typed access to a linear-layout item whose only looked-up child is a select-all button.
 * inflate builds the view, and bind finds the button by id, failing with the resource name when it
 * is absent.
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

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class HSoicalFriendsInvitableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton selectAll;

    private HSoicalFriendsInvitableBinding(@NonNull LinearLayout rootView,
        @NonNull MaterialButton selectAll) {
        this.rootView = rootView;
        this.selectAll = selectAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HSoicalFriendsInvitableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HSoicalFriendsInvitableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is done separately, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.h_soical_friends_invitable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HSoicalFriendsInvitableBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labelled block skips the return and reaches the throw, with id
        // naming the view that was not found.
        missingId: {
            id = R.id.select_all;
            MaterialButton selectAll = ViewBindings.findChildViewById(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws.
            return new HSoicalFriendsInvitableBinding((LinearLayout) rootView, selectAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
