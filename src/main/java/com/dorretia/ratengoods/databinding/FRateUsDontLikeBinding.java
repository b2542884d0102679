/*
 * Gives typed access to the f_rate_us_dont_like layout: a RelativeLayout root holding one
 * ImageView and three TextViews. Both inflate overloads inflate without attaching, optionally add
 * the view to the parent, and then call bind. bind finds each child by ID in a fixed order and
 * fails on the first one that is missing, so a binding is built only once all four children exist.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

public final class FRateUsDontLikeBinding implements ViewBinding {

    // views
    @NonNull
    public final ImageView rateUsDontLikeMain;
    @NonNull
    public final TextView rateUsDontLikeMessage;
    @NonNull
    public final TextView rateUsDontShow;
    @NonNull
    public final TextView rateUsExplain;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private FRateUsDontLikeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rateUsDontLikeMain, @NonNull TextView rateUsDontLikeMessage, @NonNull TextView rateUsDontShow, @NonNull TextView rateUsExplain) {
        this.rootView = rootView;
        this.rateUsDontLikeMain = rateUsDontLikeMain;
        this.rateUsDontLikeMessage = rateUsDontLikeMessage;
        this.rateUsDontShow = rateUsDontShow;
        this.rateUsExplain = rateUsExplain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FRateUsDontLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FRateUsDontLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used while inflating, and attaching happens below. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.f_rate_us_dont_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FRateUsDontLikeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order main image, message, don't-show text and explain text, with id
        // holding the ID being searched for. For example, if only rate_us_explain is missing, the
        // first three lookups succeed and the exception names that resource.
        missingId: {
            id = R.id.rate_us_dont_like_main;
            ImageView rateUsDontLikeMain = ViewBindings.findChildViewById(rootView, id);
            if (rateUsDontLikeMain == null) {
                break missingId;
            }

            id = R.id.rate_us_dont_like_message;
            TextView rateUsDontLikeMessage = ViewBindings.findChildViewById(rootView, id);
            if (rateUsDontLikeMessage == null) {
                break missingId;
            }

            id = R.id.rate_us_dont_show;
            TextView rateUsDontShow = ViewBindings.findChildViewById(rootView, id);
            if (rateUsDontShow == null) {
                break missingId;
            }

            id = R.id.rate_us_explain;
            TextView rateUsExplain = ViewBindings.findChildViewById(rootView, id);
            if (rateUsExplain == null) {
                break missingId;
            }

            // The root cast is reached only after all four lookups succeed. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new FRateUsDontLikeBinding((RelativeLayout) rootView, rateUsDontLikeMain,
                    rateUsDontLikeMessage, rateUsDontShow, rateUsExplain);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. It
        // throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
