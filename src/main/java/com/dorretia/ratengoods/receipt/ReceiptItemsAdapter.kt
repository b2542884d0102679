/*
 * Shows a receipt's composite items in a RecyclerView and picks one of nine data-binding layouts
 * for each row. The choice depends on whether the match is completed, whether a match was
 * requested, and the cashback status. setItems stores the list and sends change notifications.
 * getItemViewType classifies a position, onCreateViewHolder inflates the layout for that class
 * into a ReceiptActivity.BindingHolder, and onBindViewHolder classifies the position again. It
 * then casts the binding to the matching generated class and fills in the receipt item, product,
 * category, cashback, position and the activity's ReceiptViewModel. The items list is the only
 * shared state, and create and bind stay consistent because both rely on the same classification.
 */
package com.dorretia.ratengoods.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IReceiptItemBinding
import com.dorretia.ratengoods.databinding.IReceiptItemMatchedBinding
import com.dorretia.ratengoods.databinding.IReceiptItemMatchedWithCashbackActionBinding
import com.dorretia.ratengoods.databinding.IReceiptItemMatchedWithCashbackStatusBinding
import com.dorretia.ratengoods.databinding.IReceiptItemProcessingBinding
import com.dorretia.ratengoods.databinding.IReceiptItemProcessingWithCashbackActionBinding
import com.dorretia.ratengoods.databinding.IReceiptItemProcessingWithCashbackStatusBinding
import com.dorretia.ratengoods.databinding.IReceiptItemWithCashbackActionBinding
import com.dorretia.ratengoods.databinding.IReceiptItemWithCashbackStatusBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import kotlin.math.min

/**
 * Holders come from ReceiptActivity.BindingHolder, which wraps an inflated ViewDataBinding that
 * onBindViewHolder later casts to a concrete generated binding class.
 */
class ReceiptItemsAdapter : RecyclerView.Adapter<ReceiptActivity.BindingHolder>() {
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; each
     * value must stay distinct, but the numbers themselves carry no order or meaning.
     */
    companion object {
        private const val MATCHED_WITH_CASHBACK_STATUS = 3
        private const val PROCESSING_WITH_CASHBACK_STATUS = 4
        private const val OTHER_WITH_CASHBACK_STATUS = 5
        private const val MATCHED_WITH_CASHBACK_ACTION = 6
        private const val PROCESSING_WITH_CASHBACK_ACTION = 7
        private const val OTHER_WITH_CASHBACK_ACTION = 8
        private const val MATCHED = 0
        private const val PROCESSING = 1
        private const val OTHER = 2
    }

    /**
     * Stays null until the first setItems call, so getItemCount reports 0 and the first setItems
     * can announce the whole list as a plain insert.
     */
    internal var items: List<ReceiptViewModel.CompositeReceiptItem>? = null

    /**
     * The first call announces the whole list as inserted. Later calls mark the overlapping
     * positions as changed and announce any extra tail as inserted, or any lost tail as removed.
     * For example, 3 old and 5 new items give changes at 0..2 and inserts at 3..4.
     */
    fun setItems(items: List<ReceiptViewModel.CompositeReceiptItem>) {
        val oldItems = this.items
        if (oldItems == null) {
            this.items = items
            notifyItemRangeInserted(0, items.size)
        } else {
            // The overlap length splits the update into a changed head and an inserted or removed
            // tail; for example, 5 old and 2 new items give changes at 0..1 and removals at 2..4.
            val min = min(oldItems.size, items.size)
            // The new list is stored before any notify call, so anything read back during
            // notification sees the new contents and size.
            this.items = items
            notifyItemRangeChanged(0, min)
            if (items.size > min) {
                notifyItemRangeInserted(min, items.size - min)
            }
            if (oldItems.size > min) {
                notifyItemRangeRemoved(min, oldItems.size - min)
            }
        }
    }

