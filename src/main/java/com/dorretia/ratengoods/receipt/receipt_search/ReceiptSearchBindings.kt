/*
 * Declares the callbacks that the search views call: opening the sort and filter pickers, showing
 * a receipt with an optional item, and setting or clearing the query.
 */
package com.dorretia.ratengoods.receipt.receipt_search

import android.view.View
import com.dorretia.ratengoods.network.client.api.ReceiptClient

interface ReceiptSearchBindings {
    fun showSortPicker(v: View)
    fun showFilterBuilder(v: View)
    fun showReceipt(model: ReceiptClient.ReceiptHeader, item: ReceiptClient.ReceiptItem?)
    fun setQuery(query: String)
    fun clearQueries()
}
