/*
 * Forwards each emitted map of string keys to ReceiptSum values, null included, unchanged to
 * PieChart.setValues.
 */
package com.dorretia.ratengoods.ui.receipt.view

import androidx.lifecycle.Observer

import com.dorretia.ratengoods.network.client.api.ReceiptClient

import java.util.HashMap

internal class ReceiptListHeaderCreatePagePieChartObserver(private val chart: PieChart) : Observer<HashMap<String, ReceiptClient.ReceiptSum>?> {
    override fun onChanged(sums: HashMap<String, ReceiptClient.ReceiptSum>?) {
        chart.setValues(sums)
    }
}