    /**
     * Precedence is fixed: a completed match wins first, then a requested match, then everything
     * else. Within each group, HAS_CASHBACK picks the action layout, any other non-null status
     * except NO_CASHBACK picks the status layout, and a null or NO_CASHBACK status picks the plain
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        // A null list or item makes every status null, so the position falls through to OTHER.
        val item = items?.get(position)
        val matchStatus = item?.receiptItemMatch?.match?.status
        val cashbackStatus = item?.receiptItemMatch?.cashback?.status
        return when {
            matchStatus == ReceiptClient.MatchStatus.COMPLETED.value -> {
                when {
                    cashbackStatus == ReceiptClient.CashbackStatus.HAS_CASHBACK.value -> MATCHED_WITH_CASHBACK_ACTION
                    // Example: a completed match whose cashback status is neither HAS_CASHBACK nor
                    // NO_CASHBACK yields MATCHED_WITH_CASHBACK_STATUS (3).
                    cashbackStatus != null && cashbackStatus != ReceiptClient.CashbackStatus.NO_CASHBACK.value ->
                        MATCHED_WITH_CASHBACK_STATUS
                    else -> MATCHED
                }
            }
            // Comparing with true treats a null flag the same as false, so such items go on to the
            // cashback checks below.
            item?.isMatchRequested == true -> {
                when {
                    cashbackStatus == ReceiptClient.CashbackStatus.HAS_CASHBACK.value -> PROCESSING_WITH_CASHBACK_ACTION
                    cashbackStatus != null && cashbackStatus != ReceiptClient.CashbackStatus.NO_CASHBACK.value ->
                        PROCESSING_WITH_CASHBACK_STATUS
                    else -> PROCESSING
                }
            }
            // Reached only when the match is not completed and no match was requested; for
            // example, HAS_CASHBACK here yields OTHER_WITH_CASHBACK_ACTION (8).
            cashbackStatus == ReceiptClient.CashbackStatus.HAS_CASHBACK.value -> OTHER_WITH_CASHBACK_ACTION
            cashbackStatus != null && cashbackStatus != ReceiptClient.CashbackStatus.NO_CASHBACK.value ->
                OTHER_WITH_CASHBACK_STATUS
            else -> OTHER
        }
    }

    /**
     * Each view type maps to exactly one layout, and any unrecognised type falls back to the
     * generic item layout, just as the else branch in onBindViewHolder does.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptActivity.BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = when (viewType) {
            MATCHED -> R.layout.i_receipt_item_matched
            PROCESSING -> R.layout.i_receipt_item_processing
            MATCHED_WITH_CASHBACK_ACTION -> R.layout.i_receipt_item_matched_with_cashback_action
            MATCHED_WITH_CASHBACK_STATUS -> R.layout.i_receipt_item_matched_with_cashback_status
            PROCESSING_WITH_CASHBACK_ACTION -> R.layout.i_receipt_item_processing_with_cashback_action
            PROCESSING_WITH_CASHBACK_STATUS -> R.layout.i_receipt_item_processing_with_cashback_status
            OTHER_WITH_CASHBACK_ACTION -> R.layout.i_receipt_item_with_cashback_action
            OTHER_WITH_CASHBACK_STATUS -> R.layout.i_receipt_item_with_cashback_status
            OTHER -> R.layout.i_receipt_item
            else -> R.layout.i_receipt_item
        }
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // passed only so layout params are resolved against it.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
        return ReceiptActivity.BindingHolder(binding)
    }

    /**
     * Yields 0 while setItems has not yet been called.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The row type is recomputed from the current item rather than read from the holder. If that
     * type's generated binding class does not match the holder's binding, the as? cast yields null
     * and the row is left with whatever it was bound to before.
     */
    override fun onBindViewHolder(holder: ReceiptActivity.BindingHolder, position: Int) {
        val item = items?.get(position)
        // When Utils.getRngActivity yields null for the row's context, nothing is bound for this
        // position.
        val activity = Utils.getRngActivity(holder.itemView.context) ?: return

        when (getItemViewType(position)) {
            // ViewModelProvider on the activity returns the activity-scoped ReceiptViewModel, so
            // every row shares one instance with the screen. Only the matched variants receive the
            // product.
            MATCHED -> (holder.binding as? IReceiptItemMatchedBinding)?.let { binding ->
                binding.model = ViewModelProvider(activity).get(ReceiptViewModel::class.java)
                binding.item = item?.receiptItem
                binding.product = item?.receiptItemMatch?.product
                binding.category = item?.receiptItemMatch?.match?.category
                binding.position = item?.receiptItemPosition
            }
            PROCESSING -> (holder.binding as? IReceiptItemProcessingBinding)?.let { binding ->
                binding.model = ViewModelProvider(activity).get(ReceiptViewModel::class.java)
                binding.item = item?.receiptItem
                binding.category = item?.receiptItemMatch?.match?.category
                binding.position = item?.receiptItemPosition
            }
            // Action variants receive no cashback object, whereas the status variants at 136, 150
            // and 163 do.
            MATCHED_WITH_CASHBACK_ACTION -> (holder.binding as? IReceiptItemMatchedWithCashbackActionBinding)?.let { binding ->
                binding.model = ViewModelProvider(activity).get(ReceiptViewModel::class.java)
                binding.item = item?.receiptItem
                binding.product = item?.receiptItemMatch?.product
                binding.category = item?.receiptItemMatch?.match?.category
                binding.position = item?.receiptItemPosition
            }
            MATCHED_WITH_CASHBACK_STATUS -> (holder.binding as? IReceiptItemMatchedWithCashbackStatusBinding)?.let { binding ->
                binding.model = ViewModelProvider(activity).get(ReceiptViewModel::class.java)
                binding.item = item?.receiptItem
                binding.product = item?.receiptItemMatch?.product
                binding.cashback = item?.receiptItemMatch?.cashback
                binding.category = item?.receiptItemMatch?.match?.category
                binding.position = item?.receiptItemPosition
            }
            // Processing variants carry the category but no product, since only completed matches
            // set product.
            PROCESSING_WITH_CASHBACK_ACTION -> (holder.binding as? IReceiptItemProcessingWithCashbackActionBinding)?.let { binding ->
                binding.model = ViewModelProvider(activity).get(ReceiptViewModel::class.java)
                binding.item = item?.receiptItem
                binding.category = item?.receiptItemMatch?.match?.category
                binding.position = item?.receiptItemPosition
            }
            PROCESSING_WITH_CASHBACK_STATUS -> (holder.binding as? IReceiptItemProcessingWithCashbackStatusBinding)?.let { binding ->
                binding.model = ViewModelProvider(activity).get(ReceiptViewModel::class.java)
                binding.item = item?.receiptItem
                binding.cashback = item?.receiptItemMatch?.cashback
                binding.category = item?.receiptItemMatch?.match?.category
                binding.position = item?.receiptItemPosition
            }
            // The OTHER variants bind the same item, category and position fields as the
            // processing ones; their layouts differ only by view type.
            OTHER_WITH_CASHBACK_ACTION -> (holder.binding as? IReceiptItemWithCashbackActionBinding)?.let { binding ->
                binding.model = ViewModelProvider(activity).get(ReceiptViewModel::class.java)
                binding.item = item?.receiptItem
                binding.category = item?.receiptItemMatch?.match?.category
                binding.position = item?.receiptItemPosition
            }
            OTHER_WITH_CASHBACK_STATUS -> (holder.binding as? IReceiptItemWithCashbackStatusBinding)?.let { binding ->
                binding.model = ViewModelProvider(activity).get(ReceiptViewModel::class.java)
                binding.item = item?.receiptItem
                binding.cashback = item?.receiptItemMatch?.cashback
                binding.category = item?.receiptItemMatch?.match?.category
                binding.position = item?.receiptItemPosition
            }
            else -> (holder.binding as? IReceiptItemBinding)?.let { binding ->
                binding.model = ViewModelProvider(activity).get(ReceiptViewModel::class.java)
                // The else branch serves OTHER and any unknown type, matching the generic layout
                // that onCreateViewHolder inflates for them.
                binding.item = item?.receiptItem
                binding.category = item?.receiptItemMatch?.match?.category
                binding.position = item?.receiptItemPosition
            }
        }
    }
}
