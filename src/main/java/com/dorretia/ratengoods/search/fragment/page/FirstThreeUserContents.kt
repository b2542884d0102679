/*
 * Keeps at most the first three user-content items of a paged result.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult

internal object FirstThreeUserContents :
    Function1<PagedResult<UserContentClient.UserContent>, List<UserContentClient.UserContent>> {
    /**
     * The returned list is a subList view backed by results, so it reflects that list rather than
     * copying it.
     */
    override fun invoke(it: PagedResult<UserContentClient.UserContent>) =
            it.results.run { subList(0, Math.min(size, 3)) }
}
