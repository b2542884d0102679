/*
 * Loads one shop's card, rating statistics, rating history and paged reviews from the network and
 * exposes them as LiveData for a shop detail screen. refreshData starts three independent
 * requests, and each one posts its own fields when it succeeds. The card, once posted into entity,
 * is combined with the selected filter and order in the trigger mediator, which produces the
 * triple that getReviews takes. getReviews builds a paged review list and reports the first page's
 * total through reviewStatsLineTrigger. Every subscription is collected in one
 * CompositeDisposable, which onCleared disposes.
 */
package com.dorretia.ratengoods.ui.shop.shop_detail

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.logEvent
import com.dorretia.ratengoods.content.review.ReviewEditorActivity
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.Filter
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.OnceLiveData
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.sample
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel
import com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

class ShopDetailViewModel : ViewModel(), BaseReviewViewModel<ShopClient.ShopCard>, ReviewHistoryViewModel {

    override val rateCount = MutableLiveData<Int>()
    override val rateAverage = MutableLiveData<String>()

    override val entity = OnceLiveData<ShopClient.ShopCard>()

    override val rating = MutableLiveData<Int>()
    override val ratesStats = MutableLiveData<Map<Int, Int>>()
    override val userReviewId = MutableLiveData<Long>()
    /**
     * Starts as null and stays null when the loaded card has no rate of its own.
     */
    val myRating = MutableLiveData<Int?>(null)

    val rateAverageProducts = MutableLiveData<String>()
    val shopTitle = MutableLiveData<String>()
    val productsCount = MutableLiveData<String>()
    val reviewsCount = MutableLiveData<String>()

    val rateCountText = MutableLiveData<String>()

    val reviewItems = MutableLiveData<PagedList<UserContentClient.UserContent>>()

    /**
     * getShopCard posts 0f here when the card has no counters or no ratingF.
     */
    val ratingF = MutableLiveData(0f)

    /**
     * Recomputed whenever any of the four sources changes, by reading all four current values in
     * checkIfShouldHide.
     */
    val shouldHideTable = MediatorLiveData<Boolean>().apply {
        addSource(productsCount) { postValue(checkIfShouldHide()) }
        addSource(reviewsCount) { postValue(checkIfShouldHide()) }
        addSource(rateCountText) { postValue(checkIfShouldHide()) }
        addSource(rateAverage) { postValue(checkIfShouldHide()) }
    }
    /**
     * Recomputed on changes to the same four sources, but notNullCounterAmount counts
     * rateAverageProducts instead of rateAverage, giving a value from 0 to 4.
     */
    val spaceHeight = MediatorLiveData<Int>().apply {
        addSource(productsCount) { postValue(notNullCounterAmount()) }
        addSource(reviewsCount) { postValue(notNullCounterAmount()) }
        addSource(rateCountText) { postValue(notNullCounterAmount()) }
        addSource(rateAverage) { postValue(notNullCounterAmount()) }
    }

    /**
     * Holds the filter key and the total review count from the first page of the latest review
     * list, and stays null until that page loads.
     */
    val reviewStatsLineTrigger = MutableLiveData<Pair<Int, Int>?>(null)

    private val compositeDisposable = CompositeDisposable()
    /**
     * Both the first load and each later page request 11 items.
     */
    private val defaultConfig = PagedList.Config.Builder().init().setInitialLoadSizeHint(11).setPageSize(11).build()

    override val reviewStatsLine = MutableLiveData<String>()
    override val reviewHistory = MutableLiveData<List<Pair<String, BigDecimal>>>()

    override val analyticsType = "Магазин"
    override val newAnalyticsType = "Карточка магазина"

