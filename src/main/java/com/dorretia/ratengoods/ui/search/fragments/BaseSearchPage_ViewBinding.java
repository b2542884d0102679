/*
 * Binds the views shared by every search page: the results list, the not-found text, the progress
 * bar and the two filter containers. Each lookup is required, so a page layout missing any of them
 * fails when bound. Subclass bindings call this constructor first, and call unbind last.
 */
package com.dorretia.ratengoods.ui.search.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.dorretia.ratengoods.R;

public class BaseSearchPage_ViewBinding implements Unbinder {
    private BaseSearchPage target;

    @UiThread
    public BaseSearchPage_ViewBinding(BaseSearchPage target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the view is absent or of another type.
        target.mResults = Utils.findRequiredViewAsType(source, R.id.searchResults, "field 'mResults'", RecyclerView.class);
        target.mNotFound = Utils.findRequiredViewAsType(source, R.id.searchNoResults, "field 'mNotFound'", TextView.class);
        // The progress bar id comes from the com.dm.sdk resource class rather than the app's own,
        // so page layouts must include a view with that id.
        target.mProgress = Utils.findRequiredViewAsType(source, com.dm.sdk.R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.filters = Utils.findRequiredViewAsType(source, R.id.filters, "field 'filters'", LinearLayout.class);
        target.quickFilters = Utils.findRequiredViewAsType(source, R.id.quick_filters, "field 'quickFilters'", ChipGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSearchPage target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Clearing every field drops the page's references to the destroyed view hierarchy.
        target.mResults = null;
        target.mNotFound = null;
        target.mProgress = null;
        target.filters = null;
        target.quickFilters = null;
    }
}
