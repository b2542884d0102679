/*
 * Binds a layout whose root is itself the single ImageView, so the root and the icon field refer
 * to the same view. The inflate overloads end in bind, which only checks for null and casts.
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

public final class VRewardOverviewItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView rewardOverviewItemIcon;

    private VRewardOverviewItemBinding(@NonNull ImageView rootView,
            @NonNull ImageView rewardOverviewItemIcon) {
        this.rootView = rootView;
        this.rewardOverviewItemIcon = rewardOverviewItemIcon;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static VRewardOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VRewardOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only on request. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.v_reward_overview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VRewardOverviewItemBinding bind(@NonNull View rootView) {
        // Fails fast with a named null-pointer error instead of a bare cast failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the icon is the root. A root that is not an ImageView
        // throws ClassCastException.
        ImageView rewardOverviewItemIcon = (ImageView) rootView;

        return new VRewardOverviewItemBinding((ImageView) rootView, rewardOverviewItemIcon);
    }
}
