/*
 * Gives typed access to the i_reward_type layout: a LinearLayout root with a rewards RecyclerView,
 * a subtitle and a title. inflate builds the tree and optionally attaches it, and bind resolves
 * the three children. Any child that is absent makes bind throw a NullPointerException naming its
 * id.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class IRewardTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rewards;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private IRewardTypeBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rewards, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.rewards = rewards;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IRewardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IRewardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent's layout params but never attaches here; the caller's
        // attachToParent flag is applied just below.
        View root = inflater.inflate(R.layout.i_reward_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IRewardTypeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order rewards, subtitle, title, and id always holds the one being
        // searched, so a failure reports the first missing view in that order.
        missingId: {
            id = R.id.rewards;
            RecyclerView rewards = ViewBindings.findChildViewById(rootView, id);
            if (rewards == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three children exist; the root must be a LinearLayout or the
            // cast throws.
            return new IRewardTypeBinding((LinearLayout) rootView, rewards, subtitle, title);
        }
        // getResourceName turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
