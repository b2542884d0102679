/*
 * Shows tag search results in a search tab, using the results list, not-found text and progress
 * view inherited from BaseSearchPage. search stores the query. Then search, onSuccess and
 * onCompleted each work out what is shown from whether that query is null or empty and whether the
 * adapter holds items. Choosing a suggestion sets the query on the host SearchTabsActivity.
 */
package com.dorretia.ratengoods.ui.search.fragments

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.db.SQLiteRngHelper
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter
import com.dorretia.ratengoods.ui.search.adapters.SuggestionsAdapter
import com.dorretia.ratengoods.ui.search.adapters.TagsSearchAdapter

class TagsPage : BaseSearchPage(), RecyclerPageableAdapter.SuccessListener<UserClient.Tag>, RecyclerPageableAdapter.CompleteListener {
    private var query: String? = null
    /**
     * requireContext throws IllegalStateException if the fragment is not attached when the adapter
     * is first used. The page is passed twice to the constructor and also set as the completion
     * listener.
     */
    private val adapter by lazy { TagsSearchAdapter(requireContext(), this, this).apply { setCompleteListener(this@TagsPage) } }

    override fun getSearchAdapter(): TagsSearchAdapter = adapter

    override fun getSuggestionsAdapter(): SuggestionsAdapter? = SuggestionsAdapter(3, object : SuggestionsAdapter.SuggestionHolder.SuggestionListener {
        override fun onSuggestionClicked(text: String?) {
            (activity as SearchTabsActivity).setQuery(text)
        }
    }, SQLiteRngHelper(activity))

    //  Page Info Setup  //

    override fun search(query: String?) {
        super.search(query)

        // Needed by the adapter callbacks, which only see items or a failure flag.
        this.query = query

        val emptyQuery = query.isNullOrEmpty()
        val emptyResults = adapter.itemCount < 1

        mResults.visibility   = if (emptyQuery || !emptyResults) VISIBLE else GONE
        mNotFound.text = getString(if (emptyQuery) R.string.filter_tag_empty_query else R.string.filter_nothing_found)
    }

    //  Analytics  //

    override fun sendAnalytics(query: String) {
        AnalyticsUtils.logEvent("Поиск", "Поиск по тегам", query)
    }

    //  Initialization  //

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mNotFound.setText(R.string.filter_tag_empty_query)
    }

    //  Adapter Listeners  //

    override fun onSuccess(items: MutableCollection<UserClient.Tag>) {
        val emptyQuery = query.isNullOrEmpty()
        val emptyResults = adapter.itemCount < 1

        mNotFound.visibility = if (emptyQuery || !emptyResults) GONE else VISIBLE
        mResults.visibility  = if (emptyQuery || !emptyResults) VISIBLE else GONE
        mProgress.visibility = GONE
        mResults.visibility  = VISIBLE
    }

    override fun onCompleted(isFailed: Boolean) {
        val emptyQuery = query.isNullOrEmpty()
        val emptyResults = adapter.itemCount < 1

        // The nothing-found text shows only for a non-empty query with itemCount 0. For example,
        // query "red" with no tags shows it and hides the list, while an empty query hides it
        // whatever the item count.
        mNotFound.visibility = if (emptyQuery || !emptyResults) GONE else VISIBLE
        mResults.visibility  = if (emptyQuery || !emptyResults) VISIBLE else GONE
    }

    //  Filters  //

    override fun isFiltersEnabled(): Boolean = false
}
