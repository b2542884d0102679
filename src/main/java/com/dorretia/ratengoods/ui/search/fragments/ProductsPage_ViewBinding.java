/*
 * Adds optional filter and sort click handlers to the base search page binding for product pages.
 * The two buttons are looked up with plain findViewById, so a layout without them still binds and
 * simply gets no handler. unbind removes whichever listeners were set, then lets the base binding
 * clear the shared views.
 */
package com.dorretia.ratengoods.ui.search.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;

import com.dorretia.ratengoods.R;

public class ProductsPage_ViewBinding extends BaseSearchPage_ViewBinding {

    private ProductsPage target;

    private View filterView;
    private View sortView;

    @UiThread
    public ProductsPage_ViewBinding(ProductsPage target, View view) {
        super(target, view);

        this.target = target;

        View view2;
        // An optional lookup: when the filter view is absent, filterView stays null and nothing is
        // attached.
        view2 = view.findViewById(R.id.filter);
        if (view2 != null) {
            filterView = view2;
            // Taps are debounced and passed to onFilterClick with the tapped view.
            view2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View source) {
                    target.onFilterClick(source);
                }
            });
        }
        // view2 is reused for the sort lookup, which follows the same optional rule as the filter.
        view2 = view.findViewById(R.id.sort);
        if (view2 != null) {
            sortView = view2;
            view2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View source) {
                    target.onSortClick(source);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Only this class's own target is checked here; the parent binding checks its own when
        // super.unbind runs.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // The null checks cover layouts where the filter or sort view did not exist at bind time.
        if (filterView != null) {
            filterView.setOnClickListener(null);
            filterView = null;
        }
        if (sortView != null) {
            sortView.setOnClickListener(null);
            sortView = null;
        }

        // Called last so the shared views are cleared only after this class's listeners are
        // removed.
        super.unbind();
    }
}
