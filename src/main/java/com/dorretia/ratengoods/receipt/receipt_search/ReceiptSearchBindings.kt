package com.dorretia.ratengoods.receipt.receipt_search

import android.view.View
import com.dorretia.ratengoods.network.client.api.ReceiptClient

interface ReceiptSearchBindings {
    /**
     * The View parameters default to null, so these calls work from code as well as from click
     * handlers.
     */
    fun showSortPicker(v: View? = null)
    fun showFilterBuilder(v: View? = null)
    fun showReceipt(model: ReceiptClient.ReceiptHeader?,  item: ReceiptClient.ReceiptItem?)
    fun setQuery(query: String)
    fun clearQueries()
}
