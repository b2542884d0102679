/*
 * Maps a search filter parameter to its filterValue string as a plain function value.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.search.FlagSearchFilterParameter

object FilterValueMapperC : (FlagSearchFilterParameter) -> String {
    override fun invoke(it: FlagSearchFilterParameter) = it.filterValue
}
