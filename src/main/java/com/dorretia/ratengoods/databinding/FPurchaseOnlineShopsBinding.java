/*
 * Wraps the f_purchase_online_shops layout, whose root view is itself the AdaptableRecyclerView,
 * so items and getRoot return the same object. Inflation goes through bind, which needs no child
 * lookups and fails only on a null root or one of another type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public final class FPurchaseOnlineShopsBinding implements ViewBinding {

    // views
    @NonNull
    public final AdaptableRecyclerView items;
    @NonNull
    private final AdaptableRecyclerView rootView;

    private FPurchaseOnlineShopsBinding(@NonNull AdaptableRecyclerView rootView, @NonNull AdaptableRecyclerView items) {
        this.rootView = rootView;
        this.items = items;
    }

    @Override
    @NonNull
    public AdaptableRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FPurchaseOnlineShopsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FPurchaseOnlineShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.f_purchase_online_shops, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FPurchaseOnlineShopsBinding bind(@NonNull View rootView) {
        // With no ID lookup that would fail first, this explicit check is what produces a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        AdaptableRecyclerView items = (AdaptableRecyclerView) rootView;

        return new FPurchaseOnlineShopsBinding((AdaptableRecyclerView) rootView, items);
    }
}
