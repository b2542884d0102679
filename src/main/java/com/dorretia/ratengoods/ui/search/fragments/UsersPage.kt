/*
 * Shows user search results in a search tab built on BaseSearchPage, which supplies the results
 * list, the not-found text and the progress view. The query from the last search call is kept.
 * Both that call and the adapter's success and completion callbacks derive visibility from two
 * checks: whether the query is null or empty, and whether itemCount is below one. Unlike the
 * manufacturer and tag pages, it adds a divider decoration to the results list.
 */
package com.dorretia.ratengoods.ui.search.fragments

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.db.SQLiteRngHelper
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter
import com.dorretia.ratengoods.ui.common.divider.DrawableDivider
import com.dorretia.ratengoods.ui.search.adapters.SuggestionsAdapter
import com.dorretia.ratengoods.ui.search.adapters.UserSearchAdapter

class UsersPage : BaseSearchPage(), RecyclerPageableAdapter.SuccessListener<UserContext>, RecyclerPageableAdapter.CompleteListener {
    private var query: String? = null
    /**
     * Built lazily with this page as the success listener, then registered as the completion
     * listener too.
     */
    private val adapter by lazy { UserSearchAdapter(activity, this).apply { setCompleteListener(this@UsersPage) } }

    override fun getSearchAdapter(): UserSearchAdapter = adapter

    /**
     * The suggestions adapter is rebuilt on every call with its own SQLiteRngHelper, and a click
     * casts activity to SearchTabsActivity.
     */
    override fun getSuggestionsAdapter(): SuggestionsAdapter? = SuggestionsAdapter(2, object : SuggestionsAdapter.SuggestionHolder.SuggestionListener {
        override fun onSuggestionClicked(text: String?) {
            (activity as SearchTabsActivity).setQuery(text)
        }
    }, SQLiteRngHelper(activity))

    //  Page Info Setup  //

    override fun search(query: String?) {
        super.search(query)

        this.query = query

        val emptyQuery = query.isNullOrEmpty()
        val emptyResults = adapter.itemCount < 1

        mResults.visibility   = if (emptyQuery || !emptyResults) VISIBLE else GONE
        // With a non-empty query the text switches to nothing-found, but search itself leaves
        // mNotFound's visibility to the adapter callbacks.
        mNotFound.text = getString(if (emptyQuery) R.string.filter_user_empty_query else R.string.filter_nothing_found)
    }

    //  Analytics  //

    override fun sendAnalytics(query: String) {
        AnalyticsUtils.logEvent("Поиск", "Поиск по пользователям", query)
    }

    //  Initialization  //

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mResults.addItemDecoration(DrawableDivider(resources))

        mNotFound.setText(R.string.filter_user_empty_query)
    }

    //  Adapter Listeners  //

    override fun onSuccess(items: MutableCollection<UserContext>) {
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

        mNotFound.visibility = if (emptyQuery || !emptyResults) GONE else VISIBLE
        // Example: query "ann" with zero users hides the list and shows nothing-found. Once any
        // user arrives, or if the query is empty, the list shows and the text hides.
        mResults.visibility  = if (emptyQuery || !emptyResults) VISIBLE else GONE
    }

    //  Filters  //

    override fun isFiltersEnabled(): Boolean = false
}
