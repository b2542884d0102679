/*
 * Extends the products page binding with the found-categories block of a category products page.
 * The container is bound both as a field and as a click target that calls onCategoriesClick, and
 * the count text is bound as a field. The parent binding runs first so the shared and product
 * views exist; unbind detaches the click listener before the parent clears its own views.
 */
package com.dorretia.ratengoods.ui.search.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class CategoriesProductsPage_ViewBinding extends ProductsPage_ViewBinding {

    private CategoriesProductsPage target;

    private View categoriesFoundContainerView;

    @UiThread
    public CategoriesProductsPage_ViewBinding(CategoriesProductsPage target, View view) {
        super(target, view);

        this.target = target;

        // One required lookup serves both the field and the click handler, so the error message
        // names both.
        View view2 = Utils.findRequiredView(view, R.id.categories_found_container,
          "field 'categoriesFoundContainer' and method 'onCategoriesClick'");

        // Throws if the view found is not a LinearLayout.
        target.categoriesFoundContainer = Utils.castView(view2, R.id.categories_found_container,
          "field 'categoriesFoundContainer'", LinearLayout.class);

        // Kept so unbind can remove the click listener from this exact view.
        categoriesFoundContainerView = view2;

        // The debouncing listener ignores taps that arrive too soon after a handled one, so a
        // double tap opens the categories only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onCategoriesClick();
            }
        });

        target.categoriesFound = Utils.findRequiredViewAsType(view, R.id.categories_found,
          "field 'categoriesFound'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoriesProductsPage target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This private target is separate from the parent binding's, which super.unbind clears.
        this.target = null;

        target.categoriesFoundContainer = null;
        target.categoriesFound = null;

        // Removing the listener drops its reference to the page, which would otherwise stay
        // reachable from the view.
        categoriesFoundContainerView.setOnClickListener(null);
        categoriesFoundContainerView = null;

        super.unbind();
    }
}
