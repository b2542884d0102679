/*
 * Wraps a linear-layout item that exposes no child views, only its root.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;

public final class HSoicalFriendsJoinedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HSoicalFriendsJoinedBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HSoicalFriendsJoinedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HSoicalFriendsJoinedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.h_soical_friends_joined, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HSoicalFriendsJoinedBinding bind(@NonNull View rootView) {
        // No child lookup is needed, so the only check is for a null root, reported with the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new HSoicalFriendsJoinedBinding((LinearLayout) rootView);
    }
}
