/*
 * Groups child sort parameters so that at most one is active. The parent's value is the selected
 * child's compiled value, or its own default when no child is selected. Selection follows the
 * children because each child's updateLiveData is observed with the given lifecycleOwner, and
 * choosing another child resets the previous one. Presets are maps from child key to that child's
 * preset, and getView stacks the children's views in bordered groups.
 */
package com.dorretia.ratengoods.search

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import kotlin.math.roundToInt

class SingleSelectParentSearchSortParameter<T>(
    val lifecycleOwner: LifecycleOwner,
    val childParameters: Map<String, BaseSearchSortParameter<T>>,
    default: T? = null,
) : BaseSearchSortParameter<T>(default) {
    var selectedParameter: String? = null
        set(value) {
            // The old child is reset only on a real change. The posted value is computed from the
            // new key, and postValue delivers it later on the main thread.
            if (field != value)
                field
                    ?.let { childParameters[it] }
                    ?.reset()
            updateLiveData.postValue(compile(value))
            field = value
        }

    override val updateLiveData = MutableLiveData<T>()

    init {
        childParameters.forEach{ parameter ->
            parameter
                .value
                .updateLiveData
                .observe(lifecycleOwner) { value ->
                    if (value != parameter.value.default) selectedParameter = parameter.key
                    else if (childParameters.all { it.value.updateLiveData.value == it.value.default })
                        selectedParameter = null
                }
        }
    }

    override fun get(key: String) = childParameters[key]

    override fun reset() {
        selectedParameter = null
    }

    override fun compile() = compile(selectedParameter)

    /**
     * Input that is not a Map is ignored, and so is any key with no matching child.
     */
    override fun applyPreset(preset: Any?) {
        (preset as? Map<*, *>)
            ?.forEach {
                childParameters[it.key]?.applyPreset(it.value)
            }
    }

    override fun extractPreset(): Any {
        return childParameters.map { it.key to it.value.extractPreset() }.toMap()
    }

    override fun getView(parent: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        val children = childParameters.toList()

        // Each multiple-select child gets its own group; consecutive other children are grouped together
        val parts = (listOf(-1) + children
            .mapIndexedNotNull { index, pair ->
                index.takeIf { pair.second is MultipleSelectParentSearchSortParameter<*> }
            }
            .sorted() + children.size).let {
                // Pairs each boundary with the next one. For children A, M, B, C where only M is
                // multiple-select, the bounds are -1, 1, 4, which gives the groups [0], [1], [2,
                // 3].
                it.zip(it.drop(1))
        }.flatMap { (start, end) ->
            listOfNotNull(
                start.takeIf { it >= 0 }?.let { it..it },
                (start + 1).takeIf { end - start > 1 }?.let { it until end }
            )
        }.map { it.toList() }

        return LinearLayout(parent.context).also { wrapperLayout ->
            wrapperLayout.orientation = LinearLayout.VERTICAL

            parts.mapIndexed { index, group ->
                LinearLayout(parent.context).also { layout ->
                    layout.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also { params ->
                        if (index > 0) {
                            // Converts 8 dp to pixels, for example 22 px at density 2.75. The
                            // first group gets no top gap.
                            params.topMargin = (8 * parent.resources.displayMetrics.density).roundToInt()
                        }
                    }
                    layout.setBackgroundResource(R.drawable.bg_rounded_border)
                    layout.orientation = LinearLayout.VERTICAL

                    group.forEach { child ->
                        if (children[child].second !is MultipleSelectParentSearchSortParameter<*>) {
                            // Groups of ordinary children get vertical padding, while a
                            // multiple-select child's group stays unpadded.
                            layout.setPadding(
                                0,
                                (8 * parent.resources.displayMetrics.density).roundToInt(),
                                0,
                                (8 * parent.resources.displayMetrics.density).roundToInt(),
                            )
                        }

                        layout.addView(children[child].second.getView(layout, lifecycleOwner))
                    }

                    wrapperLayout.addView(layout)
                }
            }
        }
    }

    private fun compile(parameter: String?): T? {
        // An unknown key yields null rather than the default.
        return parameter.let { parameter ->
            if (parameter == null) default
            else childParameters[parameter]?.compile()
        }
    }
}
