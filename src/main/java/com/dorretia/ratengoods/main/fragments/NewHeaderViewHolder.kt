/*
 * Header row holder that implements ActionsHolder, so clicks in its layout reach the shared
 * handlers under the analytics category passed in. On creation it looks up the activity-scoped
 * NavigationViewModel, exposes that model's avatar and the online-cart flag lazily, and requests
 * the current month's receipt total to show in the budget item.
 */
package com.dorretia.ratengoods.main.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.databinding.FNewActionsBinding
import com.dorretia.ratengoods.navigation.NavigationViewModel
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.models.images.ResizedImage
import com.dorretia.ratengoods.tools.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.time.YearMonth
import java.time.ZoneId

class NewHeaderViewHolder(
    override val analyticsCategory: String,
    private val binding: FNewActionsBinding
) : RecyclerView.ViewHolder(binding.root), ActionsHolder {

    /**
     * The ViewModel is scoped to the hosting activity, so other users of that activity's
     * ViewModelProvider share the same instance; it is null when the context does not resolve to
     * such an activity, and avatar is then null too.
     */
    private val vmNavigation: NavigationViewModel? =
        Utils.getRngActivity(itemView.context)?.let {
            ViewModelProvider(it).get(NavigationViewModel::class.java)
        }

    val avatar: LiveData<ResizedImage>? by lazy {
        vmNavigation?.avatar
    }

    /**
     * Read on first access only, and false when the application's mobileConfig is null.
     */
    val onlineCart: Boolean by lazy {
        RngApplication.getApplication().mobileConfig?.isOnlineCart ?: false
    }

    /**
     * Runs once per created holder and sends a new request each time. For month M, the range runs
     * from the first day of M at 00:00 to the first day of M+1 at 00:00, at the system zone's
     * offset, passed as the fourth and sixth filter arguments. The result is observed on the main
     * thread because it writes into a view, the sum goes into the receipt_header format, and
     * errors are passed to Utils.networkError.
     */
    init {
        // Sum of receipts for the current calendar month
        ReceiptClient.getReceiptService()
            .getReceiptSum(ReceiptClient.ReceiptFilter(
                null,
                null,
                null,
                YearMonth.now().atDay(1).atStartOfDay(java.time.ZoneId.systemDefault()).toOffsetDateTime(),
                null,
                YearMonth.now().plusMonths(1L).atDay(1).atStartOfDay(java.time.ZoneId.systemDefault()).toOffsetDateTime()
            ))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
            onError = { Utils.networkError(it) },
            onSuccess = {
                binding.budgetHeaderItem.receiptsTextSecondary.text = String.format(itemView.context.getString(R.string.receipt_header), it.sum.toString())
            })

    }
}
