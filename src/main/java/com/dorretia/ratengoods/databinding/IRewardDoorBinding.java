/*
 * Wraps the i_reward_door layout, whose root FrameLayout is its only exposed view. There are no
 * child views to look up, so bind only checks for null and casts the root.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;

public final class IRewardDoorBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private IRewardDoorBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IRewardDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IRewardDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with parent for layout params but without attaching; attachment is decided by
        // attachToParent below.
        View root = inflater.inflate(R.layout.i_reward_door, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IRewardDoorBinding bind(@NonNull View rootView) {
        // An explicit check despite @NonNull, so a null argument fails with a named
        // NullPointerException instead of reaching the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a FrameLayout, or the cast throws.
        return new IRewardDoorBinding((FrameLayout) rootView);
    }
}
