/*
 * Holds the LinearLayout root of the messages drawer layout and ten views inside it: buttons,
 * texts, a refreshable message list, a placeholder and a toolbar. inflate inflates the layout
 * unattached, optionally adds it to a parent, and hands the root to bind. bind resolves nine of
 * the views by id among the root's descendants and uses the root itself as the container. A
 * NullPointerException naming the id is thrown as soon as one lookup fails, and no partial binding
 * is ever returned.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public final class FMessagesDrawerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageButton drawerClose;

    @NonNull
    public final TextView message;

    @NonNull
    public final AdaptableRecyclerView messages;

    /**
     * Refers to the same object as rootView; it is kept under its own name so the layout's
     * container id has a field.
     */
    @NonNull
    public final LinearLayout messagesDrawerContainer;

    @NonNull
    public final SwipeRefreshLayout messagesRefresh;

    @NonNull
    public final TextView notifications;

    @NonNull
    public final FrameLayout placeholder;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this constructor, after every view has been found, so each field is non-null
     * from the start.
     */
    private FMessagesDrawerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
            @NonNull ImageButton drawerClose, @NonNull TextView message,
            @NonNull AdaptableRecyclerView messages,
            @NonNull LinearLayout messagesDrawerContainer,
            @NonNull SwipeRefreshLayout messagesRefresh, @NonNull TextView notifications,
            @NonNull FrameLayout placeholder, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.drawerClose = drawerClose;
        this.message = message;
        this.messages = messages;
        this.messagesDrawerContainer = messagesDrawerContainer;
        this.messagesRefresh = messagesRefresh;
        this.notifications = notifications;
        this.placeholder = placeholder;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FMessagesDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no container LayoutParams are applied to the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FMessagesDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false and the view is added below instead, so the result is always
        // bound to the inflated root. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.f_messages_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FMessagesDrawerBinding bind(@NonNull View rootView) {
        // After any break, id is the last id assigned, which is the one whose lookup failed.
        int id;
        missingId: {
            // The lookups run in a fixed order. When several views are missing, the exception
            // names the first one in this order.
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.drawerClose;
            ImageButton drawerClose = ViewBindings.findChildViewById(rootView, id);
            if (drawerClose == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messages;
            AdaptableRecyclerView messages = ViewBindings.findChildViewById(rootView, id);
            if (messages == null) {
                break missingId;
            }

            // The container is the root view itself, so no lookup is done. findChildViewById
            // searches only the root's children and would not match the root's own id.
            LinearLayout messagesDrawerContainer = (LinearLayout) rootView;

            id = R.id.messagesRefresh;
            SwipeRefreshLayout messagesRefresh = ViewBindings.findChildViewById(rootView, id);
            if (messagesRefresh == null) {
                break missingId;
            }

            id = R.id.notifications;
            TextView notifications = ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }

            id = R.id.placeholder;
            FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new FMessagesDrawerBinding((LinearLayout) rootView, button, drawerClose, message,
                    messages, messagesDrawerContainer, messagesRefresh, notifications, placeholder,
                    title, toolbar);
        }
        // The resource name makes the message show the id's name instead of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
