/*
 * Gives typed access to an empty-friends item: a linear layout holding an invite button and a
 * message text view, both required. bind looks them up in turn and throws with the first missing
 * view's resource name.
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

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class HSoicalNoFriendsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton inviteFriends;

    @NonNull
    public final TextView inviteMessage;

    private HSoicalNoFriendsBinding(@NonNull LinearLayout rootView,
        @NonNull MaterialButton inviteFriends, @NonNull TextView inviteMessage) {
        this.rootView = rootView;
        this.inviteFriends = inviteFriends;
        this.inviteMessage = inviteMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HSoicalNoFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HSoicalNoFriendsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens separately and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.h_soical_no_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HSoicalNoFriendsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always holds the view being searched, so on failure the message names that view
            // and not a later one; the button is checked before the message.
            id = R.id.invite_friends;
            MaterialButton inviteFriends = ViewBindings.findChildViewById(rootView, id);
            if (inviteFriends == null) {
                break missingId;
            }

            id = R.id.invite_message;
            TextView inviteMessage = ViewBindings.findChildViewById(rootView, id);
            if (inviteMessage == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root must be a LinearLayout for the
            // cast.
            return new HSoicalNoFriendsBinding((LinearLayout) rootView, inviteFriends,
                    inviteMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
