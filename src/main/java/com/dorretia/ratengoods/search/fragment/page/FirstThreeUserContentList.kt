/*
 * Reduces a paged user-content result to at most its first three items.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult

internal object FirstThreeUserContentList :
    Function1<PagedResult<UserContentClient.UserContent>, List<UserContentClient.UserContent>> {
    /**
     * Taking min(size, 3) as the end index means an empty result yields subList(0, 0), an empty
     * list.
     */
    override fun invoke(it: PagedResult<UserContentClient.UserContent>) =
            it.results.run { subList(0, Math.min(size, 3)) }
}
