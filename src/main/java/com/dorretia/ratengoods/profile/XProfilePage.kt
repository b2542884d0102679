/*
 * Base fragment for paged list pages. It inflates a layout with a list and a swipe-refresh
 * container, adds spacing to the list and sets the adapter the subclass returns. Pull-to-refresh
 * is enabled only when that adapter can refresh itself. Subclasses share an isEmpty flag and an
 * 11-item paging config with the companion helpers, which wrap a paged adapter either with an
 * empty-state row or with a header that shows stats and offers a sort menu. The binding is set in
 * onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
 */
package com.dorretia.ratengoods.profile

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.FProfilePageBinding
import com.dorretia.ratengoods.databinding.VXprofilePageFiltersBinding
import com.dorretia.ratengoods.databinding.VXprofilePagePlaceholderBinding
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.IRefreshableAdapter
import com.dorretia.ratengoods.ui.main.adapters.ListenablePagedListAdapter
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderPagedWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.RefreshableHeaderWrapperAdapter

/**
 * A paged list page (profile tabs, tag and featured content): a pull-to-refresh list of the adapter
 * that the subclass gives. Subclasses load the pages and set isEmpty after each load; the binding
 * exists from onCreateView until onDestroyView.
 */
abstract class XProfilePage : Fragment() {

    /**
     * Starts false, so the placeholder row reads "not empty" until a subclass reports an empty
     * load.
     */
    @JvmField
    protected val isEmpty = MutableLiveData(false)

    protected fun isEmpty(): MutableLiveData<Boolean> = isEmpty

    /** Pages of 11 items, the first load included. */
    @JvmField
    protected val defaultConfig: PagedList.Config = PagedList.Config.Builder()
        .init()
        .setInitialLoadSizeHint(11)
        .setPageSize(11)
        .build()

    protected fun getDefaultConfig(): PagedList.Config = defaultConfig

    /**
     * Nullable because it exists only between onCreateView and onDestroyView; code running outside
     * that window sees null.
     */
    protected var binding: FProfilePageBinding? = null

    /**
     * Called each time a view is set up in onActivityCreated. Returning null leaves the list
     * without an adapter and with pull-to-refresh disabled, because null is not an
     * IRefreshableAdapter.
     */
    abstract fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Using the view's lifecycle owner rather than the fragment stops the layout's LiveData
        // observers when the view is destroyed, even while the fragment itself is kept.
        binding = FProfilePageBinding.inflate(inflater, container, false).apply { lifecycleOwner = viewLifecycleOwner }
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.apply {
            // onActivityCreated runs once per created view, so each new view hierarchy gets one
            // spacing decoration of 8.
            items.addItemDecoration(SpacingDecoration(requireContext(), 8, true))
            val pageAdapter = getPageItemsAdapter()
            // Pull-to-refresh only where the adapter can load itself again.
            if (pageAdapter is IRefreshableAdapter) {
                swipeRefresh.isEnabled = true
                swipeRefresh.setOnRefreshListener { pageAdapter.refresh() }
            } else {
                swipeRefresh.isEnabled = false
            }
            adapter = pageAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment stays
        // alive, for example in the back stack.
        binding = null
    }

    companion object {
        /**
         * One row with emptyMessage under the paged adapter once its list has loaded empty.
         */
        @JvmStatic
        fun <VH : RecyclerView.ViewHolder> wrapByPlaceholder(
            lifecycleOwner: LifecycleOwner,
            adapter: ListenablePagedListAdapter<*, VH>,
            isEmpty: LiveData<Boolean>,
            emptyMessage: CharSequence?
        ): PlaceholderPagedWrapperAdapter<RecyclerView.ViewHolder, VH> =
            PlaceholderPagedWrapperAdapter(lifecycleOwner, adapter, { parent ->
                VXprofilePagePlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    // The placeholder layout receives the same isEmpty LiveData and owner, so the
                    // row reacts whenever a subclass updates the flag.
                    this.lifecycleOwner = lifecycleOwner
                    this.isEmpty = isEmpty
                    this.emptyMessage = emptyMessage
                }.root.toViewHolder()
            })

        /**
         * A header over wrapped with the stats line and the current sort; a tap on it offers the
         * sorts (keys: their title string ids) and sets the chosen one into sort.
         */
        @JvmStatic
        fun <T : Any, VH : RecyclerView.ViewHolder> wrapBySorting(
            lifecycleOwner: LifecycleOwner,
            pagedAdapter: ListenablePagedListAdapter<T, VH>,
            wrapped: RecyclerView.Adapter<*>,
            stats: LiveData<CharSequence>,
            sort: MutableLiveData<Int>,
            sorts: Map<Int, *>
        ): RefreshableHeaderWrapperAdapter<RecyclerView.ViewHolder, T, VH> =
            RefreshableHeaderWrapperAdapter(pagedAdapter, wrapped, { parent ->
                val header = VXprofilePageFiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                    // stats and sort are passed as LiveData, so the header text follows later
                    // changes to either one.
                    this.lifecycleOwner = lifecycleOwner
                    currentStats = stats
                    currentSort = sort
                }
                // A fresh PopupMenu is built on every tap, so its check mark reflects the sort
                // value at that moment.
                header.root.setOnClickListener { v ->
                    PopupMenu(v.context, v, Gravity.TOP or Gravity.END).apply {
                        // Each key is used both as the item id and as the title string resource.
                        // The menu therefore shows the sort's title, and a click returns that same
                        // id.
                        sorts.keys.forEach { id -> menu.add(Menu.NONE, id, Menu.NONE, id) }
                        // An exclusive checkable group, so at most one sort shows a check mark.
                        menu.setGroupCheckable(Menu.NONE, true, true)
                        // With no sort set yet, id 0 is looked up; unless a sort key is 0,
                        // findItem returns null and no item is checked.
                        menu.findItem(sort.value ?: 0)?.isChecked = true
                        setOnMenuItemClickListener {
                            // Assigning only on a change keeps sort's observers from being
                            // notified when the already chosen sort is tapped again.
                            if (sort.value != it.itemId) sort.value = it.itemId
                            true
                        }
                    }.show()
                }
                header.root.toViewHolder()
            })
    }
}
