/*
 * Shows one row per receipt summary in a paged list, grouped by category or by shop depending on
 * the mode passed in. The diff callback treats rows with the same date as the same item, and rows
 * with the same short shop name, sum and count as unchanged. Each bind fills the row's data
 * binding from the summary. A tap sends the tapped summary as a filter to the activity-scoped
 * XReceiptsViewModel. invalidate makes the paging source reload.
 */
package com.dorretia.ratengoods.receipt

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ItemReceiptBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.receipt.ReceiptHolder.AggregationHolder

class AggregationsAdapter(@XReceiptsViewModel.ModeDef private val mode : Int, private val typeface : Typeface, private val lifecycleOwner : LifecycleOwner)
    : PagedListAdapter<ReceiptClient.ReceiptSum, AggregationHolder>(object : DiffUtil.ItemCallback<ReceiptClient.ReceiptSum>() {
    /**
     * Two summaries that both have no date count as the same item, so every undated row matches
     * every other undated row.
     */
    override fun areItemsTheSame(oldItem: ReceiptClient.ReceiptSum, newItem: ReceiptClient.ReceiptSum): Boolean =
            (oldItem.date == null && newItem.date == null) || (oldItem.date != null && newItem.date != null && oldItem.date!!.isEqual(newItem.date))

    override fun areContentsTheSame(oldItem: ReceiptClient.ReceiptSum, newItem: ReceiptClient.ReceiptSum): Boolean =
            oldItem.shopNameShort == newItem.shopNameShort && oldItem.sum == newItem.sum && oldItem.count == newItem.count
}) {

    // The binding is attached to the row view itself, which is how bind later recovers it through
    // DataBindingUtil.getBinding.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AggregationHolder {
        val binding = ItemReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = lifecycleOwner
        binding.avatarSelected = AppCompatResources.getDrawable(parent.context, R.drawable.receipt_selected)
        return AggregationHolder(binding.root)
    }

    // getItem returns null for a paging placeholder, and such a row is left unbound.
    override fun onBindViewHolder(holder: AggregationHolder, position: Int) =
            getItem(position)?.let { bind(holder, it, position) } ?: Unit

    private fun bind(holder: AggregationHolder, receiptSum: ReceiptClient.ReceiptSum, position: Int) {
        // Only the first row is marked as the top of a day, and no row is marked as the bottom.
        holder.dayTop = position == 0
        holder.dayBottom = false
        DataBindingUtil.getBinding<ItemReceiptBinding>(holder.itemView)?.also { binding ->
            with(holder.itemView) {
                // A mode other than 0 or 1 runs neither branch, so the avatar, title and amount
                // keep whatever an earlier bind left on this recycled view.
                when (mode) {
                    // grouped by category
                    0 -> {
                        binding.avatar = RetailDrawable(receiptSum.classifier, receiptSum.classifier, typeface)
                        binding.title = receiptSum.classifier
                        binding.receiptAmount = resources.getQuantityString(R.plurals.positions_amount, receiptSum.count!!, receiptSum.count)
                    }
                    // grouped by shop
                    1 -> {
                        // A summary without a classifier gets the generic receipt icon and the
                        // "other" label instead of a shop avatar.
                        if (receiptSum.classifier == null) {
                            binding.avatar =  AppCompatResources.getDrawable(context, R.drawable.ic_receipt_new)
                            binding.title = resources.getString(R.string.receipt_status_other)
                        } else {
                            binding.avatar = RetailDrawable(receiptSum.classifier, receiptSum.shopNameShort, typeface)
                            // The short shop name is preferred, and the classifier is used when it
                            // is null.
                            binding.title = receiptSum.shopNameShort ?: receiptSum.classifier
                        }
                        binding.receiptAmount = resources.getQuantityString(R.plurals.receipt_amount, receiptSum.count!!, receiptSum.count)
                    }
                }
                binding.sum = receiptSum.sum
                setOnClickListener {
                    Utils.getRngActivity(it.context)?.run {
                        AnalyticsUtils.logEvent("Мои чеки",
                                if (mode == 0) "Клик на категорию" else "Клик на магазин",
                                if (receiptSum.classifier == null) "Нет данных в ФНС" else receiptSum.classifier)
                        // The view model comes from the activity, so the filter is shared with
                        // anything else that reads it there. A null classifier is replaced by the
                        // "other" label in both classifier and shopNameShort, so the filter never
                        // carries a null classifier.
                        ViewModelProvider(this).get(XReceiptsViewModel::class.java).setFilter(mode,
                                if (receiptSum.classifier == null) receiptSum.copy(
                                        classifier = this@with.resources.getString(R.string.receipt_status_other),
                                        shopNameShort = this@with.resources.getString(R.string.receipt_status_other)
                                ) else receiptSum
                        ) }
                }
            }
        }
    }

    // Invalidating the current data source makes the paged list load a fresh one, and the diff
    // callback above then decides which rows change.
    fun invalidate() {
        currentList?.dataSource?.invalidate()
    }
}
