/*
 * Handles a tap on the filter chip. It logs an analytics event naming the month on screen, then
 * resets the view model state to AGGREGATED paired with null.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.view.View

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.ui.receipt.viewmodel.ReceiptListViewModel

import kotlin.math.roundToInt

import org.joda.time.YearMonth

internal class ReceiptListHeaderCreatePageApplyLambda2(
    private val chipView: ReceiptListHeader.ChipView,
    private val header: ReceiptListHeader
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val analyticsScreen = "Мои чеки"
        val analyticsCategory = "Снятие фильтра по ИНН"
        // currentOffset is rounded to whole months past the YearMonth for instant 0. For example,
        // 2.4 rounds to 2, and the resulting monthOfYear minus one indexes the zero-based months
        // array.
        val month = chipView.resources.getStringArray(R.array.months)[YearMonth(0).plusMonths(header.currentOffset.roundToInt()).monthOfYear - 1]
        AnalyticsUtils.logEvent(analyticsScreen, analyticsCategory, month)
        header.model.state.value = ReceiptListViewModel.State.AGGREGATED to null
    }
}
