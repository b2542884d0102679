/*
 * Shows a paged list of user content filtered by one tag, with a sort selector and a total count
 * line. getInstance puts the tag into the fragment arguments. onActivityCreated then registers a
 * sort listener and builds an Rx paged stream whose data source calls the user content service
 * with that tag and the current order, and each list goes to the wrapper adapter. Each successful
 * load updates the stats text and the empty flag. onDestroyView disposes the stream and removes
 * the listener, so a later onActivityCreated can set both up again.
 */
package com.dorretia.ratengoods.profile.subscribers

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.profile.XProfilePage
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.profile.adapter.WrapperAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.collections.linkedMapOf

class TagPage : XProfilePage() {
    companion object {
        /**
         * Maps a sort label string resource to a pair of analytics label and server order;
         * linkedMapOf keeps the entries in the listed sequence.
         */
        private val SORTS = linkedMapOf(
            R.string.tag_recent_first to Pair("Сначала новые", UserContentClient.Order(arrayOf(
                    UserContentClient.Orders.UPDATED_DESC, UserContentClient.Orders.ID_ASC))),
            R.string.tag_elder_first to Pair("Сначала старые", UserContentClient.Order(arrayOf(
                    UserContentClient.Orders.UPDATED_ASC, UserContentClient.Orders.ID_ASC))),
            R.string.tag_popular_first to Pair("Сначала популярные", UserContentClient.Order(arrayOf(
                    UserContentClient.Orders.LIKES_COUNTER_DESC, UserContentClient.Orders.COMMENTS_COUNTER_DESC)))
        )

        //constants
        private const val ARG_TAG = "arg_tag"

        /**
         * Stores the tag under ARG_TAG in the fragment arguments, which argTagValue reads back
         * lazily and which survive fragment recreation.
         */
        fun getInstance(tag: String): TagPage {
            val subscribersPage = TagPage()

            val args = Bundle()
            args.putString(ARG_TAG, tag)
            subscribersPage.arguments = args

            return subscribersPage
        }
    }
    //fragment properties
    internal val argTagValue by lazy { arguments?.getString(ARG_TAG) }

    //page
    private val analyticsCategoryParam by lazy { "Тэг" }
    private val emptyMessageParam by lazy { R.string.tag_empty }

    private val adapter by lazy {
        WrapperAdapter(this, isEmpty(), stats, sort, getString(emptyMessageParam), UserContentAdapter(this, analyticsCategoryParam), SORTS)
    }

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter

    internal val stats = ObservableField<CharSequence>()
    /**
     * R.string.all_recent_first is not a key of SORTS, so until another sort is chosen the data
     * source uses its fallback order.
     */
    internal val sort = ObservableInt(R.string.all_recent_first)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // On every sort change this logs the chosen label, shows the spinner and refreshes the
        // adapter; sortCallback keeps the callback so onDestroyView can remove it.
        sort.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        AnalyticsUtils.logEvent(analyticsCategoryParam,
                                "Сортировка контента", SORTS[sort.get()]?.first)

                        binding?.swipeRefresh?.isRefreshing = true
                        adapter.refresh()
                    }
                }.also { sortCallback = it }
        )

        // Disposes a stream left from an earlier call, so it stops submitting lists to the same
        // adapter.
        fetchDisposable?.dispose()
        // The factory lambda reads sort.get() on each load, so loads after a sort change use the
        // new order; an unknown sort value falls back to UPDATED_DESC then ID_ASC.
        fetchDisposable =
                RxPagedListBuilder(PagedDataSource.Factory { offset, limit ->
                    UserContentClient
                            .userContentService!!
                            .getUserContent(offset, limit,
                                    UserContentClient.Filter(
                                            tag = argTagValue),
                                    order = SORTS[sort.get()]?.second
                                            ?: UserContentClient.Order(
                                                    arrayOf(UserContentClient.Orders.UPDATED_DESC, UserContentClient.Orders.ID_ASC)))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doAfterTerminate {
                                // Runs after success or error, so the spinner set by the sort
                                // callback is cleared either way.
                                binding?.swipeRefresh?.isRefreshing = false
                            }.doAfterSuccess {
                                // The response's second component carries the total, and a null
                                // total counts as 0: a total of 5 sets "5 " plus the plural text
                                // for 5, while 0 also marks the page empty.
                                val (_, all) = it
                                val total = all.total ?: 0

                                stats.set("$total " + resources.getQuantityString(
                                        R.plurals.tag_all, total))

                                isEmpty().set(total == 0)
                            }
                }, PagedList.Config.Builder()
                        .setInitialLoadSizeHint(11)
                        .setPageSize(11)
                        .build())
                        .setFetchScheduler(Schedulers.io())
                        .setNotifyScheduler(AndroidSchedulers.mainThread())
                        .buildObservable()
                        .subscribe {
                            val wrapper = adapter
                            wrapper.submitList(it)
                        }

        adapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes what onActivityCreated set up, so a new view does not inherit the old stream or
        // listener.
        fetchDisposable?.dispose()
        sortCallback?.let { sort.removeOnPropertyChangedCallback(it) }
        sortCallback = null
    }

    private var fetchDisposable: Disposable? = null
    private var sortCallback: Observable.OnPropertyChangedCallback? = null
}
