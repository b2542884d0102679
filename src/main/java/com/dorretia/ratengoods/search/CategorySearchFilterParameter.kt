/*
 * Multi-select category filter under NAME whose item list starts empty and can be reassigned; copy
 * duplicates both the items and the selection, turning a null selection into an empty list.
 */
package com.dorretia.ratengoods.search

import com.dorretia.ratengoods.R

class CategorySearchFilterParameter : MultiSelectSearchFilterParameter(
        name = NAME,
        values = emptyList(),
        labelResource = R.string.filter_category
) {
    override var values: List<MultiSelectSearchFilterItem> = emptyList()

    override fun copy(): CategorySearchFilterParameter {
        val copyParam = CategorySearchFilterParameter()
        copyParam.values = ArrayList(values)
        copyParam.selectedValues.value = selectedValues.value?.let { ArrayList(it) } ?: ArrayList()
        return copyParam
    }

    companion object {
        const val NAME = "category_name__in"
    }
}
