/*
 * Shows a paged list of receipts, either one row per receipt or one row per aggregated group, and
 * picks the row kind from the isAggregation flag that submitList sets. Receipt rows work out
 * day-boundary flags from their neighbours. A tap opens the receipt, while a long press starts
 * selection and flips the avatar. Each row observes the activity's action-mode LiveData only while
 * attached, so ending the mode deselects it. Binding a receipt that is not yet resolved starts one
 * background fetch per receipt id, which refreshes the row on success or flags an expired token on
 * 401 or 403.
 */
package com.dorretia.ratengoods.ui.receipt.adapter

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ItemReceiptBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptDescriptor
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptHeader
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptStatus
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptSum
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.receipt.ReceiptHolder
import com.dorretia.ratengoods.ui.receipt.ReceiptHolder.AggregationHolder
import com.dorretia.ratengoods.ui.receipt.ReceiptHolder.ItemHolder
import com.dorretia.ratengoods.ui.receipt.activity.ReceiptListActivity
import com.dorretia.ratengoods.ui.receipt.viewmodel.ReceiptListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.YearMonth
import retrofit2.HttpException
import java.util.HashMap

/**
 * Items are typed Any because the paged list holds ReceiptHeader rows or ReceiptSum rows, and the
 * diff callback and binders branch on the runtime type.
 */
