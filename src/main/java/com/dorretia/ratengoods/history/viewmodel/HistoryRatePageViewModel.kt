/*
 * Holds a rate-history page's state as LiveData: fetch and empty flags, the item list and the
 * chosen filter. The filter is kept as a string resource id in filterId and mapped through FILTERS
 * to a HistoryItemForRateFilter. onFilterClicked pops up every filter and writes the picked id
 * back to filterId, which recomputes filter.
 */
package com.dorretia.ratengoods.history.viewmodel

import android.app.Application
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.PopupMenu

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.HistoryClient

class HistoryRatePageViewModel(app: Application) : AndroidViewModel(app) {
    val reshapeTrigger = MutableLiveData<Unit>()
    val isFetching = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)

    val filterId = MutableLiveData(R.string.history_rate_filter_all)
    /**
     * A null id falls back to the all filter, and an id that is not a key of FILTERS yields null.
     */
    val filter = Transformations.map(filterId) { FILTERS[it ?: R.string.history_rate_filter_all] }
    val items = MutableLiveData<List<HistoryClient.HistoryItemForRate>>()

    fun onFilterClicked(v: View) {
        PopupMenu(v.context, v, Gravity.TOP or Gravity.END)
            .also { popupMenu ->
                FILTERS.forEach { (id) ->
                    popupMenu.menu.add(Menu.NONE, id, Menu.NONE, id).setOnMenuItemClickListener {
                        filterId.value = id
                        true
                    }
                }
                // Every item was added in group Menu.NONE, so this call turns them into one
                // exclusive, radio-style group.
                popupMenu.menu.setGroupCheckable(Menu.NONE, true, true)
                filterId.value?.let { popupMenu.menu.findItem(it) }?.isChecked = true
            }
            .show()
    }

    companion object {
        /**
         * Insertion order sets the order of the popup items, and each key serves as both the menu
         * item id and its title.
         */
        val FILTERS = linkedMapOf(
            R.string.history_rate_filter_all to HistoryClient.HistoryItemForRateFilter("any"),
            R.string.history_rate_filter_rated to HistoryClient.HistoryItemForRateFilter("rated"),
            R.string.history_rate_filter_unrated to HistoryClient.HistoryItemForRateFilter("unrated")
        )
    }
}
