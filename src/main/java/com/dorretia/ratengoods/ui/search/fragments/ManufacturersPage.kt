/*
 * Shows manufacturer search results in a search tab built on BaseSearchPage, which supplies the
 * results list, the not-found text and the progress view. The last query given to search is kept.
 * That lets search and the adapter's success and completion callbacks each decide visibility from
 * two checks: whether the query is null or empty, and whether the adapter holds any items. Tapped
 * suggestions go to the host SearchTabsActivity.
 */
package com.dorretia.ratengoods.ui.search.fragments

import android.os.Bundle
import android.view.View
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.models.manufacturer.ManufacturerContext
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.db.SQLiteRngHelper
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter
import com.dorretia.ratengoods.ui.search.adapters.ManufacturerSearchAdapter
import com.dorretia.ratengoods.ui.search.adapters.SuggestionsAdapter

class ManufacturersPage : BaseSearchPage(), RecyclerPageableAdapter.SuccessListener<ManufacturerContext>, RecyclerPageableAdapter.CompleteListener {
    private var query: String? = null
    /**
     * Built on first use. This page is passed to the constructor as the success listener and is
     * then also set as the completion listener.
     */
    private val adapter by lazy { ManufacturerSearchAdapter(activity, this).apply { setCompleteListener(this@ManufacturersPage) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mNotFound.setText(R.string.filter_manufacturer_empty_query)
    }

    override fun getSearchAdapter(): ManufacturerSearchAdapter = adapter

    /**
     * A new adapter and SQLiteRngHelper are made on each call. The cast throws ClassCastException
     * if the host is not a SearchTabsActivity.
     */
    override fun getSuggestionsAdapter(): SuggestionsAdapter? = SuggestionsAdapter(1, object : SuggestionsAdapter.SuggestionHolder.SuggestionListener {
        override fun onSuggestionClicked(text: String?) {
            (activity as SearchTabsActivity).setQuery(text)
        }
    }, SQLiteRngHelper(activity))

    override fun search(query: String?) {
        super.search(query)

        // Kept because onSuccess and onCompleted get no query of their own.
        this.query = query

        val emptyQuery = query.isNullOrEmpty()
        val emptyResults = adapter.itemCount < 1

        mResults.visibility   = if (emptyQuery || !emptyResults) View.VISIBLE else View.GONE
        // Example: query "abc" with no items hides the list and sets the nothing-found text, while
        // a null or empty query keeps the list shown with the empty-query hint.
        mNotFound.text = getString(if (emptyQuery) R.string.filter_manufacturer_empty_query else R.string.filter_nothing_found)
    }

    //  Analytics  //

    override fun sendAnalytics(query: String) {
        AnalyticsUtils.logEvent("Поиск", "Поиск по производителям", query)
    }

    //  SearchAdapter Listeners  //

    override fun onSuccess(items: MutableCollection<ManufacturerContext>) {
        val emptyQuery = query.isNullOrEmpty()
        val emptyResults = adapter.itemCount < 1

        mNotFound.visibility  = if (emptyQuery || !emptyResults) View.GONE else View.VISIBLE
        mResults.visibility   = if (emptyQuery || !emptyResults) View.VISIBLE else View.GONE
        mProgress.visibility  = View.GONE
        mResults.visibility   = View.VISIBLE
    }

    override fun onCompleted(isFailed: Boolean) {
        val emptyQuery = query.isNullOrEmpty()
        val emptyResults = adapter.itemCount < 1

        mNotFound.visibility  = if (emptyQuery || !emptyResults) View.GONE else View.VISIBLE
        mResults.visibility   = if (emptyQuery || !emptyResults) View.VISIBLE else View.GONE
    }


    //  Filters  //

    override fun isFiltersEnabled(): Boolean = false
}
