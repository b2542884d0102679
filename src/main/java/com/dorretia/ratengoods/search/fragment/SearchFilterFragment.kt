/*
 * Shows the filter editing screen inside a filter dialog, with a close button, a clear action, an
 * optional sort control, the parameter views and an apply button. State comes from three view
 * models scoped to different owners: the activity, the dialog two fragment levels up, and the
 * fragment three levels up. Clear resets the filter and sort and rebuilds the parameter views.
 * Apply logs analytics, sets the dialog's apply flag and dismisses it. The casts to
 * SearchFilterDialogFragment throw unless that dialog is exactly two levels up.
 */
package com.dorretia.ratengoods.search.fragment

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FSearchFilterBinding
import com.dorretia.ratengoods.search.RangeSearchFilterParameter
import com.dorretia.ratengoods.search.viewmodel.XSearchPageViewModel
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.tools.utils.withStyledAttrs

import java.text.DecimalFormat

class SearchFilterFragment: Fragment() {

    private lateinit var binding: FSearchFilterBinding

    /**
     * Activity-scoped, so it is shared with other screens of the host activity; here it only
     * supplies presetDimensions for analytics.
     */
    private val vmSearch: XSearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(XSearchViewModel::class.java)
    }

    private val searchPageViewModel: XSearchPageViewModel by lazy {
        // Lazy, so the parent chain is resolved on first use, after the fragment is attached; it
        // holds the sort parameter.
        ViewModelProvider(requireParentFragment().requireParentFragment().requireParentFragment())
            .get(XSearchPageViewModel::class.java)
    }

    /**
     * Scoped to the same grandparent that the casts treat as the dialog, so the dialog and this
     * screen share one filter.
     */
    private val filterViewModel: SearchFilterDialogFragment.FilterViewModel by lazy {
        ViewModelProvider(requireParentFragment().requireParentFragment())
            .get(SearchFilterDialogFragment.FilterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FSearchFilterBinding.inflate(inflater, container, false).apply {
            with (toolbar) {
                // The drawable is mutated before tinting so the tint does not spread to other
                // users of its shared state.
                navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)?.mutate()?.apply {
                    requireContext().withStyledAttrs(intArrayOf(android.R.attr.colorAccent)) { color ->
                        setTint(color.getColor(0, Consts.RATENGOODS_GREEN))
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                (requireParentFragment().requireParentFragment() as SearchFilterDialogFragment).dismiss()
            }
            inflateMenu(R.menu.filters)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.clear -> {
                        // Analytics dimensions are sent only when the filter model allows them;
                        // otherwise an empty set is sent.
                        val dimensions = if (filterViewModel.includeDimensions) vmSearch.presetDimensions else SparseArray()
                        AnalyticsUtils.logEvent("Фильтр", "Сбросить", null, dimensions = dimensions)
                        filterViewModel.filter?.apply {
                            // Reset gets the dialog's query, and updateFilterViews is passed as
                            // the callback so the views are rebuilt from the reset values.
                            reset((requireParentFragment().requireParentFragment() as SearchFilterDialogFragment).query) {
                                updateFilterViews()
                            }
                        }
                        // Sort lives in the page view model rather than the filter, so it is reset
                        // separately.
                        searchPageViewModel.searchSortParameter?.reset()
                        return@setOnMenuItemClickListener true
                    }
                }
                // Any menu item other than clear is left unhandled.
                false
            }
        }

        // A null view means the page has no sort, so the sort title and container are hidden.
        var sortView: View? = searchPageViewModel.searchSortParameter?.getView(binding.sort, viewLifecycleOwner)
        if (sortView != null) {
            binding.apply {
                sortTitle.show()
                sort.show()
                sort.addView(sortView)
            }
        } else {
            binding.apply {
                sortTitle.hide()
                sort.hide()
            }
        }

        this::updateFilterViews.invoke()

        // Here `apply` is the button from the binding, not the scope function; a null string id
        // hides it.
        filterViewModel.actionStringId.observe(viewLifecycleOwner) { actionStringId ->
            binding.apply.apply {
                text = actionStringId?.let { getString(it) }
                visibility = if (actionStringId == null) View.GONE else View.VISIBLE
            }
        }

        binding.apply.setOnClickListener {
            val dimensions = if (filterViewModel.includeDimensions) { vmSearch.presetDimensions } else { SparseArray() }
            AnalyticsUtils.logEvent("Фильтр", "Применить", null, dimensions = dimensions)
            // min/max price analytics
            (filterViewModel.filter?.parameters?.get("price_average") as? RangeSearchFilterParameter?)?.let { f ->
                if (f.isSet()) {
                    // Only values that parse as numbers are logged, with two decimals in the
                    // default locale, so 1500 becomes "1500.00", or "1500,00" where a comma is the
                    // decimal separator.
                    f.priceFrom.value?.toDoubleOrNull()?.let { priceFrom ->
                        val priceString = DecimalFormat("0.00").format(priceFrom)
                        AnalyticsUtils.logEvent("Фильтр", "Минимальная цена", priceString, dimensions)
                    }

                    f.priceTo.value?.toDoubleOrNull()?.let { priceTo ->
                        val priceString = DecimalFormat("0.00").format(priceTo)
                        AnalyticsUtils.logEvent("Фильтр", "Максимальная цена", priceString, dimensions)
                    }
                }
            }
            (requireParentFragment().requireParentFragment() as SearchFilterDialogFragment).apply {
                // The flag is set before dismiss so it is already in place when the dialog closes.
                apply = true
                dismiss()
            }
        }
    }

    private fun updateFilterViews() {
        // Clearing first keeps repeated calls from adding duplicate views; one parameter may add
        // several views.
        binding.filters.removeAllViews()
        filterViewModel.filter?.parameters?.forEach { parameterEntry ->
            parameterEntry.value.getFilterView(binding.filters, findNavController()).forEach { view ->
                binding.filters.addView(view)
            }
        }
    }

}
