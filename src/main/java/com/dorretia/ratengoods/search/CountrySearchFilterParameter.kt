/*
 * Multi-select country filter that passes optional analytics settings to its parent and inflates
 * its own layout. The binding receives this filter, the NavController and a lifecycle owner, and
 * copy rebuilds the filter with the same analytics settings before duplicating the item and
 * selection lists.
 */
package com.dorretia.ratengoods.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VCountrySearchFilterParameterBinding
import com.dorretia.ratengoods.tools.utils.Utils

class CountrySearchFilterParameter(
        analyticsCategory: String? = null,
        analyticsEventSelected: String? = null,
        includeDimensions: Boolean = false
) : MultiSelectSearchFilterParameter(
        name = NAME,
        values = emptyList(),
        labelResource = R.string.filter_by_country,
        analyticsCategory = analyticsCategory,
        analyticsEventSelected = analyticsEventSelected,
        includeDimensions = includeDimensions
) {
    override var values: List<MultiSelectSearchFilterItem> = emptyList()

    override fun getFilterView(parent: ViewGroup, navController: NavController): Array<View> {
        return arrayOf(
                VCountrySearchFilterParameterBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply {
                            model = this@CountrySearchFilterParameter
                            // The NavController goes to the binding for the layout's expressions
                            // to use.
                            this.navController = navController
                            lifecycleOwner = Utils.getRngActivity(parent.context)
                            // The label is set directly from getLabel rather than through a
                            // binding expression.
                            label.text = getLabel(parent.context)
                        }
                        .root
        )
    }

    override fun copy(): CountrySearchFilterParameter {
        val copyParam = CountrySearchFilterParameter(
                analyticsCategory = analyticsCategory,
                analyticsEventSelected = analyticsEventSelected,
                includeDimensions = includeDimensions
        )
        copyParam.values = ArrayList(values)
        // Unlike the category copy, a null selection stays null here instead of becoming an empty
        // list.
        copyParam.selectedValues.value = selectedValues.value?.let { ArrayList(it) }
        return copyParam
    }

    companion object {
        const val NAME = "country_name__in"
    }
}
