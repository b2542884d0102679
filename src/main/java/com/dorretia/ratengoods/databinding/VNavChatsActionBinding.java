/*
 * Wraps the inflated chat-action layout, a frame holding a counter chip, and exposes the chip
 * directly. inflate builds the view tree and passes it to bind, which looks the chip up by id and
 * fails at once if it is absent.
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

import com.google.android.material.chip.Chip;
import com.dorretia.ratengoods.R;

public final class VNavChatsActionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Chip counter;

    private VNavChatsActionBinding(@NonNull FrameLayout rootView,
                                   @NonNull Chip counter) {
        this.rootView = rootView;
        this.counter = counter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VNavChatsActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VNavChatsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout parameters;
        // attaching is then done explicitly, which needs a non-null parent.
        @NonNull final View root = inflater.inflate(R.layout.v_nav_chats_action, parent, false);

        if (attachToParent) {

            parent.addView(root);
        }



        return bind(root);
    }

    @NonNull
    public static VNavChatsActionBinding bind(@NonNull View rootView) {


        final Chip counter = (Chip) ViewBindings.findChildViewById(rootView, R.id.counter);
        if (counter == null) {
            // A missing chip raises a NullPointerException naming the resource instead of
            // returning a half-built binding.
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.counter)));
        }

        // The root is cast to FrameLayout, so a root of any other type fails here with
        // ClassCastException.
        return new VNavChatsActionBinding((FrameLayout) rootView, counter

        );
    }
}
