/*
 * Binds the f_permission_rationale layout, rooted in a ConstraintLayout, to its two buttons,
 * picture, picture container and two text views. inflate builds the tree without attaching and
 * passes the root to bind. bind looks up all six children by id in a fixed order, then either
 * builds the binding or throws naming the first id not found. The root is cast only after every
 * lookup succeeds, and instances hold nothing beyond these final references.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.FadeableLayout;

public final class FPermissionRationaleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button allow;

    @NonNull
    public final Button notNow;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final FadeableLayout pictureContainer;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    private FPermissionRationaleBinding(@NonNull ConstraintLayout rootView, @NonNull Button allow,
            @NonNull Button notNow, @NonNull ImageView picture,
            @NonNull FadeableLayout pictureContainer, @NonNull TextView text,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.allow = allow;
        this.notNow = notNow;
        this.picture = picture;
        this.pictureContainer = pictureContainer;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent shape the layout params without attaching; the manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.f_permission_rationale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FPermissionRationaleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run allow, not_now, picture, picture_container, text, title; if everything up to
        // picture is found but picture_container is not, the break leaves id at
        // R.id.picture_container.
        missingId: {
            id = R.id.allow;
            // findChildViewById returns null when no child has the id; a child of another type
            // fails with ClassCastException at the typed assignment.
            Button allow = ViewBindings.findChildViewById(rootView, id);
            if (allow == null) {
                break missingId;
            }

            id = R.id.not_now;
            Button notNow = ViewBindings.findChildViewById(rootView, id);
            if (notNow == null) {
                break missingId;
            }

            id = R.id.picture;
            ImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.picture_container;
            FadeableLayout pictureContainer = ViewBindings.findChildViewById(rootView, id);
            if (pictureContainer == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Because the root cast comes last, a root that is not a ConstraintLayout throws
            // ClassCastException only after all six children were found.
            return new FPermissionRationaleBinding((ConstraintLayout) rootView, allow, notNow,
                    picture, pictureContainer, text, title);
        }
        // getResourceName turns the failed numeric id into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for any required child missing from the layout, even though no null was
        // dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
