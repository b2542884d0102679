/*
 * Search page for categories. Its results come from a category search adapter, and clicking a
 * result asks the host activity to show that category. It keeps no suggestion history, sends no
 * analytics and never enables the filter panel, so an empty query always shows the not-found view.
 * It adds a divider between rows and sets the activity title.
 */
package com.dorretia.ratengoods.ui.search.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity;
import com.dorretia.ratengoods.ui.common.divider.DrawableDivider;
import com.dorretia.ratengoods.ui.search.adapters.CategoriesSearchAdapter;
import com.dorretia.ratengoods.ui.search.adapters.SearchAdapter;
import com.dorretia.ratengoods.ui.search.adapters.SuggestionsAdapter;

public class CategoriesPage extends BaseSearchPage {

    /**
     * The query is cast to String before it is stored under "query", so it must be a String at
     * runtime.
     */
    public static BaseSearchPage newInstance(CharSequence query) {
        BaseSearchPage f = new CategoriesPage();

        Bundle b = new Bundle();
        b.putString("query", (String) query);
        f.setArguments(b);

        return f;
    }

    @Override
    protected SearchAdapter getSearchAdapter() {
        // The first callback hides the progress bar and shows the list when results load. The
        // second passes a clicked category to the host activity.
        return new CategoriesSearchAdapter(getContext(), items -> {
            mProgress.setVisibility(View.GONE);
            mResults.setVisibility(View.VISIBLE);
        }, (category) -> {
            ((SearchTabsActivity) getActivity()).showCategory(category);
        });
    }

    @Override
    protected SuggestionsAdapter getSuggestionsAdapter() {
        // Returning null makes the base page skip suggestions and show the not-found view for
        // empty queries.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup, because mResults exists only once super.onViewCreated has
        // found it.
        mResults.addItemDecoration(new DrawableDivider(getResources(), Utils.dpToPx(16), Utils.dpToPx(16)));
        getActivity().setTitle(getString(R.string.category));
    }

    @Override
    protected void sendAnalytics(String query) {
    }

    @Override
    protected boolean isFiltersEnabled() {
        return false;
    }
}
