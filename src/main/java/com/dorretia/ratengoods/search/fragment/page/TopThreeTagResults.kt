/*
 * Trims a page of tag search results to at most its first three entries.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult

/**
 * min(size, 3) caps the end index: 5 results give items 0 to 2, 2 results give both, and an empty
 * page gives an empty list; subList is a view over the original list.
 */
private object TopThreeTagResults : (PagedResult<UserContentClient.TagSearchResult>) -> List<UserContentClient.TagSearchResult> {
    override fun invoke(it: PagedResult<UserContentClient.TagSearchResult>): List<UserContentClient.TagSearchResult> =
        it.results.subList(0, Math.min(it.results.size, 3))
}
