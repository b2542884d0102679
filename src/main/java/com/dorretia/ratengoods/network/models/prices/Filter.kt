package com.dorretia.ratengoods.network.models.prices

import com.dorretia.ratengoods.search.BaseSearchFilterParameter
import com.dorretia.ratengoods.search.DateTimeRangeSearchFilterParameter
import com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter
import com.dorretia.ratengoods.search.RangeSearchFilterParameter
import com.dorretia.ratengoods.search.SingleSelectSearchFilterParameter

/**
 * A filter a list endpoint offers next to its results: its kind ("range", "datetime_range",
 * "multi_select" or "single_select"), the query key it sets, a label and its bounds or choices.
 */
data class Filter(
    val type: String,
    val name: String,
    val label: String? = null,
    val suffix: String? = null,
    val min: String? = null,
    val max: String? = null,
    val values: List<Value>? = null
) {
    data class Value(val value: String, val label: String? = null)

    /**
     * The search-screen parameter for this filter; null for a kind the app does not know.
     */
    fun toFilterParameter(): BaseSearchFilterParameter? = when (type) {
        "range" -> RangeSearchFilterParameter(name, label ?: "", suffix, min?.toBigDecimalOrNull(), max?.toBigDecimalOrNull())
        "datetime_range" -> DateTimeRangeSearchFilterParameter(name, label ?: "", DateTimeRange(min, max))
        "multi_select" -> MultiSelectSearchFilterParameter(name,
            values.orEmpty().map { MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem(it.value, it.label) },
            labelString = label)
        "single_select" -> SingleSelectSearchFilterParameter(name,
            values.orEmpty().map { SingleSelectSearchFilterParameter.SingleSelectSearchFilterItem(it.value, it.label) }, label)
        else -> null
    }
}