class ReceiptAdapter(
        private val model: ReceiptListViewModel,
        private val typeface: Typeface,
        private val lifecycleOwner: LifecycleOwner
) : PagedListAdapter<Any, ReceiptHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Headers match by id and sums match by date, where two null dates count as the same group; a
     * header paired with a sum is never the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is ReceiptHeader && newItem is ReceiptHeader) {
            return oldItem.id == newItem.id
        }
        return if (oldItem is ReceiptSum && newItem is ReceiptSum) {
            oldItem.date == null && newItem.date == null ||
                    oldItem.date != null && newItem.date != null && oldItem.date.isEqual(newItem.date)
        } else false
    }

    /**
     * Only the displayed name, amount, sum and count are compared, so a change to any other field
     * is redrawn only through an explicit notifyItemChanged such as the one after a background
     * receipt update.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is ReceiptHeader && newItem is ReceiptHeader) {
            return oldItem.shopNameShort == newItem.shopNameShort
                    && oldItem.amount == newItem.amount
        }
        if (oldItem is ReceiptSum && newItem is ReceiptSum) {
            return oldItem.shopNameShort == newItem.shopNameShort
                    && oldItem.sum == newItem.sum
                    && oldItem.count == newItem.count
        }
        return false
    }
}) {

    // Maps a receipt id to its running update subscription, so rebinding the same receipt while a
    // request is live does not start a second one.
    private val receiptUpdateDisposables: MutableMap<Long, Disposable> = HashMap()
    // Written only by submitList, and read for every position to choose the view type.
    private var isAggregation = false

    // With isAggregation false, every position is an item row; with it true, headers stay item
    // rows and anything else becomes an aggregation row.
    override fun getItemViewType(position: Int): Int {
        val `object` = getItem(position)
        if (`object` !is ReceiptHeader && isAggregation) {
            if (`object` is ReceiptSum || isAggregation) {
                return VIEW_TYPE_AGGREGATION
            }

            throw IllegalArgumentException()
        }

        return VIEW_TYPE_ITEM
    }

    // Both view types inflate the same layout, and only the holder class differs, which decides
    // which bind overload onBindViewHolder calls.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val binding = ItemReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.avatarSelected = AppCompatResources.getDrawable(parent.context, R.drawable.receipt_selected)
                ItemHolder(binding.root)
            }
            VIEW_TYPE_AGGREGATION -> {
                val binding = ItemReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.avatarSelected = AppCompatResources.getDrawable(parent.context, R.drawable.receipt_selected)
                AggregationHolder(binding.root)
            }
            else -> throw IllegalArgumentException()
        }
    }

    // A pair that matches neither case, for example a null paging placeholder, is left as it was
    // drawn before.
    override fun onBindViewHolder(holder: ReceiptHolder, position: Int) {
        val `object` = getItem(position)
        if (holder is ItemHolder && `object` is ReceiptHeader) {
            bind(holder, `object`, position)
        } else if (holder is AggregationHolder && `object` is ReceiptSum) {
            bind(holder, `object`, position)
        }
    }

    private fun bind(holder: ItemHolder, receiptHeader: ReceiptHeader, position: Int) {
        holder.dateTime = receiptHeader.dateTime
        var dayTop = true
        val dayBottom: Boolean

        // The list runs newest first, so dayTop is true for the first row or when the previous
        // receipt's date is later; previous on the 5th and this one on the 4th gives true, both on
        // the 4th gives false.
        if (position != 0) {
            val prevHeader = getItem(position - 1) as ReceiptHeader
            dayTop = prevHeader.dateTime.toLocalDate().isAfter(receiptHeader.dateTime.toLocalDate())
        }

        holder.dayTop = dayTop
        // The last row has no next item, so nextDateTime is null and dayBottom is true; otherwise
        // dayBottom is true only when the next receipt falls on an earlier day.
        val nextHeader = if (position != itemCount - 1) getItem(position + 1) as ReceiptHeader? else null
        val nextDateTime = nextHeader?.dateTime?.toLocalDate()

        dayBottom = nextDateTime == null || nextDateTime.isBefore(receiptHeader.dateTime.toLocalDate())
        holder.dayBottom = dayBottom

        // Without a data binding only the holder's date flags are set and no listeners are
        // attached.
        val binding = DataBindingUtil.getBinding<ItemReceiptBinding>(holder.itemView) ?: return

        // Local helper that captures this row's binding and header, so the click, long-press and
        // action-mode observer all toggle the same receipt.
        fun toggleSelect() {
            (Utils.getRngActivity(holder.itemView.context) as? ReceiptListActivity)?.run {
                val animator = ValueAnimator()
                if (selectedReceipts.contains(receiptHeader)) {
                    selectedReceipts.remove(receiptHeader)
                    // The flip animates between 0 and 180 degrees; values above 90 are drawn as
                    // value minus 180 and switch the selected face on, so at 120 rotationY is -60
                    // and the selected face turns back toward the viewer.
                    animator.setFloatValues(180f, 0f)

                } else {
                    selectedReceipts.add(receiptHeader)
                    animator.setFloatValues(0f, 180f)
                }
                animator.interpolator = FastOutSlowInInterpolator()
                animator.addUpdateListener { valueAnimator ->
                    binding.avatarView.rotationY = (valueAnimator.animatedValue as Float).let { f ->
                        if (f < 90) f else f - 180
                    }
                    binding.selected = (valueAnimator.animatedValue as Float) > 90
                }
                animator.start()

                // Removing the last selection finishes the action mode; otherwise the mode title
                // shows the selection count, such as "3".
                if (selectedReceipts.isEmpty()) {
                    actionMode.value?.finish()

                } else {
                    actionMode.value?.title = selectedReceipts.size.toString()
                }
            }
        }

        // Stored in the binding and registered in onViewAttachedToWindow; when the action mode
        // value becomes null, a row that is still selected toggles itself off with the reverse
        // animation.
        binding.observer = (Observer<ActionMode> {
            if (it == null) {
                (Utils.getRngActivity(holder.itemView.context) as? ReceiptListActivity)?.run {
                    if (selectedReceipts.contains(receiptHeader)) {
                        toggleSelect()
                    }
                }
            }
        })

        // Only a valid receipt with loaded details gets a retailer avatar and name; every other
        // case shows the inactive icon and a generic title, and the amount is shown either way.
        if (receiptHeader.status == ReceiptStatus.VALID.status
                && receiptHeader.receipt != null) {
            binding.avatar = RetailDrawable(receiptHeader.inn, receiptHeader.shopNameShort, typeface)
            binding.title = receiptHeader.shopNameShort
            binding.sum = (receiptHeader.amount)

        } else {
            binding.avatar = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_account_inactive)
            binding.title = (holder.itemView.resources.getString(R.string.receipt_status_other))
            binding.sum = (receiptHeader.amount)
        }

        // Clears the count line that only aggregation rows fill, since both row kinds share this
        // layout.
        binding.setReceiptAmount(null)

        // Restores selection on rebind so a recycled view matches selectedReceipts; it is null
        // when the host is not a ReceiptListActivity.
        binding.selected = (Utils.getRngActivity(holder.itemView.context) as? ReceiptListActivity)?.selectedReceipts?.contains(receiptHeader)

        // While an action mode is active a tap toggles selection instead of opening the receipt.
        holder.itemView.setOnClickListener {

            // If selection mode is active
            if ((Utils.getRngActivity(it.context) as? ReceiptListActivity)?.actionMode?.value != null) {
                toggleSelect()
            }
            // If selection mode is not active
            else {
                Utils.getRngActivity(it.context)?.run {
                    val model = ViewModelProviders.of(this as FragmentActivity)
                            .get(ReceiptListViewModel::class.java)
                    // The receipt opens only once isExpanded holds a value; the analytics label is
                    // the retailer INN when details exist, else one of two fixed labels chosen by
                    // status.
                    if (model.isExpanded.value != null) {
                        AnalyticsUtils.logEvent("Мои чеки", "Клик на чек", receiptHeader.receipt?.document?.receipt?.retailInn
                                ?: if (receiptHeader.status == ReceiptStatus.VALID.status) "Есть в ФНС" else "Нет данных в ФНС")
                        startActivityForResult(ReceiptActivity.getStartIntent(this, receiptHeader), 888)
                    }
                }
            }
        }

        // Starts an action mode if none is active and then toggles this row; returning true
        // consumes the long press so the tap handler does not also run.
        holder.itemView.setOnLongClickListener {
            ((Utils.getRngActivity(it.context) as? ReceiptListActivity)).apply {
                if (this?.actionMode?.value == null) {
                    this?.startActionMode()
                }
                toggleSelect()
            }
            true
        }


        // A fetch is attempted only for receipts that are not invalid, have no details yet, and
        // have no live subscription under their id.
        if (receiptHeader.status != ReceiptStatus.INVALID.status
                && receiptHeader.receipt == null) {

            val it = receiptUpdateDisposables[receiptHeader.id]

            if ((it == null || it.isDisposed)) {
                // The fetch needs an FTS token and a QR string that matches the pattern, whose
                // groups 3, 4 and 5 are passed as drive, document and sign.
                val matcher = ReceiptActivity.RECEIPT_PATTERN.matcher(receiptHeader.qrCode)

                if (SessionManager.hasFtsToken() && matcher.matches()) {

                    val drive = matcher.group(3)
                    val document = matcher.group(4)
                    val sign = matcher.group(5)

                    // Fetches the receipt from the FTS service and then posts it to the receipt
                    // service as VALID; doAfterTerminate runs after both success and error, the
                    // network work runs on io, and the result is delivered on the main thread.
                    receiptUpdateDisposables[receiptHeader.id] = ReceiptClient.ftsService.getReceipt(drive, document, sign)
                            .flatMap { receipt -> ReceiptClient.receiptService!!.updateReceipt(ReceiptDescriptor(receiptHeader.qrCode, ReceiptStatus.VALID.status, receipt.toString())) }
                            .doAfterTerminate { SessionManager.canUseRngFtsToken(false) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ update ->
                                receiptHeader.initFrom(update)
                                // The row is found again by id in the current list because its
                                // position may have changed while the request ran; if it is gone,
                                // nothing is redrawn.
                                val index = currentList?.indexOfFirst { item -> item is ReceiptHeader && item.id == receiptHeader.id } ?: -1
                                if (index >= 0) {
                                    notifyItemChanged(index)
                                }
                            }, { throwable ->
                                Utils.getRngActivity(holder.itemView.context)?.run {
                                    val viewModel = ViewModelProviders.of(this as FragmentActivity)
                                            .get(ReceiptListViewModel::class.java)
                                    // Если истёк срок действия токена
                                    if (throwable is HttpException) {
                                        // Only HTTP 401 or 403 marks the FTS token expired, and
                                        // only if it is not already flagged; other errors are
                                        // dropped.
                                        throwable.response()?.code()?.let {
                                            if (arrayOf(401, 403).contains(it)
                                                    && viewModel.isFtsExpired.value != true) {
                                                viewModel.isFtsExpired.postValue(true)
                                            }
                                        }
                                    }
                                }

                            })
                }
            }
        }

        // Picks the cashback enum whose value matches the header, or null when none matches.
        binding.cashback = (ReceiptClient.CashbackAvailability.values().firstOrNull { it.value == receiptHeader.cashbackAvailability })
    }

    // In aggregation rows only the first row gets a day top and no row gets a day bottom.
    private fun bind(holder: AggregationHolder, receiptSum: ReceiptSum, position: Int) {
        holder.setDayTop(position == 0)
        holder.setDayBottom(false)

        val binding = DataBindingUtil.getBinding<ItemReceiptBinding>(holder.itemView)
        if (binding != null) {
            // A null mode counts as 0. Mode 0 shows a positions-count plural and names the row by
            // classifier. Mode 1 shows a receipts-count plural. Any other mode leaves avatar,
            // title and count as they were from earlier binds. A null count throws at the !! in
            // modes 0 and 1.
            when (model.aggregationMode.value
                    ?: 0) {
                0 -> {
                    binding.setReceiptAmount(holder.itemView.resources.getQuantityString(R.plurals.positions_amount, receiptSum.count!!, receiptSum.count))
                    binding.avatar = RetailDrawable(receiptSum.classifier, receiptSum.classifier, typeface)
                    binding.title = receiptSum.classifier
                }
                1 -> {
                    binding.setReceiptAmount(holder.itemView.resources.getQuantityString(R.plurals.receipt_amount, receiptSum.count!!, receiptSum.count))

                    // Besides the fixed all-zero classifier and null, the title prefers the shop
                    // name and falls back to the classifier.
                    when (receiptSum.classifier) {
                        "000000000000" -> {
                            binding.avatar = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_account_active)
                            binding.title = holder.itemView.resources.getString(R.string.receipt_status_valid)
                        }
                        null -> {
                            binding.avatar = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.ic_account_inactive)
                            binding.title = holder.itemView.resources.getString(R.string.receipt_status_other)
                        }
                        else -> {
                            binding.avatar = RetailDrawable(receiptSum.classifier, receiptSum.shopNameShort, typeface)
                            binding.title = receiptSum.shopNameShort ?: receiptSum.classifier
                        }
                    }
                }
            }

            binding.sum = receiptSum.sum
            // A tap moves the view model into the aggregated timeline for this group, but only
            // once the activity's view model has an isExpanded value.
            holder.itemView.setOnClickListener {
                Utils.getRngActivity(it.context)?.run {
                    if (ViewModelProviders.of(this as FragmentActivity)
                                    .get(ReceiptListViewModel::class.java).isExpanded.value != null) {
                        AnalyticsUtils.logEvent("Мои чеки", "Клик на магазин", when (receiptSum.classifier) {
                            "000000000000" -> "Есть в ФНС"
                            null -> "Нет данных в ФНС"
                            else -> receiptSum.classifier
                        })
                        model.state.setValue((Pair(ReceiptListViewModel.State.AGGREGATED_TIMELINE, receiptSum)))
                    }
                }

            }
        }
    }

    // Registers the stored observer for the activity's action mode, tied to lifecycleOwner;
    // onViewDetachedFromWindow removes it so rows that are off screen do not react.
    override fun onViewAttachedToWindow(holder: ReceiptHolder) {
        if (holder is ItemHolder) {
            DataBindingUtil.getBinding<ItemReceiptBinding>(holder.itemView)?.run {
                observer?.let {
                    (Utils.getRngActivity(holder.itemView.context) as? ReceiptListActivity)?.actionMode?.observe(lifecycleOwner, it)
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ReceiptHolder) {
        if (holder is ItemHolder) {
            DataBindingUtil.getBinding<ItemReceiptBinding>(holder.itemView)?.run {
                observer?.let {
                    (Utils.getRngActivity(holder.itemView.context) as? ReceiptListActivity)?.actionMode?.removeObserver(it)
                }
            }
        }
    }

    // View type ids returned by getItemViewType and matched in onCreateViewHolder.
    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_AGGREGATION = 2
    }

    // Sets the flag before submitting so that view types for the new list's rows use the new mode.
    fun submitList(pagedList: PagedList<Any>?, month: YearMonth, isAggregation: Boolean = false) {
        this.isAggregation = isAggregation
        submitList(pagedList)
    }

    // Marks the current data source invalid; when no list has been submitted, nothing happens.
    fun invalidate() {
        currentList?.dataSource?.invalidate()
    }

}
