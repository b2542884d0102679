package com.dorretia.ratengoods.receipt.receipt_search

import androidx.appcompat.widget.SearchView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

/** Class for listening on searchView text changes with some delay */
class DelayedQueryTextListener(
    private val queryTextSubmit: (String) -> Unit,
    private val queryTextChange: (String) -> Unit,
    private val delay: Long = 500L /* default delay is 500ms */
) : SearchView.OnQueryTextListener {
    /**
     * Pending debounce timer; each text change disposes it and starts a new one.
     */
    private var disposable: Disposable? = null
    /**
     * When set, the next timer fire records the text as seen without calling queryTextChange, then
     * clears the flag.
     */
    var closed = false

    override fun onQueryTextSubmit(query: String): Boolean {
        // if a query is submitted or an item is selected, no need to update search text
        queryTextSubmit(query)
        // Returning false leaves SearchView to perform its default submit action.
        return false
    }

    private var previousQuery: String? = null
    override fun onQueryTextChange(newText: String): Boolean {
        // Dispose the previous callback
        disposable?.dispose()

        // Only the last text within the delay fires. For example, typing "a" then "ab" 200 ms
        // apart reports "ab" once, 500 ms after the last keystroke.
        disposable = Single
            .timer(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                when {
                    // Handle searchView collapse
                    closed -> {
                        closed = false
                        previousQuery = newText
                    }
                    // Handle text changed
                    previousQuery != newText -> {
                        previousQuery = newText
                        queryTextChange(newText)
                    }
                }
            }
            )
        return false
    }
}
