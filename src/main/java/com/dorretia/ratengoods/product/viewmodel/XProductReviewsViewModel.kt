/*
 * Holds the state of a product's reviews tab. It tracks the chosen filter and order as menu title
 * ids, a stats line, and a monthly rating history loaded from the product service. FILTERS maps
 * each filter title to its analytics label, its empty-list text and a function that builds the
 * request filter from a product id. currentFilter and currentOrder fall back to the first entry of
 * FILTERS or ORDERS until a value is set. getReviewHistory replaces any request still in flight,
 * and onCleared disposes the last one.
 */
package com.dorretia.ratengoods.product.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.Filter
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.viewmodel.ReviewHistoryViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/**
 * The reviews tab of the product card: filter and order of the reviews, the stats line and the
 * product's average rate by month.
 */
class XProductReviewsViewModel : ViewModel(), ReviewHistoryViewModel {

    override val analyticsType = "Товар"
    override val newAnalyticsType = "Карточка товара"

    // Menu title -> (analytics label, empty-list text, filter factory by product id)
    override val FILTERS: LinkedHashMap<Int, Triple<String, Int, (Long) -> Filter>> = linkedMapOf(
        R.string.review_filter_all to Triple("Фильтр. Все", R.string.product_no_reviews) { id: Long ->
            Filter(productIds = longArrayOf(id), types = ReviewHistoryViewModel.DEFAULT_TYPES)
        },
        R.string.review_filter_my to Triple("Фильтр. Мой отзыв", R.string.product_no_my_reviews) { id: Long ->
            Filter(productIds = longArrayOf(id), types = ReviewHistoryViewModel.DEFAULT_TYPES, userId = SessionManager.getCurrentUserId())
        },
        R.string.review_filter_friends to Triple("Фильтр. Друзья", R.string.product_no_friend_reviews) { id: Long ->
            Filter(productIds = longArrayOf(id), types = ReviewHistoryViewModel.DEFAULT_TYPES, friendsContent = true)
        },
        R.string.review_filter_with_comment to Triple("Фильтр. С комментарием", R.string.product_no_replied_reviews) { id: Long ->
            Filter(productIds = longArrayOf(id), types = ReviewHistoryViewModel.DEFAULT_TYPES, withManufacturerComment = true)
        }
    )

    override val reviewHistory = MutableLiveData<List<Pair<String, BigDecimal>>>()
    override val reviewStatsLine = MutableLiveData<String>()
    /**
     * Holds a key of FILTERS and stays null until the user picks one; currentFilter reads null as
     * the first key, the "all" filter.
     */
    override val filter = MutableLiveData<Int>()
    override val order = MutableLiveData<Int>()

    override val currentFilter: Int
        get() = filter.value ?: FILTERS.entries.first().key

    override val currentOrder: Int
        get() = order.value ?: ReviewHistoryViewModel.ORDERS.entries.first().key

    private var historyDisposable: Disposable? = null

    /**
     * The average rate of the product by month, as "LLL yy" labels.
     */
    fun getReviewHistory(productId: Long) {
        // Disposing the previous subscription first means only the latest request posts its
        // history, and an earlier response that arrives late is dropped.
        historyDisposable?.dispose()
        historyDisposable = ProductClient.productService.getReviewHistory(productId).subscribeBy(
            onError = { it.printStackTrace() },
            onSuccess = { history ->
                reviewHistory.postValue(history.map {
                    // it.period must be a temporal value with month and year fields for this
                    // pattern; LLL is the standalone month name in the default locale.
                    val date = DateTimeFormatter.ofPattern("LLL yy").format(it.period)
                    // Each pair keeps the history's order, with the label first and the average
                    // rate second, as reviewHistory holds them.
                    Utils.formatBrokenDate(date, "LLL yy") to it.averageRate
                })
            }
        )
    }

    /**
     * Disposing here stops a pending history request from posting into a view model that has been
     * cleared.
     */
    override fun onCleared() {
        historyDisposable?.dispose()
        super.onCleared()
    }
}
