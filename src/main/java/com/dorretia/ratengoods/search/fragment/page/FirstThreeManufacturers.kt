/*
 * Trims a paged manufacturer result to at most its first three entries, e.g. five results give
 * indices 0 to 2.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.manufacturer.Manufacturer

internal object FirstThreeManufacturers : Function1<PagedResult<Manufacturer>, List<Manufacturer>> {
    /**
     * A null results list gives an empty list; subList returns a view over results, not a copy.
     */
    override fun invoke(it: PagedResult<Manufacturer>): List<Manufacturer> = it.results?.run {
        subList(0, Math.min(size, 3))
    } ?: emptyList()
}
