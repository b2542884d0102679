/*
 * Pages a receipts view by month: position 0 is January 1970, the month of epoch day 0, and the
 * last position is the current month. getCount recomputes the month count from today's date,
 * publishes it through the monthsCount BehaviorSubject and notifies the pager when it has changed.
 * getMonth derives each page's month from that count, and getItem caches one fragment per
 * position. Titles use the localized month name and add the year in small text only for years
 * other than the current one.
 */
package com.dorretia.ratengoods.receipt

import android.util.SparseArray
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalDate
import java.time.Period
import java.time.YearMonth

class XReceiptsMonthlyAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    private val pages = SparseArray<XReceiptsMonthlyFragment>()
    /**
     * Seeded at construction, so value is already set before the first getCount and new
     * subscribers get the latest count at once.
     */
    val monthsCount = BehaviorSubject.create<Int>().apply { onNext(calculatePeriod()) }

    override fun getItem(position: Int): XReceiptsMonthlyFragment {
        return pages[position] ?: XReceiptsMonthlyFragment
            .getInstance(getMonth(position)).also { pages.put(position, it) }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns no title when no localized context is available.
        val resources = RngApplication.getLocalizedContext()?.resources ?: return null
        val month = getMonth(position)

        val year = if (month.year != YearMonth.now().year) " ${month.year}" else ""
        return HtmlCompat.fromHtml("${resources
            .getStringArray(R.array.months)[month.monthValue - 1]} <small>$year</small>",
            HtmlCompat.FROM_HTML_MODE_COMPACT)

    }

    override fun getCount(): Int {
        val period = calculatePeriod()
        // When the month rolls over while the adapter lives, the period grows by one, so the new
        // count is published and the pager is refreshed.
        if (monthsCount.value == null || period != monthsCount.value) {
            monthsCount.onNext(calculatePeriod()); notifyDataSetChanged()
        }
        return monthsCount.value ?: 0
    }

    /**
     * With count 3, positions 0, 1 and 2 give two months ago, last month and the current month.
     */
    fun getMonth(position: Int): YearMonth
        = YearMonth.now().minusMonths((count - position - 1).toLong())
    /**
     * Days are ignored: a period of 1 year and 2 months gives 1*12 + 2 + 1 = 15 months, counting
     * both January 1970 and the current month.
     */
    fun calculatePeriod(): Int
            = Period.between(LocalDate.ofEpochDay(0), LocalDate.now()).let {
        it.months + 1 + it.years * 12
    }
}
