/*
 * Wraps the f_purchase_complete_step_1 layout in a typed holder: its root LinearLayout plus the
 * tabs and pager children. Every inflate path ends in bind, which looks both children up under the
 * root and hands them to the private constructor, so a holder has the same shape whichever entry
 * point built it.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorretia.ratengoods.R;

/**
 * View binding for f_purchase_complete_step_1: the tabs and pager of the delivery and pickup
 * pages.
 */
public final class FPurchaseCompleteStep1Binding implements ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    @Nullable
    public final com.google.android.material.tabs.TabLayout tabs;

    @Nullable
    public final androidx.viewpager.widget.ViewPager pager;

    private FPurchaseCompleteStep1Binding(@NonNull android.widget.LinearLayout rootView, @Nullable com.google.android.material.tabs.TabLayout tabs, @Nullable androidx.viewpager.widget.ViewPager pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FPurchaseCompleteStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FPurchaseCompleteStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root rather than the
        // parent; attaching is then done by hand, and a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.f_purchase_complete_step_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FPurchaseCompleteStep1Binding bind(@NonNull View rootView) {
        // Both views are optional (nullable fields), so no id is required.
        com.google.android.material.tabs.TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
        androidx.viewpager.widget.ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
        // The cast requires the layout root to be a LinearLayout; any other root fails with
        // ClassCastException.
        return new FPurchaseCompleteStep1Binding((android.widget.LinearLayout) rootView, tabs, pager);
    }
}
