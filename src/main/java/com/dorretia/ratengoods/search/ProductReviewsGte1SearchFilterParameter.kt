/*
 * A flag filter keyed by product_reviews__gte, with a fixed label, that renders a threshold of 1
 * when on. Copy keeps the analytics settings and the current flag value.
 */
package com.dorretia.ratengoods.search

import com.dorretia.ratengoods.R

class ProductReviewsGte1SearchFilterParameter(
    analyticsCategory: String? = null,
    analyticsEventSelected: String? = null,
    includeDimensions: Boolean = false
) : FlagSearchFilterParameter(
    NAME,
    R.string.filter_has_reviews,
    analyticsCategory = analyticsCategory,
    analyticsEventSelected = analyticsEventSelected,
    includeDimensions = includeDimensions
) {
    /**
     * Only an exact true renders the fragment. False or null gives "" and is left out of the query
     * text.
     */
    override fun toString() = if (value.value == true) {
        "\"$filterValue\": 1"
    } else {
        ""
    }

    override fun copy() = ProductReviewsGte1SearchFilterParameter(
        analyticsCategory,
        analyticsEventSelected,
        includeDimensions
    ).also { parameter ->
        parameter.value.value = value.value
    }

    companion object {
        const val NAME = "product_reviews__gte"
    }
}