    /**
     * Maps a filter label resource to an analytics label, an empty-state string and a builder that
     * turns a shop id into a Filter. All three builders restrict results to the shop, the default
     * types and status 3. The "my" builder adds the current user id and the "friends" builder adds
     * friendsContent. Because the map keeps insertion order, the first entry is the "all" filter,
     * and the code uses it as the fallback.
     */
    override val FILTERS = linkedMapOf(
            R.string.review_filter_all to Triple(
                    "Фильтр. Все",
                    R.string.product_no_reviews
            ) { entity: Long ->
                Filter(
                        shopsIn = longArrayOf(entity),
                        types = ReviewHistoryViewModel.DEFAULT_TYPES,
                        statuses = listOf(3)
                )
            },
            R.string.review_filter_my to Triple(
                    "Фильтр. Мой отзыв",
                    R.string.product_no_my_reviews
            ) { entity: Long ->
                Filter(
                        shopsIn = longArrayOf(entity),
                        types = ReviewHistoryViewModel.DEFAULT_TYPES,
                        statuses = listOf(3),
                        userId = SessionManager.getCurrentUserId()
                )
            },
            R.string.review_filter_friends to Triple(
                    "Фильтр. Друзья",
                    R.string.product_no_friend_reviews
            ) { entity: Long ->
                Filter(
                        shopsIn = longArrayOf(entity),
                        types = ReviewHistoryViewModel.DEFAULT_TYPES,
                        statuses = listOf(3),
                        friendsContent = true
                )
            }
    )
    override val filter = MutableLiveData(FILTERS.entries.first().key)
    override val order = MutableLiveData(ReviewHistoryViewModel.ORDERS.entries.first().key)

    /**
     * The local variables cache the latest card, filter and order. emitTrigger sets a value only
     * once all three are non-null, so nothing is emitted before a card arrives even though filter
     * and order already have values. trigger itself holds what sample returns over this mediator,
     * not the mediator.
     */
    val trigger = MediatorLiveData<Triple<ShopClient.ShopCard, Int, Int>>().let { data ->
        var product: ShopClient.ShopCard? = null
        var filter: Int? = null
        var order: Int? = null

        fun emitTrigger() {
            val product1 = product
            val filter1 = filter
            val order1 = order

            if (product1 != null && filter1 != null && order1 != null) {
                // Mediator source callbacks run on the main thread, which is why setValue is used
                // here.
                data.value = Triple(product1, filter1, order1)
            }
        }

        data.addSource(this.entity) { product = it; emitTrigger() }
        data.addSource(this.filter) { filter = it; emitTrigger() }
        data.addSource(this.order) { order = it; emitTrigger() }

        data.sample(500, TimeUnit.MILLISECONDS)
    }

    override val currentFilter: Int
        get() = filter.value ?: FILTERS.entries.first().key

    override val currentOrder: Int
        get() = order.value ?: ReviewHistoryViewModel.ORDERS.entries.first().key

    /**
     * The three requests do not depend on each other, and their results may arrive in any order.
     */
    fun refreshData(shopId: Long) {
        getShopCard(shopId)
        getHistoryStats(shopId)
        getReviewStats(shopId)
    }

    /**
     * Errors go to Utils.networkError. On success every field is posted, and entity is posted
     * last.
     */
    fun getShopCard(id: Long) {
        ShopClient.shopService.getShopCard(id, ShopClient.ShopCardInclude(arrayOf(
                ShopClient.ShopIncludes.COUNTERS,
                ShopClient.ShopIncludes.ATTRIBUTE_GROUPS,
                ShopClient.ShopIncludes.REPRESENTATIVES
        ))).subscribeBy(
                { Utils.networkError(it) },
                {
                    // An id of 0 or less becomes null, so writeReview then passes no existing
                    // review id.
                    it.userReviewId.let { userReviewId.postValue(
                            it.takeIf { it > 0 }
                    ) }
                    // rating is posted as null when the card has no counters or no rating.
                    val rate = it.counters?.rating?.let { rating -> Utils.roundRate(rating) }
                    rating.postValue(rate)
                    shopTitle.postValue(it.properties?.title)
                    // A missing counter posts null rather than an empty string, which
                    // checkIfShouldHide treats as absent.
                    productsCount.postValue(it.counters?.products?.toString())
                    reviewsCount.postValue(it.counters?.productReviews?.toString())
                    rateCountText.postValue(it.counters?.productRateCount?.toString())
                    rateAverageProducts.postValue(it.counters?.productRate?.toString())
                    // Integer division maps the ten-point rate to five stars, pairing rates as the
                    // stats buckets do. For example, 7 becomes 4 and 10 becomes 5. No rate leaves
                    // myRating null.
                    myRating.postValue(it.rate?.let { (it + 1) / 2 })
                    val ratingF = it.counters?.ratingF ?: 0f
                    this.ratingF.postValue(ratingF)
                    rateAverage.postValue(Utils.DEFAULT_NUMBER_FORMAT.format(ratingF))
                    entity.postValue(it)
                }
        ).also { compositeDisposable.add(it) }
    }

