/*
 * Contract for one search filter: it inflates its own views, pairs itself with a name, and can be
 * reset, copied, tested for a value, and saved or restored as a preset.
 */
package com.dorretia.ratengoods.search

import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController

import kotlin.Pair

interface BaseSearchFilterParameter {
    fun getFilterView(parent: ViewGroup, navController: NavController): Array<View>
    val filterPair: Pair<String, BaseSearchFilterParameter>
    override fun toString(): String
    fun reset()
    fun copy(): BaseSearchFilterParameter
    fun isSet(): Boolean
    fun extractPreset(): Any?
    fun applyPreset(preset: Any?)
}
