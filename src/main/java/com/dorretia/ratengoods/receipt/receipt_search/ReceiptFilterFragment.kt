package com.dorretia.ratengoods.receipt.receipt_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorretia.ratengoods.databinding.DReceiptSearchBottomSheetBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.ui.base.fragments.BaseFragment
import com.dorretia.ratengoods.ui.base.fragments.getRngActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** Fragment for opening filter views */
class ReceiptFilterFragment : BaseFragment() {
    /** ViewBinding field */
    private lateinit var binding: DReceiptSearchBottomSheetBinding

    /** viewModel for [Receipt] filtering */
    private val viewModel: ReceiptSearchViewModel by activityViewModels()

    private val args: ReceiptFilterFragmentArgs by navArgs()

    /**
     * Special flag for comparison with variable, that indicates if the filter was closed with
     * applying
     */
    private var filtersApplied: Boolean = false

    /** Flag to handle filter reset */
    private var filtersReset = false

    /** Inflating view to binding field and initializing events */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getting binding
        binding = DReceiptSearchBottomSheetBinding.inflate(inflater, container, false)
        binding.vm = viewModel

        // Setting backAction
        binding.toolbar.setNavigationOnClickListener {
            // Closing without changes
            filtersApplied = false // Closed flag
            // Leaving via the toolbar discards edits and puts back the saved filter.
            viewModel.closedFilterWithoutChanges = true // Setting back action flag
            viewModel.restoreSavedFilter() // Restoring saved filter
            activity?.onBackPressed() // Calling for back
        }

        // Setting title
        args.title?.let {
            binding.title.text = it
        }

        // Setting handler for opening filter with title and without saving
        binding.clearFilters.setOnClickListener {
            // This keeps Apply enabled after a reset even though the count drops to 0, so clearing
            // can itself be applied.
            filtersReset = true
            viewModel.closedFilterWithoutChanges = false
            viewModel.filterCount.value = 0
            viewModel.getFilters(
                query = args.title ?: "",
                reset = true
            )
        }

        // Setting apply button listener
        binding.filterApply.setOnClickListener {
            // setting variable
            filtersApplied = true
            // filtersApplied is already true here, so onDestroy will not restore the saved filter
            // over the update.
            viewModel.closedFilterWithoutChanges = false
            // Filter the base collection on selected filters FIXME check and optimize
            viewModel.updateFilter()
            activity?.onBackPressed()
        }

        // Setting observer for filter creation
        viewModel.filter.observe(viewLifecycleOwner) { filter ->
            binding.filters.removeAllViews()
            // filling our filters
            filter?.parameters?.forEach { (_, filterView) ->
                // Getting views and filling the filters layout
                filterView.getFilterView(binding.filters, findNavController())?.forEach { view ->
                    binding.filters.addView(view)
                }
            }
        }

        // Setting apply button editability
        viewModel.filterCount.observe(viewLifecycleOwner) {
            // Apply is enabled only when at least one filter is set, or after a reset.
            binding.filterApply.isEnabled = it > 0 || filtersReset
        }

        return binding.root
    }

    /** Making a full-screen view and hiding bottom navigation */
    override fun onResume() {
        getRngActivity().lockBottomNavigation(true, true)
        // The view handler is null while the view is detached, and runCatching absorbs that
        // failure.
        runCatching {
            // Hiding with delay for beautiful animation
            binding.root.handler.postDelayed({
                getRngActivity().hideBottomNavigation(true)
            }, 500)
        }
        // Getting filter count with RX
        setFilterCountChecker()
        super.onResume()
    }

    /** Disposing the [filterChecker] */
    override fun onPause() {
        // The poller is restarted on every onResume, so it must stop here or pollers would pile
        // up.
        filterChecker?.dispose()
        super.onPause()
    }

    /** Disposing the [filterChecker] and restoring saved filter if filters were not applied */
    override fun onDestroy() {
        filterChecker?.dispose()
        // Any exit other than Apply, such as system back, reverts to the saved filter.
        if (!filtersApplied) viewModel.restoreSavedFilter()
        super.onDestroy()
    }

    /** Dispatching subscriber for storing disposable in field */
    private var filterChecker: Disposable? = null

    /** Creating an RX interval for counting all activated filters */
    private fun setFilterCountChecker() {
        // This polls every 600 ms on an io thread, hence postValue. The count is the number of
        // parameters whose string form is non-empty.
        filterChecker = Observable
            .interval(600, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = Utils::networkError,
                onNext = {
                    var count = 0
                    viewModel.filter.value?.parameters?.forEach {
                        if (it.value.toString().isNotEmpty())
                            count++
                    }
                    debugLog("filters checked")
                    viewModel.filterCount.postValue(count)
                }
            )
    }
}
