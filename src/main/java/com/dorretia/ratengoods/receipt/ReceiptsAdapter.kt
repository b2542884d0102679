/*
 * Shows paged receipt headers in a list, with day separators, an avatar and title that depend on
 * status, and a cashback marker for each row. Selection state lives in the activity-scoped
 * XReceiptsViewModel: its selectedReceipts set holds the chosen headers, and its actionMode
 * LiveData tells whether multi-select is active. Binding a row builds a toggle closure that flips
 * membership, animates the avatar and then updates or finishes the action mode. Binding also
 * stores an observer on the row's binding. That observer is registered when the row attaches to
 * the window and removed when it detaches, so bind must run before attach.
 */
package com.dorretia.ratengoods.receipt

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ItemReceiptBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.receipt.ReceiptHolder
import io.reactivex.disposables.Disposable
import java.time.LocalDate

/**
 * Rows are paged ReceiptHeader items; the typeface is passed to RetailDrawable for valid receipts,
 * and the lifecycle owner lets each row's binding observe LiveData.
 */
class ReceiptsAdapter(private val typeface: Typeface, private val lifecycleOwner: LifecycleOwner) : PagedListAdapter<ReceiptClient.ReceiptHeader,
        ReceiptHolder.ItemHolder>(object : DiffUtil.ItemCallback<ReceiptClient.ReceiptHeader>() {
    override fun areItemsTheSame(oldItem: ReceiptClient.ReceiptHeader, newItem: ReceiptClient.ReceiptHeader): Boolean {
        // Two headers count as the same row when their ids match, so a changed status or amount
        // updates the row in place instead of removing and inserting it.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ReceiptClient.ReceiptHeader, newItem: ReceiptClient.ReceiptHeader): Boolean {
        // The fields shown in the row decide whether a row with the same id is redrawn.
        return oldItem.shopNameShort == newItem.shopNameShort &&
                oldItem.amount == newItem.amount &&
                oldItem.status == newItem.status &&
                oldItem.inn == newItem.inn &&
                oldItem.receipt == newItem.receipt &&
                oldItem.cashbackAvailability == newItem.cashbackAvailability
    }
}) {

    private val receiptUpdateDisposables = HashMap<Long, Disposable>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptHolder.ItemHolder {
        val binding = ItemReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Without a lifecycle owner, LiveData expressions in the item layout would not update.
        binding.lifecycleOwner = lifecycleOwner
        // The selected-state drawable is set once per created view and reused for every receipt
        // later bound into it.
        binding.avatarSelected = AppCompatResources.getDrawable(parent.context, R.drawable.receipt_selected)
        return ReceiptHolder.ItemHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ReceiptHolder.ItemHolder, position: Int) {
        // getItem returns null for paging placeholders; such rows are not bound and keep whatever
        // they showed before.
        getItem(position)?.let { bind(holder, it, position) }
    }

    private fun bind(holder: ReceiptHolder.ItemHolder, receiptHeader: ReceiptClient.ReceiptHeader, position: Int) {

        holder.dateTime = receiptHeader.dateTime

        // dayTop is true for the first row or when the previous row falls on a later date. For
        // example, a previous row on 5 March and this row on 4 March give true, while two rows on
        // 4 March give false. A placeholder neighbour counts as today.
        var isTheDayBefore = true
        if (position != 0) {
            val beforeReceiptDate = getItem(position - 1)?.dateTime?.toLocalDate()
                    ?: LocalDate.now()
            if (!beforeReceiptDate.isAfter(receiptHeader.dateTime.toLocalDate())) isTheDayBefore = false
        }
        holder.dayTop = isTheDayBefore

        // dayBottom mirrors this downward: it is true for the last row or when the next row falls
        // on an earlier date.
        var isTheDayAfter = true
        if (position != itemCount - 1) {
            val beforeReceiptDate = getItem(position + 1)?.dateTime?.toLocalDate()
                    ?: LocalDate.now()
            if (!beforeReceiptDate.isBefore(receiptHeader.dateTime.toLocalDate())) isTheDayAfter = false
        }
        holder.dayBottom = isTheDayAfter

        DataBindingUtil.getBinding<ItemReceiptBinding>(holder.itemView)?.apply {

            (Utils.getRngActivity(holder.itemView.context)?.let { ViewModelProvider(it).get(XReceiptsViewModel::class.java) })
                    ?.let { receiptsViewModel ->
                        // Toggles selection of the receipt with a flip animation of the avatar
                        val toggleSelect = {
                            val animator = ValueAnimator()
                            if (receiptsViewModel.selectedReceipts.contains(receiptHeader)) {
                                receiptsViewModel.selectedReceipts.remove(receiptHeader)
                                // Deselecting plays the sweep backwards from 180 to 0, so the same
                                // update listener handles both directions.
                                animator.setFloatValues(180f, 0f)
                            } else {
                                receiptsViewModel.selectedReceipts.add(receiptHeader)
                                animator.setFloatValues(0f, 180f)
                            }
                            animator.interpolator = FastOutSlowInInterpolator()
                            animator.addUpdateListener {
                                // Values past 90 are shifted by -180, so 120 becomes -60: the
                                // avatar turns edge-on at 90 and comes back from the other side
                                // without appearing mirrored. The selected flag flips at that same
                                // midpoint.
                                avatarView.rotationY = (it.animatedValue as Float).run { if (this < 90f) this else this - 180f }
                                selected = (it.animatedValue as Float) > 90f
                            }
                            animator.start()

                            if (receiptsViewModel.selectedReceipts.isEmpty()) {
                                // Deselecting the last receipt ends the action mode; otherwise the
                                // action mode title shows the selection count.
                                receiptsViewModel.actionMode.value?.finish()
                            } else {
                                val indicator = SpannableString(receiptsViewModel.selectedReceipts.size.toString())
                                val context = RngApplication.getLocalizedContext()
                                // The count is coloured with the accent colour from the localized
                                // context; if that context is null, the colour falls back to 0.
                                indicator.setSpan(
                                        ForegroundColorSpan(
                                                context?.resources?.getColor(R.color.color_accent) ?: 0
                                        )
                                        , 0
                                        , indicator.length
                                        , Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                receiptsViewModel.actionMode.value?.setTitle(indicator)
                            }
                        }

                        // Runs on every actionMode change; once the value becomes null while this
                        // receipt is still selected, toggleSelect deselects it with the reverse
                        // animation. It is only stored on the binding here, and
                        // onViewAttachedToWindow subscribes it.
                        observer = Observer {
                            if (it == null && receiptsViewModel.selectedReceipts.contains(receiptHeader)) {
                                toggleSelect()
                            }
                        }

                        // Invalid receipts get the invalid icon and label, and valid ones with
                        // receipt data get a RetailDrawable built from the INN and short shop
                        // name. Everything else, including a valid header without receipt data, is
                        // shown as new. The amount is shown in every case.
                        if (receiptHeader.status == ReceiptClient.ReceiptStatus.INVALID.status) {
                            avatar = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_receipt_invalid)
                            title = holder.itemView.resources.getString(R.string.receipt_status_invalid)
                            sum = receiptHeader.amount
                        } else if (receiptHeader.status == ReceiptClient.ReceiptStatus.VALID.status && receiptHeader.receipt != null) {
                            avatar = RetailDrawable(receiptHeader.inn, receiptHeader.shopNameShort, typeface)
                            title = receiptHeader.shopNameShort
                            sum = receiptHeader.amount
                        } else {
                            avatar = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_receipt_new)
                            title = holder.itemView.resources.getString(R.string.receipt_status_new)
                            sum = receiptHeader.amount
                        }
                        receiptAmount = null
                        // Selection is read back from the shared set, so a recycled view shows the
                        // state of the receipt now bound to it rather than of the previous one.
                        selected = receiptsViewModel.selectedReceipts.contains(receiptHeader)

                        holder.itemView.setOnClickListener {
                            Utils.getRngActivity(it.context)?.apply {
                                // In action mode a tap toggles selection; otherwise it logs an
                                // analytics event and opens the receipt.
                                if (ViewModelProvider(this).get(XReceiptsViewModel::class.java).actionMode.value != null) {
                                    toggleSelect()
                                } else {
                                    var label = if (receiptHeader.status == ReceiptClient.ReceiptStatus.VALID.status)
                                        "Есть в ФНС"
                                    else
                                        "Нет данных в ФНС"
                                    // When the receipt document carries a retail INN, it replaces
                                    // the status label in the analytics event.
                                    receiptHeader.receipt?.document?.receipt?.retailInn?.let { label = it }
                                    AnalyticsUtils.logEvent("Мои чеки", "Клик на чек", label)
                                    // The receipt screen is started for a result, so the calling
                                    // activity receives its outcome under request code 888.
                                    startActivityForResult(
                                            ReceiptActivity.getStartIntent(
                                                    this,
                                                    receiptHeader
                                            ),
                                            888
                                    )
                                }
                            }
                        }

                        // A long press only works in XReceiptsActivity. It starts the action mode
                        // first if none is active and then toggles this receipt, so the first long
                        // press both enters multi-select and selects the row. Returning true
                        // consumes the event.
                        holder.itemView.setOnLongClickListener {
                            (Utils.getRngActivity(it.context) as? XReceiptsActivity)?.let { activity ->
                                if (ViewModelProvider(activity)
                                            .get(XReceiptsViewModel::class.java)
                                            .actionMode
                                            .value == null
                                ) {
                                    activity.startActionMode()
                                    toggleSelect()
                                } else {
                                    toggleSelect()
                                }
                            }
                            true
                        }

                        // The cashback marker is the enum entry whose value equals the header's
                        // cashbackAvailability; an unmatched value gives null.
                        cashback = ReceiptClient.CashbackAvailability.values().find { it.value == receiptHeader.cashbackAvailability }
                    }
        }
    }

    // observeForever is not tied to a lifecycle, so it is paired with removeObserver in
    // onViewDetachedFromWindow; only rows currently attached react to the action mode ending.
    override fun onViewAttachedToWindow(holder: ReceiptHolder.ItemHolder) {
        DataBindingUtil.getBinding<ItemReceiptBinding>(holder.itemView)?.let { binding ->
            binding.observer?.let { observer ->
                Utils.getRngActivity(holder.itemView.context)?.let { activity ->
                    ViewModelProvider(activity).get(XReceiptsViewModel::class.java).actionMode.observeForever(observer)
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ReceiptHolder.ItemHolder) {
        DataBindingUtil.getBinding<ItemReceiptBinding>(holder.itemView)?.let { binding ->
            binding.observer?.let { observer ->
                Utils.getRngActivity(holder.itemView.context)?.let { activity ->
                    ViewModelProvider(activity).get(XReceiptsViewModel::class.java).actionMode.removeObserver(observer)
                }
            }
        }
    }

    // Invalidating the current data source makes the paged list reload from a fresh source; with
    // no list submitted, nothing happens.
    fun invalidate() {
        currentList?.dataSource?.invalidate()
    }
}
