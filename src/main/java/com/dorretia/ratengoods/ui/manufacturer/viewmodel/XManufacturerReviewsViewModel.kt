/*
 * Holds the filter and sort choices for a manufacturer's reviews list and lets the user change
 * them through popup menus. Each menu is built from the ordered companion tables, where a string
 * resource id is the menu item id, the title and the value stored in the filter or order LiveData.
 * Clicking an item logs an analytics event and writes that id to the LiveData. The nested adapter
 * puts a data-bound filter header above another adapter and gives that header this view model.
 */
package com.dorretia.ratengoods.ui.manufacturer.viewmodel

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.VXmanufacturerReviewsFiltersBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.product.adapters.XFiltersHolder
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter

class XManufacturerReviewsViewModel(app: Application) : AndroidViewModel(app) {
  val reviewStatsLine: MutableLiveData<String> = MutableLiveData()
  val filter: MutableLiveData<Int> = MutableLiveData()
  val order: MutableLiveData<Int> = MutableLiveData()

  /**
   * Falls back to the first inserted key because LinkedHashMap keeps insertion order, so with no
   * choice made this is R.string.review_filter_all. currentOrder below likewise defaults to
   * R.string.reviews_recent_first.
   */
  val currentFilter: Int
    get() = filter.value ?: FILTERS.entries.first().key

  val currentOrder: Int
    get() = order.value ?: ORDERS.entries.first().key

  fun onFilterClicked(v: View) {
    val menu = PopupMenu(v.context, v, Gravity.TOP or Gravity.END)
    AnalyticsUtils.logEvent("Производитель", "Фильтр", null)
    // The third element of each Triple is not used here. The key is passed both as item id and as
    // title resource, so findItem below can look items up by the same string ids.
    FILTERS.entries
      .map { Triple(it.key, it.value.first, it.value.second) }
      .forEach { (id, name, _) ->
        menu.menu.add(Menu.NONE, id, Menu.NONE, id).setOnMenuItemClickListener {
          AnalyticsUtils.logEvent("Производитель", name, null)
          filter.value = id
          // Returning true marks the click as handled.
          true
        }
      }

    // Runs after the items are added so it applies to them. The exclusive flag makes the group act
    // like radio buttons, so only one item is checked at a time.
    menu.menu.setGroupCheckable(Menu.NONE, true, true)
    menu.menu.findItem(currentFilter)?.isChecked = true
    // The personal and friends filters are hidden for users who are not signed in, though their
    // items are still added to the menu.
    menu.menu.findItem(R.string.review_filter_my)?.isVisible = SessionManager.isUserAuthorized()
    menu.menu.findItem(R.string.review_filter_friends)?.isVisible =
      SessionManager.isUserAuthorized()
    menu.show()
  }

  fun onSortClicked(v: View) {
    AnalyticsUtils.logEvent("Производитель", "Сортировка", null)
    val menu = PopupMenu(v.context, v, Gravity.TOP or Gravity.END)
    ORDERS.entries
      .map { Triple(it.key, it.value.first, it.value.second) }
      .forEach { (id, name, _) ->
        menu.menu.add(Menu.NONE, id, Menu.NONE, id).setOnMenuItemClickListener {
          AnalyticsUtils.logEvent("Производитель", name, null)
          order.value = id
          true
        }
      }

    // Uses the same radio-style checking as the filter menu. Every sort order stays visible
    // whether or not the user is signed in.
    menu.menu.setGroupCheckable(Menu.NONE, true, true)
    menu.menu.findItem(currentOrder)?.isChecked = true
    menu.show()
  }

  class ReviewsFilterWrapperAdapter(
    wrappedAdapter: RecyclerView.Adapter<*>,
    private val lifecycleOwner: LifecycleOwner,
    private val model: XManufacturerReviewsViewModel,
  ) : HeaderWrapperAdapter<XFiltersHolder>(wrappedAdapter, { parent ->
    val binding: VXmanufacturerReviewsFiltersBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.v_xmanufacturer_reviews_filters,
      parent,
      false,
    )
    /**
     * The header layout receives this view model, so its bindings read the same filter and order
     * state that the popups write.
     */
    binding.model = model
    /**
     * Setting the lifecycle owner lets LiveData expressions in the layout refresh while that owner
     * is active.
     */
    binding.lifecycleOwner = lifecycleOwner
    XFiltersHolder(binding.root)
  })

  companion object {
    // Menu title -> (analytics label, empty-list text, filter factory by manufacturer id)
    val FILTERS: LinkedHashMap<Int, Triple<String, Int, (Long) -> UserContentClient.Filter>> =
      linkedMapOf(
        R.string.review_filter_all to Triple(
          "Фильтр. Все",
          R.string.product_no_reviews,
          {
            // it is the manufacturer id. DEFAULT_TYPES is read only when the factory is invoked,
            // after the companion has finished initializing, so its later declaration is fine.
            UserContentClient.Filter(types = DEFAULT_TYPES, manufacturersIds = longArrayOf(it))
          }),
        R.string.review_filter_my to Triple(
          "Фильтр. Мои",
          R.string.product_no_my_reviews,
          {
            // Reads the current user id when the factory runs, so the filter uses whoever is
            // signed in at that moment.
            UserContentClient.Filter(userId = SessionManager.getCurrentUserId(), types = DEFAULT_TYPES, manufacturersIds = longArrayOf(it))
          }),
        R.string.review_filter_friends to Triple(
          "Фильтр. Друзья",
          R.string.product_no_friend_reviews,
          {
            UserContentClient.Filter(friendsContent = true, types = DEFAULT_TYPES, manufacturersIds = longArrayOf(it))
          }),
        R.string.review_filter_with_comment to Triple(
          "Фильтр. С комментарием",
          R.string.product_no_replied_reviews,
          {
            UserContentClient.Filter(withManufacturerComment = true, types = DEFAULT_TYPES, manufacturersIds = longArrayOf(it))
          }),
      )
    // Each order pairs an analytics label with a primary sort and a secondary sort that breaks
    // ties. For example, newest first sorts by update time descending, then by id ascending.
    val ORDERS: LinkedHashMap<Int, Pair<String, UserContentClient.Order>> =
      linkedMapOf(
        R.string.reviews_recent_first to ("Сортировка по новым" to UserContentClient.Order(
          UserContentClient.Orders.UPDATED_DESC,
          UserContentClient.Orders.ID_ASC
        )),
        R.string.reviews_elder_first to ("Сортировка по старым" to UserContentClient.Order(
          UserContentClient.Orders.UPDATED_ASC,
          UserContentClient.Orders.ID_ASC
        )),
        R.string.reviews_popular_first to ("Сортировка по популярным" to UserContentClient.Order(
          UserContentClient.Orders.LIKES_COUNTER_DESC,
          UserContentClient.Orders.COMMENTS_COUNTER_DESC
        )),
      )

    // Stores enum ordinals, so reordering UserContentClient.Types would change the values these
    // filters carry.
    private val DEFAULT_TYPES = intArrayOf(
      UserContentClient.Types.POST.ordinal,
      UserContentClient.Types.REVIEW.ordinal,
      UserContentClient.Types.ARTICLE.ordinal,
    )
  }
}
