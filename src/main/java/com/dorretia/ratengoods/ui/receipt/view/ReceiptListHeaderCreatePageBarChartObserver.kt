/*
 * Passes each emitted Int-to-Float map, null included, straight to BarChart.setValues.
 */
package com.dorretia.ratengoods.ui.receipt.view

import androidx.lifecycle.Observer

import java.util.HashMap

internal class ReceiptListHeaderCreatePageBarChartObserver(private val chart: BarChart) : Observer<HashMap<Int, Float>?> {
    override fun onChanged(week: HashMap<Int, Float>?) {
        chart.setValues(week)
    }
}
