/*
 * Combines several child sort parameters into one value of type T, using the supplied joiner.
 * Every child's updateLiveData is observed for the life of lifecycleOwner, so any child change
 * recompiles the whole group and posts the result on this parameter's own updateLiveData. Reset,
 * presets and key lookup are passed down to the children by their map keys. The view stacks each
 * child's view vertically, with dividers between them.
 */
package com.dorretia.ratengoods.search

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import kotlin.math.roundToInt

class MultipleSelectParentSearchSortParameter<T>(
    val lifecycleOwner: LifecycleOwner,
    val childParameters: Map<String, BaseSearchSortParameter<T>>,
    default: T? = null,
    val joiner: (List<T>) -> T?
) : BaseSearchSortParameter<T>(default) {

    /**
     * Fed only by the child observers set up in init. Because postValue is used, several child
     * changes posted before the main thread runs may reach observers as just the last compiled
     * value.
     */
    override val updateLiveData: MutableLiveData<T> = MutableLiveData()

    /**
     * Runs once, at construction. The observers are tied to the constructor's lifecycleOwner, not
     * to the one later passed to getView.
     */
    init {
        childParameters.forEach { (_, parameter) ->
            parameter.updateLiveData.observe(lifecycleOwner) { updateLiveData.postValue(compile()) }
        }
    }

    override fun get(key: String): BaseSearchSortParameter<T>? {
        return childParameters[key]
    }

    override fun reset() {
        childParameters.forEach { (_, parameter) -> parameter.reset() }
    }

    /**
     * Null child results are dropped before joining. For example, if the children compile to "a",
     * null and "b", the joiner gets ["a", "b"]. If every child is null, or the joiner returns
     * null, default is used.
     */
    override fun compile(): T? {
        val values = childParameters.mapNotNull { (_, parameter) -> parameter.compile() }
        return (if (values.isNotEmpty()) joiner(values) else null) ?: default
    }

    /**
     * The preset must be a map from child key to that child's own preset, and each key must be a
     * String. Keys with no matching child are skipped, and anything that is not a map is ignored.
     */
    override fun applyPreset(preset: Any?) {
        (preset as? Map<*, *>)?.forEach { (key, parameterPreset) ->
            childParameters[key as String]?.applyPreset(parameterPreset)
        }
    }

    /**
     * Builds the same key-to-preset map shape that applyPreset reads back.
     */
    override fun extractPreset(): Any? {
        return childParameters.mapValues { (_, parameter) -> parameter.extractPreset() }
    }

    override fun getView(parent: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        return LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = parent.resources.getDrawable(R.drawable.divider_secondary)

            // Child views are added in the map's iteration order.
            childParameters.toList().forEach { (_, parameter) ->
                addView(
                    parameter.getView(this, lifecycleOwner),
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Converts 8 dp to pixels for this screen. For example, density 2.0 gives
                        // 16 px above and below each child.
                        topMargin = (8 * parent.resources.displayMetrics.density).roundToInt()
                        bottomMargin = (8 * parent.resources.displayMetrics.density).roundToInt()
                    }
                )
            }
        }
    }
}
