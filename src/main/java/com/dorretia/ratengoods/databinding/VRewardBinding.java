/*
 * Binds the reward layout, a MaterialCardView root holding one VectorCompatTextView. The inflate
 * overloads funnel into bind, which looks up the child by id and throws if it is absent.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView;

public final class VRewardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final VectorCompatTextView reward;

    private VRewardBinding(@NonNull MaterialCardView rootView,
            @NonNull VectorCompatTextView reward) {
        this.rootView = rootView;
        this.reward = reward;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind runs on the detached root first. When
        // attachToParent is true, parent must be non-null, otherwise addView throws.
        View root = inflater.inflate(R.layout.v_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VRewardBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits early on a missing view so that one shared throw path can
        // report the id's resource name.
        missingId: {
            id = R.id.reward;
            VectorCompatTextView reward = ViewBindings.findChildViewById(rootView, id);
            if (reward == null) {
                break missingId;
            }

            // The cast assumes the layout root is a MaterialCardView; any other root type throws
            // ClassCastException.
            return new VRewardBinding((MaterialCardView) rootView, reward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
