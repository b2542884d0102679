package com.dorretia.ratengoods.receipt.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView

/**
 * Binding adapters of the receipt layouts: item categories, cashback states and the receipts filter chip.
 */
object BindingUtils {

    /** The item's category in its colour, or the "category" prompt while it has none. */
    @BindingAdapter("receiptCategory")
    @JvmStatic
    fun setReceiptCategory(view: TextView, category: String?) {
        view.text = category ?: view.resources.getString(R.string.category)
        view.setTextColor(
            if (category != null) Palette.approximateColorForString(category)
            else ContextCompat.getColor(view.context, R.color.secondary_text)
        )
    }

    /** The cashback status of a receipt item; hidden when the item has none. */
    @BindingAdapter("cashbackStatus")
    @JvmStatic
    fun setCashbackStatus(view: VectorCompatTextView, cashback: ReceiptClient.Cashback?) {
        val status = ReceiptClient.CashbackStatus.values().firstOrNull { it.value == cashback?.status }
        if (status == null || status == ReceiptClient.CashbackStatus.NO_CASHBACK) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = cashback?.amount?.let { "${view.resources.getString(status.resId)}: $it ${view.resources.getString(R.string.rub)}" }
            ?: view.resources.getString(status.resId)
        view.setTextColor(ContextCompat.getColor(view.context, status.statusColorId))
    }

    /** The cashback status of a match in the match sheet, shown as in the receipt. */
    @BindingAdapter("matchingCashbackStatus")
    @JvmStatic
    fun setMatchingCashbackStatus(view: VectorCompatTextView, cashback: ReceiptClient.Cashback?) =
        setCashbackStatus(view, cashback)

    /** Whether a receipt may bring cashback; hidden when it may not. */
    @BindingAdapter("cashbackAvailability")
    @JvmStatic
    fun setCashbackAvailability(view: VectorCompatTextView, availability: ReceiptClient.CashbackAvailability?) {
        if (availability == null || availability == ReceiptClient.CashbackAvailability.IMPOSSIBLE) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.setText(availability.resId)
        view.setTextColor(ContextCompat.getColor(view.context, availability.colorId))
    }

    /**
     * The chip of the category or shop the receipts are filtered by (mode, aggregation item);
     * closing it clears the filter.
     */
    @BindingAdapter("filter")
    @JvmStatic
    fun setFilter(group: ChipGroup, filter: Pair<Int, ReceiptClient.ReceiptSum>?) {
        group.removeAllViews()
        val sum = filter?.second ?: return
        val color = Palette.approximateColorForString(sum.classifier)
        group.addView(Chip(group.context).apply {
            text = if (filter.first == XReceiptsViewModel.MODE_COMPANIES) sum.shopNameShort ?: sum.classifier else sum.classifier
            chipBackgroundColor = ColorStateList.valueOf(color)
            setTextColor(RetailDrawable.getTextColor(color))
            isCloseIconVisible = true
            closeIconTint = ColorStateList.valueOf(RetailDrawable.getTextColor(color))
            setOnCloseIconClickListener {
                Utils.getRngActivity(it.context)?.let { activity ->
                    ViewModelProvider(activity).get(XReceiptsViewModel::class.java).clearFilter()
                }
            }
        })
    }
}
