/*
 * Models a sort choice made from a list of options, where at most one option is selected by index
 * and -1 means none. Changing selectedOption posts the compiled sort through updateLiveData. Each
 * checkbox built by getView re-reads the index on that update, which is how checking one box
 * unchecks the others.
 */
package com.dorretia.ratengoods.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.checkbox.MaterialCheckBox
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VSearchSortParameterSingleSelectBinding

class SingleSelectSearchSortParameter<T>(
    val options: List<Option<T>>,
    default: T? = null
) : BaseSearchSortParameter<T>(default) {

    override val updateLiveData = MutableLiveData<T>()

    var selectedOption: Int = -1
        set(value) {
            // Setting the same index again posts nothing; postValue delivers later on the main
            // thread, by which time field already holds the new index that observers read.
            if (field != value) {
                updateLiveData.postValue(compile(value))
            }
            field = value
        }

    override fun reset() {
        selectedOption = -1
    }

    override fun compile(): T? = compile(selectedOption)

    // -1 means no option is selected, so the default sort is used
    private fun compile(option: Int): T? =
        if (option == -1) default else options[option].sort

    override fun applyPreset(preset: Any?) {
        if (preset is Int) {
            // Only Int presets are taken; any value other than -1 must be a valid index into
            // options, since the setter compiles it at once.
            selectedOption = preset
        }
    }

    override fun extractPreset(): Any {
        return selectedOption
    }

    override fun get(key: String): BaseSearchSortParameter<T>? = null

    override fun getView(
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ): View {

        val inflater = LayoutInflater.from(parent.context)

        val binding = VSearchSortParameterSingleSelectBinding.inflate(
            inflater,
            parent,
            false
        )
        options.forEachIndexed { index, option ->
            val view = inflater.inflate(
                R.layout.v_search_sort_parameter_single_select_item,
                binding.options,
                false
            )
            if (view is MaterialCheckBox) {
                view.setText(option.label)
                updateLiveData.observe(lifecycleOwner) {
                    view.isChecked = selectedOption == index
                }
                // Unchecking the selected box clears the selection; unchecking any other box, as
                // the observer does to the unselected ones, leaves the index alone.
                view.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked.not() && selectedOption == index) {
                        selectedOption = -1
                    } else if (isChecked) {
                        selectedOption = index
                    }
                }
            }
            binding.options.addView(view)
        }

        binding.lifecycleOwner = lifecycleOwner

        return binding.root
    }

    class Option<T>(val label: Int, val sort: T)
}
