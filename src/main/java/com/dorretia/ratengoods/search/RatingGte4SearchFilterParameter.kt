/*
 * A flag filter keyed by rating__gte, with a fixed label, that renders a threshold of 4 when on.
 * Copy rebuilds it with the same analytics settings and carries over the current flag.
 */
package com.dorretia.ratengoods.search

import com.dorretia.ratengoods.R

class RatingGte4SearchFilterParameter(
    analyticsCategory: String? = null,
    analyticsEventSelected: String? = null,
    includeDimensions: Boolean = false
) : FlagSearchFilterParameter(
    NAME,
    R.string.filter_rating_gte_4,
    analyticsCategory = analyticsCategory,
    analyticsEventSelected = analyticsEventSelected,
    includeDimensions = includeDimensions
) {
    /**
     * Only an exact true renders the fragment. False or null gives "", so nothing is added.
     */
    override fun toString() = if (value.value == true) {
        "\"$filterValue\": 4"
    } else {
        ""
    }

    override fun copy() = RatingGte4SearchFilterParameter(
        analyticsCategory,
        analyticsEventSelected,
        includeDimensions
    ).also { parameter ->
        parameter.value.value = value.value
    }

    companion object {
        const val NAME = "rating__gte"
    }
}
