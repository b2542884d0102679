/*
 * Keeps at most the first three users of a paged result, e.g. ten users give indices 0 to 2.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.user.UserInfo

internal object FirstThreeUsers : Function1<PagedResult<UserInfo>, List<UserInfo>> {
    /**
     * An empty results list gives subList(0, 0), which is empty.
     */
    override fun invoke(it: PagedResult<UserInfo>): List<UserInfo> =
            it.results.run { subList(0, Math.min(size, 3)) }
}
