/*
 * Supplies one receipt-list page per calendar month, from the month holding instant 0 up to the
 * current month. Each page's month comes from its position, and creating a page also starts a
 * one-shot observation of that month's receipt sum in the view model.
 */
package com.dorretia.ratengoods.ui.receipt.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveDataReactiveStreams
import com.dorretia.ratengoods.ui.receipt.ReceiptListFragment
import com.dorretia.ratengoods.ui.receipt.viewmodel.ReceiptListViewModel
import io.reactivex.Observable
import org.joda.time.Months
import org.joda.time.YearMonth

class ReceiptListPagerAdapter(fm: FragmentManager?, val viewModel : ReceiptListViewModel) : FragmentStatePagerAdapter(fm) {

    private val items = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment {
        var fragment = items[position]

        if (fragment == null) {
            // Position 0 is the month of instant 0 and each position adds one month, so position
            // 12 is that month one year later.
            val month = YearMonth(0).plusMonths(position)
            fragment = ReceiptListFragment.newInstance(month)

            // Observes the month's sum only while the fragment's lifecycle is active, takes the
            // first value and then unsubscribes; the value itself goes unused.
            Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(fragment, viewModel.getReceiptSum(month)))
                    .firstElement()
                    .subscribe()
        }

        return fragment
    }

    override fun getCount(): Int {
        // Both end months count: when they are the same month, monthsBetween is 0 and there is one
        // page.
        val months = Months.monthsBetween(YearMonth(0), YearMonth.now())
        return months.months + 1
    }

}
