/*
 * Holds direct references to a footer layout's root LinearLayout, its add-shop button and its
 * not-found text, found once so callers need not search the views again. Both inflate overloads
 * end in bind, which checks that each required child exists and fails at once, naming the first
 * one that is missing.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorretia.ratengoods.R;

public final class ISearchShopsFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton addShop;

    @NonNull
    public final TextView notFound;

    private ISearchShopsFooterBinding(@NonNull LinearLayout rootView,
                                      @NonNull MaterialButton addShop, @NonNull TextView notFound) {
        this.rootView = rootView;
        this.addShop = addShop;
        this.notFound = notFound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ISearchShopsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ISearchShopsFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still lets the parent supply layout params. Attaching is
        // done by hand afterwards, so passing attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.i_search_shops_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ISearchShopsFooterBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the labeled block at the first missing child, and id then holds that
        // view's id for the error message. The final cast needs the layout root to be a
        // LinearLayout.
        missingId: {
            id = R.id.add_shop;
            MaterialButton addShop = ViewBindings.findChildViewById(rootView, id);
            if (addShop == null) {
                break missingId;
            }

            id = R.id.not_found;
            TextView notFound = ViewBindings.findChildViewById(rootView, id);
            if (notFound == null) {
                break missingId;
            }

            return new ISearchShopsFooterBinding((LinearLayout) rootView, addShop, notFound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
