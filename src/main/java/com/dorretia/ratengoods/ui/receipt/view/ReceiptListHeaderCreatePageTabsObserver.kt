/*
 * Shows the aggregation tabs only when the observed value is true; false and null both collapse
 * them with GONE.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.view.View

import androidx.lifecycle.Observer

internal class ReceiptListHeaderCreatePageTabsObserver(private val tabs: ReceiptListHeader.AggregationTabs) : Observer<Boolean?> {
    override fun onChanged(show: Boolean?) {
        tabs.visibility = if (show == true) View.VISIBLE else View.GONE
    }
}
