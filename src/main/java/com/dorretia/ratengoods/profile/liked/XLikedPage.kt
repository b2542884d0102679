/*
 * Base fragment for one tab of liked content. It inflates a shared layout holding a list, an
 * empty-state placeholder and a swipe-to-refresh wrapper, then binds a subclass-supplied adapter
 * and empty message into it. Subclasses must call super.onViewCreated before using binding. They
 * are also expected to stop the refresh spinner and update isEmpty when a load finishes.
 */
package com.dorretia.ratengoods.profile.liked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FLikedPageBinding
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.IRefreshableAdapter

abstract class XLikedPage : Fragment() {
    protected var binding: FLikedPageBinding? = null

    /**
     * Bound into the layout in onViewCreated, so subclasses set this to drive the placeholder for
     * an empty result.
     */
    protected val isEmpty = ObservableBoolean(false)
    /**
     * Both the first load and each later page request 11 items.
     */
    @JvmField
    protected val defaultConfig: PagedList.Config = PagedList.Config.Builder().init()
        .setInitialLoadSizeHint(11)
        .setPageSize(11)
        .build()

    protected fun getDefaultConfig(): PagedList.Config = defaultConfig

    abstract fun getEmptyMessage(): CharSequence?
    abstract fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.f_liked_page, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be released, so callbacks that outlive the
        // view must reach it through binding?.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            placeholder.text = getEmptyMessage()
            items.addItemDecoration(SpacingDecoration(requireContext(), 8, true))

            val adapter = getPageItemsAdapter()
            // Pull-to-refresh is only available for adapters that can reload their content
            if (adapter is IRefreshableAdapter) {
                swipeRefresh.apply {
                    isEnabled = true
                    // The spinner starts on because the first load is already expected, and the
                    // subclass turns it off when a load terminates.
                    isRefreshing = true
                    setOnRefreshListener { adapter.refresh() }
                }
            } else {
                swipeRefresh.isEnabled = false
            }

            this.adapter = adapter
            isEmpty = this@XLikedPage.isEmpty
        }
    }
}
