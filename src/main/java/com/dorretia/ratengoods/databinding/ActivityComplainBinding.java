/*
 * Gives typed access to the views of the complaint form. inflate always inflates without
 * attaching, adds the root to the parent only when asked, and then calls bind. bind looks up the
 * toolbar, hint, message field and send button in order. If one is absent it stops at the first
 * missing view and throws with that view's resource name. Otherwise it wraps the root, which must
 * be a LinearLayout, together with the four views. getRoot returns that root.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

/**
 * View binding for activity_complain: the complaint form with its hint, message field and send
 * button under a toolbar.
 */
public final class ActivityComplainBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; bind stores the view it was given here after
     * casting it.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView complaintHint;

    @NonNull
    public final android.widget.EditText complaintMessage;

    @NonNull
    public final com.google.android.material.button.MaterialButton complaintSend;

    private ActivityComplainBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull android.widget.TextView complaintHint, @NonNull android.widget.EditText complaintMessage, @NonNull com.google.android.material.button.MaterialButton complaintSend) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.complaintHint = complaintHint;
        this.complaintMessage = complaintMessage;
        this.complaintSend = complaintSend;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so layout params from a parent are not applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself rather
        // than the parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_complain, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComplainBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block allows any missing view to jump to the shared error path; id is
        // assigned before each lookup so that the error reports the view that failed.
        missingId: {
            id = R.id.toolbar;
            // Searches the descendants of rootView; a null result means the layout has no view
            // with this id.
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.complaint_hint;
            android.widget.TextView complaintHint = ViewBindings.findChildViewById(rootView, id);
            if (complaintHint == null) {
                break missingId;
            }

            id = R.id.complaint_message;
            android.widget.EditText complaintMessage = ViewBindings.findChildViewById(rootView, id);
            if (complaintMessage == null) {
                break missingId;
            }

            id = R.id.complaint_send;
            com.google.android.material.button.MaterialButton complaintSend = ViewBindings.findChildViewById(rootView, id);
            if (complaintSend == null) {
                break missingId;
            }

            // Reached only when all four views were found; rootView must be a LinearLayout or the
            // cast throws.
            return new ActivityComplainBinding((android.widget.LinearLayout) rootView, toolbar, complaintHint, complaintMessage, complaintSend);
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
