/*
 * Backs the featured block in the feed as a RecyclerView holder. load reads the first featured ids
 * from the local feed table, fetches the matching user content from the network and puts it back
 * into the local order. setLoaded wraps that result in an InlineContentAdapter and publishes it
 * through contentAdapter, together with a mediator that reports analytics for each interaction.
 * The title, subtitle and action text come from the remote mobile config, with string resources as
 * a fallback, and show opens the full featured feed.
 */
package com.dorretia.ratengoods.main.content.viewmodel

import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.databinding.VFeedFeaturedBlockBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.content.ContentActivity
import com.dorretia.ratengoods.main.content.viewmodel.TaggedContentViewModel.InlineContentAdapter
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter
import com.dorretia.ratengoods.main.feed.ILoadable
import com.dorretia.ratengoods.main.feed.IUnbindable
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class FeaturedBlockViewModel(
    private val lifecycleOwner: LifecycleOwner? = null,
    private val analyticsCategory: String,
    private val analyticsDimensionLabel: String? = null,
    override val b: VFeedFeaturedBlockBinding
) : RecyclerView.ViewHolder(b.root), ILoadable<PagedResult<UserContentClient.UserContent>>,
    IUnbindable, FeedItemsAdapter.ShimmeringHolder<VFeedFeaturedBlockBinding> {

    /**
     * Holds the subscription of the current load, as the ILoadable contract requires; nothing in
     * this class reads or disposes it.
     */
    override var loadDisposable: Disposable? = null

    /**
     * Posted only from setLoaded and holds null when a load delivered no data or no results, so
     * observers must accept a null adapter.
     */
    val contentAdapter = MutableLiveData<InlineContentAdapter>()

    /**
     * Each read queries the mobile config again. It falls back to the bundled string when the
     * application, its config or the field is null; the same holds for subtitle and action.
     */
    val title: CharSequence
        get() = RngApplication.getApplication()?.mobileConfig?.featuredBlockTitle
            ?: itemView.resources.getString(R.string.main_all_reviews_title)

    val subtitle: CharSequence
        get() = RngApplication.getApplication()?.mobileConfig?.featuredBlockSubtitle
            ?: itemView.resources.getString(R.string.main_all_reviews_subtitle)

    val action: CharSequence
        get() = RngApplication.getApplication()?.mobileConfig?.featuredBlockAction
            ?: itemView.resources.getString(R.string.main_all_reviews_read)

    override fun unbind() {

    }

    /**
     * Content is fetched as one page whose size equals the slice limit, so every featured id fits
     * on page 1.
     */
    override fun load(id: Long): Single<PagedResult<UserContentClient.UserContent>> {
        // The slice size comes from mobile config and is 3 when the config or the field is unset.
        val limit = RngApplication.getApplication().mobileConfig?.featuredPerPage ?: 3
        // subscribeOn moves the DB read to the io scheduler, and no observeOn follows, so results
        // can arrive off the main thread.
        return DB.getInstance().feed().getFeaturedItemsSlice(0, limit).subscribeOn(Schedulers.io())
            .map { items -> items.map { it.id } }
            .flatMap { ids ->
                UserContentClient.userContentService!!
                    .getUserContent(
                        1, limit,
                        UserContentClient.Filter(
                            ids = ids.toLongArray(),
                            statuses = listOf(1, 3)
                        )
                    )
                    .map {
                        // keep the order of the featured slice
                        val indices = it.results.associateBy { it.id }
                        // Mapping over ids rather than results restores the local order and drops
                        // ids the server did not return. For example, ids [7, 3, 9] with results
                        // [9, 3] give [3, 9]. If the same id appears twice in the results,
                        // associateBy keeps the last one.
                        it.copy(results = ids.mapNotNull { indices[it] })
                    }
            }
    }

    override fun setLoaded(data: PagedResult<UserContentClient.UserContent>?) {
        // postValue is used because this can run on a background thread after load. A null data or
        // null results posts null.
        contentAdapter.postValue(
            data?.results?.let {
                // Every non-null load builds a new adapter and mediator instead of updating the
                // previous ones.
                InlineContentAdapter(
                    lifecycleOwner, analyticsCategory, analyticsDimensionLabel, false, true,
                    object : IActionMediator {
                        // The mediator callbacks run after their actions. Each reports under the
                        // same custom-block event, tagged with the configured featured title,
                        // which may be null.
                        override fun onAfterShow(
                            activity: RngActivity,
                            view: View,
                            content: UserContentClient.UserContent
                        ) {
                            AnalyticsUtils.logEvent(
                                analyticsCategory,
                                "Открыть контент", "Отзыв из подборки",
                                SparseArray<String>().apply {
                                    // The dimension is added only when a label was given;
                                    // otherwise an empty SparseArray is sent.
                                    analyticsDimensionLabel?.let { append(10, it) }
                                })
                            // The screen name is null when the context does not resolve to an
                            // RngActivity, and JSONObject.put with a null value leaves that key
                            // out.
                            AmplitudeManager.logEvent(
                                "Открыт контент", null, JSONObject()
                                    .put("Экран", Utils.getRngActivity(itemView.context)?.amplitudeScreenName)
                                    .put("Тип контента", "Отзыв из подборки"),
                                null
                            )
                            AppMetrica.reportEvent(
                                "Кастомный блок",
                                "Открыть контент" to
                                        RngApplication.getApplication().mobileConfig?.featuredBlockTitle
                            )
                        }

                        override fun onAfterShowUser(
                            activity: RngActivity,
                            view: View,
                            content: UserContentClient.UserContent
                        ) {
                            AppMetrica.reportEvent(
                                "Кастомный блок",
                                "Автор контента" to
                                        RngApplication.getApplication().mobileConfig?.featuredBlockTitle
                            )
                        }

                        override fun onAfterLike(
                            activity: RngActivity, view: View,
                            content: UserContentClient.UserContent, doLike: Boolean
                        ) {
                            AppMetrica.reportEvent(
                                "Кастомный блок",
                                "Лайк" to
                                        RngApplication.getApplication().mobileConfig?.featuredBlockTitle
                            )
                        }

                        override fun onAfterComment(
                            activity: RngActivity, view: View,
                            content: UserContentClient.UserContent, scrollToComments: Boolean,
                            needsKeyboard: Boolean
                        ) {
                            AppMetrica.reportEvent(
                                "Кастомный блок",
                                "Коммент" to
                                        RngApplication.getApplication().mobileConfig?.featuredBlockTitle
                            )
                        }

                        override fun onAfterShowProduct(
                            activity: RngActivity, view: View,
                            review: UserContentClient.ReviewContent
                        ) {
                            AppMetrica.reportEvent(
                                "Кастомный блок",
                                "Товар" to
                                        RngApplication.getApplication().mobileConfig?.featuredBlockTitle
                            )
                        }
                    }
                ).apply {
                    // The list is already in the featured order that load produced.
                    submitList(it)
                }
            }
        )
    }

    /**
     * If the view's context does not resolve to an RngActivity, neither the event nor the
     * navigation happens.
     */
    fun show(v: View) {
        Utils.getRngActivity(v.context)?.let {
            AppMetrica.reportEvent(
                "Кастомный блок",
                "Читать все" to
                        RngApplication.getApplication().mobileConfig?.featuredBlockTitle
            )
            // The current title is passed so the opened screen's heading matches this block's
            // text.
            it.startActivity(
                ContentActivity.getIntent(
                    it, title,
                    FeedEntry.Type.FEATURED
                )
            )
        }
    }

}
