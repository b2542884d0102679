/*
 * Cuts a paged user-content result down to at most its first three items.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult

internal object FirstThreeUserContentBatch :
    Function1<PagedResult<UserContentClient.UserContent>, List<UserContentClient.UserContent>> {
    /**
     * min(size, 3) keeps subList in range when fewer than three items arrive, e.g. size 1 gives
     * subList(0, 1).
     */
    override fun invoke(it: PagedResult<UserContentClient.UserContent>) =
            it.results.run { subList(0, Math.min(size, 3)) }
}
