/*
 * Shows one multi-select search filter parameter as a checkable list and writes the chosen items
 * back to it. The parameter is looked up by name in one of two shared view models, chosen by the
 * receipt flag in the navigation arguments. Taps toggle items in a working list that starts out
 * holding the current selection. Only the apply button stores that list into the parameter's
 * selectedValues, while the toolbar's back arrow pops the screen without storing it. Selecting an
 * item can also log an analytics event when both analytics arguments are present.
 */
package com.dorretia.ratengoods.search.fragment

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FMultiSelectSearchFilterBinding
import com.dorretia.ratengoods.receipt.receipt_search.ReceiptSearchViewModel
import com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel

import kotlin.math.roundToInt

class MultiSelectSearchFilterFragment: Fragment() {

    private val args: MultiSelectSearchFilterFragmentArgs by navArgs()

    private lateinit var binding: FMultiSelectSearchFilterBinding

    private val vmSearch: XSearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(XSearchViewModel::class.java)
    }

    /**
     * The receipt flow reads the activity-scoped receipt view model. Otherwise the filter view
     * model belongs to the grandparent fragment, so this fragment must sit two fragment levels
     * deep or requireParentFragment throws. A missing name or a parameter of another type yields
     * null, and the screen then shows an empty list and a null title.
     */
    private val parameter: MultiSelectSearchFilterParameter? by lazy {
        if (args.isFromReceipt) {
            val viewModel = ViewModelProvider(requireActivity())
                .get(ReceiptSearchViewModel::class.java)
            return@lazy viewModel.filter?.value?.parameters?.get(args.parameterName) as? MultiSelectSearchFilterParameter
        } else {
            val viewModel = ViewModelProvider(
                requireParentFragment()
                    .requireParentFragment()
            ).get(SearchFilterDialogFragment.FilterViewModel::class.java)
            viewModel.filter?.parameters?.get(args.parameterName) as? MultiSelectSearchFilterParameter
        }
    }

    /**
     * This is the working selection. Items are matched by equality through contains and indexOf,
     * so the item class's equals decides which rows count as selected.
     */
    private var newSelectedValues = ArrayList<MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem>()

    private val argAnalyticsCategory: String? by lazy { args.analyticsCategory }

    private val argAnalyticsEventSelected: String? by lazy { args.analyticsEventSelected }

    private val includeDimensions: Boolean by lazy { args.includeDimensions }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FMultiSelectSearchFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        newSelectedValues.addAll(parameter?.selectedValues?.value ?: emptyList())
        binding.toolbar.title = parameter?.labelString ?: parameter?.labelResource?.let { getString(it) }
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.list.adapter = MultiSelectSearchFilterAdapter(parameter?.values ?: emptyList())
        binding.filterApply.setOnClickListener {
            // Until this line the parameter's own selection is left untouched.
            parameter?.selectedValues?.value = newSelectedValues
            findNavController().popBackStack()
        }
    }

    inner class MultiSelectSearchFilterAdapter(val items: List<MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem>): RecyclerView.Adapter<MultiSelectSearchFilterHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectSearchFilterHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.v_multi_select_search_filter_item_selectable, parent, false)
            return MultiSelectSearchFilterHolder(itemView)
        }

        override fun onBindViewHolder(holder: MultiSelectSearchFilterHolder, position: Int) {
            val item = items[position]
            val label = item.getLabel(holder.itemView.context)
            with(holder.itemView) {
                findViewById<TextView>(R.id.label).apply {
                    text = label
                    // Rows are recycled, so any icon left from a previously bound item is cleared
                    // before a new one may be set.
                    setCompoundDrawablesRelative(null, null, null, null)
                    item.icon?.let { icon ->
                        ResourcesCompat.getDrawable(resources, icon, null)?.let { iconDrawable ->
                            // Icon is sized to 24dp
                            iconDrawable.bounds.set(0, 0,
                                (24f * resources.displayMetrics.density).roundToInt(),
                                (24f * resources.displayMetrics.density).roundToInt()
                            )
                            // setCompoundDrawablesRelative draws with the bounds set just above;
                            // at a density of 3.0 they come to 72 by 72 pixels.
                            setCompoundDrawablesRelative(iconDrawable, null, null, null)
                        }
                    }
                }
                // The mark reflects the working list, not the stored selection.
                findViewById<View>(R.id.selected).isVisible = newSelectedValues.contains(item)
                setOnClickListener {
                    // An index of -1 means the item is not yet selected, so the tap adds it and
                    // may log; otherwise the tap removes it without logging.
                    val indexOf = newSelectedValues.indexOf(item)
                    if (indexOf == -1) {
                        // Logs only when both the category and the event argument are non-null. It
                        // sends the preset dimensions from the search view model if
                        // includeDimensions is set, else an empty SparseArray.
                        argAnalyticsCategory?.let { category ->
                            argAnalyticsEventSelected?.let { selectedAction ->
                                AnalyticsUtils.logEvent(
                                    category,
                                    selectedAction,
                                    label,
                                    if (includeDimensions) vmSearch.presetDimensions else SparseArray()
                                )
                            }
                        }
                        newSelectedValues.add(item)
                    } else {
                        newSelectedValues.removeAt(indexOf)
                    }
                    // Rebinds just this row so its selected mark updates; position is the one
                    // captured when this row was bound.
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Holds no view references, so onBindViewHolder looks up the label and selected views itself.
     */
    class MultiSelectSearchFilterHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
