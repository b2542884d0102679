/*
 * Wraps a filter parameter so it can be an item in an array parameter. It forwards view, reset,
 * isSet and presets to the wrapped parameter. It changes only how it reports itself and renders
 * its text.
 */
package com.dorretia.ratengoods.search

import android.view.ViewGroup
import androidx.navigation.NavController

class ParameterArrayItemSearchFilterParameter<T>(
    private val wrappedParameter: T,
    private val parameterNameGetter: ((T) -> String)?
) : BaseSearchFilterParameter
        where T : BaseSearchFilterParameter {

    override fun getFilterView(parent: ViewGroup, navController: NavController) =
        wrappedParameter.getFilterView(parent, navController)

    // Keeps the wrapped parameter's key but pairs it with this wrapper, so lookups by that key
    // return the wrapper.
    override val filterPair
        get() = (wrappedParameter.filterPair.first to this)

    override fun toString(): String {
        // With a name getter, the getter's text is shown only while the wrapped parameter renders
        // something non-blank. Otherwise the result is "", so the enclosing array drops this item.
        return if (parameterNameGetter != null) {
            if (wrappedParameter.toString().isNotBlank()) {
                parameterNameGetter.invoke(wrappedParameter)
            } else {
                ""
            }
        } else {
            wrappedParameter.toString()
        }
    }

    override fun reset() {
        wrappedParameter.reset()
    }

    // Copies the wrapped parameter and wraps the copy again with the same name getter, so the copy
    // is still an array item.
    @Suppress("UNCHECKED_CAST")
    override fun copy() = (wrappedParameter.copy() as T).toParameterArrayItem(parameterNameGetter)

    override fun isSet() = wrappedParameter.isSet()

    override fun extractPreset() = wrappedParameter.extractPreset()

    override fun applyPreset(preset: Any?) = wrappedParameter.applyPreset(preset)
}
