/*
 * Wraps the i_reward_tree layout, whose root ImageView is its only exposed view. inflate defers to
 * bind, which null-checks the view and casts it.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;

public final class IRewardTreeBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    private IRewardTreeBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IRewardTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IRewardTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while leaving attachToParent false gives the root parent layout params
        // without adding it yet.
        View root = inflater.inflate(R.layout.i_reward_tree, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IRewardTreeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root of the view tree is an ImageView.
        return new IRewardTreeBinding((ImageView) rootView);
    }
}
