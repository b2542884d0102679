/*
 * Base fragment for a bookmarks tab that inflates a shared layout with a list, swipe-to-refresh
 * and an empty state. Subclasses supply the adapter and the empty-state title, subtitle and logo.
 * In onActivityCreated this class binds those values and decides whether pull-to-refresh is
 * offered. Subclasses load data after calling super. They use the protected binding, isEmpty and
 * defaultConfig to stop the spinner, report emptiness and size their pages.
 */
package com.dorretia.ratengoods.profile.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FBookmarksPageBinding
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.IRefreshableAdapter

abstract class XBookmarksPage : Fragment() {
    /**
     * Bound into the layout; subclasses set it after each successful load to toggle the empty
     * state.
     */
    protected val isEmpty = ObservableBoolean(false)

    /**
     * The initial load hint equals the page size, so the first load fetches 11 items, the same as
     * each later page.
     */
    protected val defaultConfig = PagedList.Config.Builder()
        .init()
        .setInitialLoadSizeHint(11)
        .setPageSize(11)
        .build()

    /**
     * Non-null only between onCreateView and onDestroyView, which is why subclasses reach it with
     * safe calls.
     */
    protected var binding: FBookmarksPageBinding? = null

    abstract fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>
    abstract fun getEmptyMessageTitle(): CharSequence?
    abstract fun getEmptyMessageSubtitle(): CharSequence?
    @DrawableRes
    abstract fun getEmptyLogo(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FBookmarksPageBinding>(
            layoutInflater, R.layout.f_bookmarks_page, container, false
        ).apply { lifecycleOwner = viewLifecycleOwner }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.apply {
            // A new RecyclerView is inflated for each view, so this decoration is added once per
            // view.
            items.addItemDecoration(SpacingDecoration(requireContext(), 8, true))

            val pageAdapter = getPageItemsAdapter().apply {
                // Only a refreshable adapter gets a spinner, shown at once until the first load
                // finishes; pulling down calls the adapter's own refresh.
                if (this is IRefreshableAdapter) {
                    swipeRefresh.isEnabled = true
                    swipeRefresh.isRefreshing = true
                    swipeRefresh.setOnRefreshListener { refresh() }
                } else {
                    swipeRefresh.isEnabled = false
                }
            }

            adapter = pageAdapter
            // Qualified because inside binding.apply a bare isEmpty would refer to the binding's
            // own variable.
            isEmpty = this@XBookmarksPage.isEmpty
            emptyMessageTitle = getEmptyMessageTitle()
            emptyMessageSubtitle = getEmptyMessageSubtitle()
            emptyLogo = getEmptyLogo()
        }
    }
}
