/*
 * Groups array items under one name. Views, reset and copy are applied to each item in turn. Its
 * text is a JSON-style named list built from the items that render something. Presets are
 * positional lists with one entry per item.
 */
package com.dorretia.ratengoods.search

import android.view.ViewGroup
import androidx.navigation.NavController

class ParameterArraySearchFilterParameter(
    val name: String,
    val items: Array<ParameterArrayItemSearchFilterParameter<*>>
) : BaseSearchFilterParameter {

    /**
     * Flattens each item's views into one array, in item order.
     */
    override fun getFilterView(parent: ViewGroup, navController: NavController) =
        items
            .flatMap { parameter -> parameter.getFilterView(parent, navController).asIterable() }
            .toTypedArray()

    override val filterPair
        get() = (name to this)

    /**
     * Blank item strings are dropped. For example, with name "brand" and items rendering "A", ""
     * and "B", the result is "brand": ["A", "B"]. If every item is blank, the result is "", so the
     * group adds nothing.
     */
    override fun toString(): String {
        return items
            .map { parameter ->
                parameter.toString()
            }
            .filter { parameter ->
                parameter.isNotBlank()
            }
            .let { parameters ->
                if (parameters.isNotEmpty()) {
                    "\"$name\": [\"${parameters.joinToString("\", \"")}\"]"
                } else {
                    ""
                }
            }
    }

    override fun reset() = items.forEach { parameter -> parameter.reset() }

    override fun copy() = ParameterArraySearchFilterParameter(
        name = name,
        items = items.map { parameter -> parameter.copy() }.toTypedArray()
    )

    override fun isSet() = items.any { parameter -> parameter.isSet() }

    /**
     * Returns item presets in item order, which is the order applyPreset reads them back in.
     */
    override fun extractPreset() = items.map { parameter -> parameter.extractPreset() }

    /**
     * Entry i goes to items[i], so the list must not be longer than items. A preset that is not a
     * list is ignored.
     */
    override fun applyPreset(preset: Any?) {
        (preset as? List<*>)?.forEachIndexed { index, parameterPreset ->
            items[index].applyPreset(parameterPreset)
        }
    }
}
