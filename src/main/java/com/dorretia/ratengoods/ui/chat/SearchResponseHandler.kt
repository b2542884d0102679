/*
 * Applies a room search response to the chat screen: results replace the previous ones and the
 * first is opened, or else a not-found message is shown. The newer and older navigation buttons
 * are visible only when results exist.
 */
package com.dorretia.ratengoods.ui.chat

import androidx.core.view.isVisible
import com.dorretia.ratengoods.R
import org.matrix.androidsdk.rest.model.search.SearchResponse

class SearchResponseHandler(
    private val activity: ChatActivity,
    val query: String
) : (SearchResponse) -> Unit {

    override fun invoke(response: SearchResponse) {
        with(activity) {
            val resultIsSuccessful = response.searchCategories.roomEvents.results.isNotEmpty()

            if (resultIsSuccessful) {
                searchQuery = (query)

                searchResults.clear()
                searchResults.addAll(response.searchCategories.roomEvents.results)
                // The count comes from the response's count field, not from the list size, and is
                // converted to Int.
                searchResultsCount = (response.searchCategories.roomEvents.count.toInt())
                openSearchResult(0)
            } else binding.searchResultsText.setText(getString(R.string.chat_search_not_found))

            binding.searchResultsNewer.isVisible = resultIsSuccessful
            binding.searchResultsOlder.isVisible = resultIsSuccessful
        }
    }
}
