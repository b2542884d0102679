/*
 * Shows a paged list of filtered transactions, grouping consecutive rows by the calendar day of
 * their update time. loadItems asks for page mPage off the main thread and hands the results or
 * the error back on the main thread. Each row's view type is a bitmask built from its neighbours'
 * days. restartLoader resets paging so the list can load again from page one.
 */
package com.dorretia.ratengoods.ui.joys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ITransactionBinding
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter
import com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.recyclerview.widget.RecyclerView

class TransactionsAdapter(context: Context, var filter: JoysClient.Filter? = null) : RecyclerPageableAdapter<JoysClient.Transaction>(context, true) {
    companion object {
        private const val TRANSACTION_GROUP_BEGIN = 1 shl 0
        const val TRANSACTION_GROUP_END = 1 shl 1
        const val TRANSACTION_LAST_ITEM = 1 shl 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.i_transaction, parent, false)
        val vh = TransactionViewHolder(binding.root)
        (binding as ITransactionBinding).model = vh
        return vh
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TransactionViewHolder)?.transaction?.set(getItem(position))
    }

    // View type is a bitmask: a new date group starts, a date group ends, the last item
    override fun getItemViewType(position: Int): Int {
        // A group begins at the first row, or when this row's day is earlier than the previous
        // row's. position < 1 is tested first, so index -1 is never read. With days 5, 5 and 4,
        // the types are 1, 2 and 1 or 4 = 5.
        var viewType = if (position < 1 || mItems[position].updated.toLocalDate() < mItems[position -1].updated.toLocalDate()) TRANSACTION_GROUP_BEGIN else 0
        if (position < itemCount -1 && mItems[position +1].updated.toLocalDate() < mItems[position].updated.toLocalDate()) {
            viewType = viewType or TRANSACTION_GROUP_END
        }
        if (position >= itemCount -1) {
            viewType = viewType or TRANSACTION_LAST_ITEM
        }
        return viewType
    }

    override fun loadItems() {
        // With no filter, nothing is requested and the paging flags stay as they are.
        if (filter == null) { return }
        JoysClient.joysService!!.getTransactions(mPage, "user,offer,correspondent,product", filter)
                .map { it.results }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setLoadSuccess(it)
                },{
                    setLoadFailed(it)
                    Utils.networkError(it)
                })
    }

    fun restartLoader() {
        // The flags are reset before startLoader so that a finished or running load does not carry
        // over into the reload from page one; the items are not cleared here.
        mPage = 1
        mLoadCompleted = false
        mLoadInProgress = false
        startLoader()
    }
}
