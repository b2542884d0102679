/*
 * Builds sort and filter popup menus whose choices update the implementer's order or filter
 * LiveData and log analytics. Items come from linked maps keyed by string resource ids, so each
 * key serves as the item id, its title and the stored selection. The current selection pre-checks
 * its item.
 */
package com.dorretia.ratengoods.ui.base.viewmodel

import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import java.math.BigDecimal
import org.json.JSONObject

/**
 * Shared filter and sort popup menus for review history screens.
 */
interface ReviewHistoryViewModel {
    /**
     * The String in each value is the analytics label of that filter, and insertion order sets the
     * menu order.
     */
    val FILTERS: LinkedHashMap<Int, Triple<String, Int, (Long) -> UserContentClient.Filter>>

    val reviewHistory: MutableLiveData<List<Pair<String, BigDecimal>>>
    val reviewStatsLine: MutableLiveData<String>
    val filter: MutableLiveData<Int>
    val order: MutableLiveData<Int>
    val analyticsType: String
    val newAnalyticsType: String
    /**
     * These are the resource ids of the active filter and sort, and an id absent from the menu
     * checks nothing.
     */
    val currentFilter: Int
    val currentOrder: Int

    /**
     * Show sort menu
     */
    fun onSortClicked(v: View) {
        AnalyticsUtils.logEvent(analyticsType, "Сортировка", null)
        val menu = PopupMenu(v.context, v, Gravity.TOP or Gravity.END)
        // The Order is dropped, since the listener only needs the id and the two analytics
        // strings.
        ORDERS.entries
            .map { (k, value) -> Triple(k, value.first, value.third) }
            .forEach { (menuId, displayValue, analyticsValue) ->
                menu.menu
                    .add(Menu.NONE, menuId, Menu.NONE, menuId)
                    .setOnMenuItemClickListener {
                        // Amplitude gets the third string and AnalyticsUtils gets the first.
                        val data = JSONObject()
                        data.put("Тип сортировки", analyticsValue)
                        AnalyticsUtils.logEvent(analyticsType, displayValue, null)
                        // Returning true marks the click as handled.
                        order.value = menuId
                        AmplitudeManager.logEvent("Сортировка", newAnalyticsType, data)
                        true
                    }
            }
        // Every item was added to group Menu.NONE, which is 0, and exclusive mode makes them act
        // as radio items. This must run after the loop, because it affects only items already
        // added.
        menu.menu.setGroupCheckable(0, true, true)
        menu.menu.findItem(currentOrder)?.isChecked = true
        menu.show()
    }

    /**
     * Show filter menu
     */
    fun onFilterClicked(v: View) {
        val menu = PopupMenu(v.context, v, Gravity.TOP or Gravity.END)
        AnalyticsUtils.logEvent(analyticsType, "Фильтр", null)
        // Only the id and label are used here, not the Int or the filter factory.
        FILTERS.entries.map { Triple(it.key, it.value.first, it.value.second) }.forEach {
            val (id, string) = it
            menu.menu
                .add(Menu.NONE, id, Menu.NONE, id)
                .setOnMenuItemClickListener {
                    val data = JSONObject()
                    data.put("Тип фильтра", string)
                    AnalyticsUtils.logEvent(analyticsType, string, null)
                    filter.value = id
                    AmplitudeManager.logEvent("Фильтры", newAnalyticsType, data)
                    true
                }
        }
        menu.menu.setGroupCheckable(0, true, true)
        menu.menu.findItem(currentFilter)?.isChecked = true
        // The personal and friends filters are hidden from unauthorized users. If FILTERS lacks
        // these ids, findItem returns null and nothing happens.
        menu.menu.findItem(R.string.review_filter_my)?.isVisible = SessionManager.isUserAuthorized
        menu.menu.findItem(R.string.review_filter_friends)?.isVisible = SessionManager.isUserAuthorized
        menu.show()
    }

    companion object {
        /**
         * These are the ordinals of the POST and REVIEW content types.
         */
        val DEFAULT_TYPES = intArrayOf(UserContentClient.Types.POST.ordinal, UserContentClient.Types.REVIEW.ordinal)
        /**
         * Sort options in menu order, where each value holds the AnalyticsUtils event name, the
         * Order for the client and the Amplitude label.
         */
        val ORDERS: LinkedHashMap<Int, Triple<String, UserContentClient.Order, String>> = linkedMapOf(
            R.string.reviews_recent_first to Triple(
                "Сортировка по новым",
                UserContentClient.Order(
                    UserContentClient.Orders.USER_RELEVANCE, UserContentClient.Orders.UPDATED_DESC, UserContentClient.Orders.ID_ASC
                ),
                "Сначала новые"),
            R.string.reviews_elder_first to Triple(
                "Сортировка по старым",
                UserContentClient.Order(
                    UserContentClient.Orders.UPDATED_ASC, UserContentClient.Orders.ID_ASC
                ),
                "Сначала старые"),
            R.string.reviews_popular_first to Triple(
                "Сортировка по популярным",
                UserContentClient.Order(
                    UserContentClient.Orders.LIKES_COUNTER_DESC,
                    UserContentClient.Orders.COMMENTS_COUNTER_DESC
                ),
                "Сначала популярные")
        )
    }
}
