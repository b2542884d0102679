/*
 * Reacts to each new receipt total for a month page. It writes the formatted sum and currency
 * suffix into the sum label, shows or hides the expand arrow, then asks the header to scroll and
 * expand.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.Observer

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.ui.joys.utils.Utils

import org.joda.time.YearMonth

internal class ReceiptListHeaderCreatePageApplyLambda1(
    private val sumTextView: ReceiptListHeader.SumTextView,
    private val header: ReceiptListHeader,
    private val expandArrowView: ReceiptListHeader.ExpandArrowView,
    private val month: YearMonth
) : Observer<ReceiptClient.ReceiptSum?> {
    @SuppressLint("SetTextI18n")
    override fun onChanged(sum: ReceiptClient.ReceiptSum?) {
        val format = Utils.getDecimalFormat(false)
        // At least two fraction digits are forced, so 1234.5 ends in .50. An exact zero sum shows
        // the price_default string instead.
        format.minimumFractionDigits = 2
        sumTextView.text = "${(if (sum?.sum?.toFloat() == 0f) sumTextView.resources.getString(R.string.price_default) else format.format(sum?.sum))} ${sumTextView.resources.getString(R.string.rub)}"
        // The arrow is visible only while SessionManager reports an FTS token; otherwise it takes
        // no space.
        expandArrowView.visibility = if (SessionManager.hasFtsToken()) View.VISIBLE else View.GONE
        header.scrollToPosition()
        header.expandToFraction()
    }
}
