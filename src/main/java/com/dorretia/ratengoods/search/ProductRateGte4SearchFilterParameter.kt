/*
 * A flag filter keyed by product_rate__gte that, when on, renders the base class's filterValue
 * with a threshold of 4. Copy keeps the label and analytics settings and carries over the current
 * flag.
 */
package com.dorretia.ratengoods.search

class ProductRateGte4SearchFilterParameter(
    label: Int,
    analyticsCategory: String? = null,
    analyticsEventSelected: String? = null,
    includeDimensions: Boolean = false
) : FlagSearchFilterParameter(
    NAME,
    label,
    analyticsCategory = analyticsCategory,
    analyticsEventSelected = analyticsEventSelected,
    includeDimensions = includeDimensions
) {

    /**
     * Only an exact true renders the fragment. False or null gives "", so the filter adds nothing.
     */
    override fun toString() = if (value.value == true) {
        "\"$filterValue\": 4"
    } else {
        ""
    }

    override fun copy() = ProductRateGte4SearchFilterParameter(
        label,
        analyticsCategory,
        analyticsEventSelected,
        includeDimensions
    ).also { parameter ->
        parameter.value.value = value.value
    }

    companion object {
        const val NAME = "product_rate__gte"
    }
}