    /**
     * A filter or order key that is not found falls back to the first entry, and a card without
     * properties queries shop id 0.
     */
    fun getReviews(entity: ShopClient.ShopCard, filter: Int, order: Int) {
        val filterParam = FILTERS[filter] ?: FILTERS.entries.first().value
        val filters = filterParam.third(entity.properties?.id ?: 0L)

        val sort = ReviewHistoryViewModel.ORDERS[order] ?: ReviewHistoryViewModel.ORDERS.entries.first().value

        // The factory calls the service once per page, and each paged list it emits replaces
        // reviewItems.
        RxPagedListBuilder(
                PagedDataSource.Factory { page, pageSize ->
                    UserContentClient.userContentService!!
                            .getUserContent(page, pageSize, filters, order = sort.second)
                            .doAfterSuccess {
                                val (_, pagination) = it
                                // Only the first page reports its total, and a null total becomes
                                // 0. For example, the "my" filter with 4 reviews posts
                                // review_filter_my to 4.
                                if (page == 1) {
                                    reviewStatsLineTrigger.postValue(filter to (pagination.total ?: 0))
                                }
                            }
                },
                defaultConfig
        )
                .addSchedulers()
                .subscribe(reviewItems::setValue)
                .let { compositeDisposable.add(it) }
    }

    /**
     * Does nothing when the service is null and only prints errors. For example, stats {1:1, 9:2,
     * 10:3} give rateCount 6 and a five-star map with 5→5, 1→1 and every other star 0.
     */
    fun getReviewStats(entityId: Long) {
        UserContentClient.userContentService?.getStats(entityId)?.subscribeBy(
                onError = { it.printStackTrace() },
                onSuccess = { stats ->
                    rateCount.postValue(stats.values.sum())
                    // Merge each pair of 10-point rates into one of five stars
                    val statsFive = (1..5).map { it to (stats[(it * 2)] ?: 0) + (stats[(it * 2) - 1] ?: 0) }.toMap()
                    ratesStats.postValue(statsFive)
                }
        )?.also { compositeDisposable.add(it) }
    }

    /**
     * Like getReviewStats, this does nothing when the service is null. It keeps the returned order
     * of periods and pairs each formatted month label with that period's average rate.
     */
    fun getHistoryStats(entityId: Long) {
        UserContentClient.userContentService?.getHistory(entityId)?.subscribeBy(
                onError = { it.printStackTrace() },
                onSuccess = { stats ->
                    val statsFive = stats.map {
                        // "LLL yy" formats the stand-alone abbreviated month and a two-digit year
                        // in the default locale.
                        val date = DateTimeFormatter.ofPattern("LLL yy").format(it.period)
                        val dateString = Utils.formatBrokenDate(date, "LLL yy")
                        dateString to it.averageRate
                    }
                    reviewHistory.postValue(statsFive)
                }
        )?.also { compositeDisposable.add(it) }
    }

    /**
     * Logs two analytics events, then opens the review editor.
     */
    override fun writeReview(v: View) {
        logEvent(
                "Магазин",
                "Клик на \"Моя оценка\"",
                null
        )
        AmplitudeManager.logEvent(
                "Написать отзыв",
                "Карточка магазина"
        )
        // entity.value and userReviewId.value can both be null before the card loads, and if no
        // activity is found, no editor is started.
        Utils.getRngActivity(v.context)?.let { ReviewEditorActivity.startActivity(it, entity.value, userReviewId.value) }
    }

    /**
     * For example, products "12", reviews "3" and the other two null or empty give 2. It reads
     * current values, which trail any postValue still pending.
     */
    private fun notNullCounterAmount(): Int {
        var counter = 0
        if (!productsCount.value.isNullOrEmpty()) counter += 1
        if (!reviewsCount.value.isNullOrEmpty()) counter += 1
        if (!rateCountText.value.isNullOrEmpty()) counter += 1
        if (!rateAverageProducts.value.isNullOrEmpty()) counter += 1
        return counter
    }

    /**
     * Returns true only while all four values are null, and an empty string counts as present
     * here.
     */
    private fun checkIfShouldHide(): Boolean {
        val isNullValues = productsCount.value == null
                && reviewsCount.value == null
                && rateCountText.value == null
                && rateAverage.value == null
        return isNullValues
    }

    /**
     * Disposing cancels any in-flight card, stats and history requests and stops the paged review
     * subscriptions.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
