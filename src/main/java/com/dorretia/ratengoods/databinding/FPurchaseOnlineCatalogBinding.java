/*
 * Binds the f_purchase_online_catalog layout, whose root is a SwipeRefreshLayout that contains an
 * AdaptableRecyclerView. Both inflate overloads go through bind. bind requires the child with ID
 * items and reuses the root itself as refresher, so refresher and getRoot return the same object.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView;

public final class FPurchaseOnlineCatalogBinding implements ViewBinding {

    // views
    @NonNull
    public final AdaptableRecyclerView items;
    @NonNull
    public final SwipeRefreshLayout refresher;
    @NonNull
    private final SwipeRefreshLayout rootView;

    private FPurchaseOnlineCatalogBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AdaptableRecyclerView items, @NonNull SwipeRefreshLayout refresher) {
        this.rootView = rootView;
        this.items = items;
        this.refresher = refresher;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FPurchaseOnlineCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FPurchaseOnlineCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used while inflating, and attaching happens by hand below. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.f_purchase_online_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FPurchaseOnlineCatalogBinding bind(@NonNull View rootView) {
        int id;
        // If the items child is absent, control breaks to the throw below with id still equal to
        // R.id.items, and that resource's name goes into the exception message.
        missingId: {
            id = R.id.items;
            AdaptableRecyclerView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            // Casts the root rather than looking up a child, so a root that is not a
            // SwipeRefreshLayout throws ClassCastException.
            SwipeRefreshLayout refresher = (SwipeRefreshLayout) rootView;

            return new FPurchaseOnlineCatalogBinding((SwipeRefreshLayout) rootView, items, refresher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
