/*
 * Represents an on-off search filter shown as a switch, with its state held in the value LiveData.
 * Toggling the switch writes value. When it is turned on and both analytics strings are given, it
 * also logs an analytics event, optionally with preset dimensions from the activity-scoped search
 * view model. toString emits a true-valued key only while the flag is on, and the preset and copy
 * methods carry just that Boolean.
 */
package com.dorretia.ratengoods.search

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.VFlagSearchFilterParameterBinding
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.utils.Utils

open class FlagSearchFilterParameter(
    val filterValue: String,
    val label: Int,
    val icon: Int? = null,
    val analyticsCategory: String? = null,
    val analyticsEventSelected: String? = null,
    val includeDimensions: Boolean = false
) : BaseSearchFilterParameter {

    /**
     * The lifecycle owner is set so the binding can follow value. The checked listener is only
     * attached when the inflated root is a SwitchCompat.
     */
    override fun getFilterView(parent: ViewGroup, navController: NavController): Array<View> {
        return VFlagSearchFilterParameterBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                this.model = this@FlagSearchFilterParameter
                this.lifecycleOwner = Utils.getRngActivity(parent.context)
            }
            .root
            .apply {
                (this as? SwitchCompat)?.setOnCheckedChangeListener { _, checked ->
                    value.value = checked
                    if (checked && analyticsCategory != null && analyticsEventSelected != null) {
                        // Dimensions come from the XSearchViewModel scoped to the activity when
                        // includeDimensions is true. An empty SparseArray is used when it is
                        // false, when no activity is found, or when the model has no preset
                        // dimensions.
                        val presetDimensions = if (includeDimensions) {
                            Utils.getRngActivity(parent.context)?.let { activity ->
                                ViewModelProvider(activity).get(XSearchViewModel::class.java)
                            }?.presetDimensions ?: SparseArray()
                        } else {
                            SparseArray()
                        }
                        AnalyticsUtils.logEvent(
                            analyticsCategory, analyticsEventSelected,
                            null, presetDimensions
                        )
                    }
                }
            }
            .let { arrayOf(it) }
    }

    /**
     * Keyed by filterValue, the same key that toString writes.
     */
    override val filterPair: Pair<String, FlagSearchFilterParameter> get() {
        return Pair(filterValue, this)
    }

    /**
     * An off or unset flag contributes an empty string rather than a false entry.
     */
    override fun toString(): String {
        return if (value.value == true) {
            "\"$filterValue\": true"
        } else {
            ""
        }
    }

    var value = MutableLiveData(false)

    override fun reset() {
        value.value = false
    }

    override fun copy(): FlagSearchFilterParameter {
        // Only the current value is carried over to the new instance. No view or listener comes
        // with it.
        val newInstance = FlagSearchFilterParameter(filterValue, label, icon, analyticsCategory, analyticsEventSelected, includeDimensions)
        newInstance.value.value = value.value
        return newInstance
    }

    override fun isSet(): Boolean {
        return value.value == true
    }

    override fun extractPreset(): Any? {
        return value.value
    }

    /**
     * Non-Boolean presets, including null, leave the value unchanged.
     */
    override fun applyPreset(preset: Any?) {
        if (preset is Boolean) {
            value.value = preset
        }
    }
}
