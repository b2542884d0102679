/*
 * Holds an ordered map of search parameters, seeded from fixed ones and refilled from server
 * Filter lists, and builds a query string from the non-blank ones. reset() and updateFilters()
 * rebuild the map while keeping each key's preset, and update() publishes the built string to
 * filterLiveData.
 */
package com.dorretia.ratengoods.search

import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.network.models.prices.Filter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

data class SearchFilter(
    val hardcodedParameters: LinkedHashMap<String, BaseSearchFilterParameter>,
    private val resetFilters: ((searchQuery: String?) -> Single<List<Filter>>)? = null
) {
    private var resetFiltersDisposable: Disposable? = null
    val filterLiveData = MutableLiveData<String>()
    /**
     * Starts out holding the same instances as hardcodedParameters, so a change made through one
     * map shows in the other.
     */
    val parameters = linkedMapOf<String, BaseSearchFilterParameter>().apply {
        putAll(hardcodedParameters)
    }

    fun reset(
        searchQuery: String? = null,
        callback: (() -> Unit)? = null
    ) {
        parameters.values.forEach { it.reset() }

        resetFiltersDisposable?.dispose()
        // Disposing first means only the latest reload is applied. A load error is ignored, and
        // callback is then not run.
        resetFiltersDisposable = resetFilters?.invoke(searchQuery)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ filters ->
                updateFilters(filters)
                callback?.invoke()
            }, { })
    }

    fun copy(): SearchFilter {
        return SearchFilter(
            hardcodedParameters.map { it.key to it.value.copy() }.toMap().let { linkedMapOf(*it.toList().toTypedArray()) },
            resetFilters
        ).apply {
            // Copies of the dynamic parameters go in first and the freshly copied fixed ones are
            // appended, so fixed keys come last in iteration order.
            parameters.clear()
            parameters.putAll(
                this@SearchFilter.parameters.filterKeys { it !in hardcodedParameters }
                    .map { it.key to it.value.copy()}
                    .toMap()
            )
            parameters.putAll(hardcodedParameters)
        }
    }

    fun build(): String? {
        val parameters = parameters.values.filter { it.toString().isNotBlank() }
        if (parameters.isEmpty()) return null

        // Two non-blank parameters that render as X and Y give "{X, Y}".
        return parameters.joinToString(", ", "{", "}")
    }

    fun extractPreset(): Map<String, Any?> {
        return parameters.map { it.key to it.value.extractPreset() }.toMap()
    }

    fun applyPreset(preset: Map<String, Any?>, update: Boolean) {
        preset.forEach {
            parameters[it.key]?.applyPreset(it.value)
        }

        if (update) update()
    }

    fun updateFilters(filters: List<Filter>) {
        val preservedPresets = parameters.map { it.key to it.value.extractPreset() }.toMap()
        val preservedSetFilters = parameters.filterValues { it.isSet() }
        parameters.clear()

        parameters.putAll(filters.mapNotNull { it.toFilterParameter()?.filterPair })

        parameters.forEach {
            parameters[it.key]?.applyPreset(preservedPresets[it.key])
        }

        // Parameters that were set but are no longer sent by the server are kept, after the server
        // ones.
        parameters.putAll(preservedSetFilters.filterKeys { it !in parameters })

        hardcodedParameters.forEach {
            // A fixed parameter replaces any server parameter with the same key, then gets back
            // its saved preset.
            parameters[it.key] = it.value
            parameters[it.key]?.applyPreset(preservedPresets[it.key])
        }
    }

    fun update() {
        val filter = build()

        // When the current value is null it is assigned even if the build is also null, so
        // observers are still notified.
        if (filterLiveData.value != filter || filterLiveData.value == null)
            filterLiveData.value = filter
    }
}
