/*
 * Holds references to a shop card layout's root FrameLayout and its address, delete, distance,
 * card and title children. inflate loads R.layout.i_shop_card without attaching, adds it to the
 * parent if asked, and then calls bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorretia.ratengoods.R;

public final class IShopCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView distance;

    @NonNull
    public final MaterialCardView shopCard;

    @NonNull
    public final TextView title;

    private IShopCardBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
            @NonNull ImageView delete, @NonNull TextView distance,
            @NonNull MaterialCardView shopCard, @NonNull TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.delete = delete;
        this.distance = distance;
        this.shopCard = shopCard;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IShopCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IShopCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attaching happens
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.i_shop_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IShopCardBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which missing id is reported: if both address and title are
        // absent, the message names address. The root must be a FrameLayout, or the cast at the
        // end throws.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.shopCard;
            MaterialCardView shopCard = ViewBindings.findChildViewById(rootView, id);
            if (shopCard == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new IShopCardBinding((FrameLayout) rootView, address, delete, distance, shopCard,
                    title);
        }
        // getResourceName gives the full package:type/name form, so the message points to the
        // exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
