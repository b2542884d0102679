/*
 * Pages a list into a RecyclerView through the subclass's loadPage. Attaching to a RecyclerView
 * calls reset, which loads page 1 and replaces the list. Binding the last row requests the next
 * page and appends it. One request at a time is tracked in disposable, which detaching disposes;
 * errors go to Utils.networkError.
 */
package com.dorretia.ratengoods.ui.base.adapters

import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.ceil

abstract class XRecyclerPageableAdapter<T> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val PAGE_SIZE = 10
    }

    private var disposable: Disposable? = null

    private val itemList = ArrayList<T>()

    val items: ArrayList<T>
        get() = itemList

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        reset()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposable?.dispose()
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == itemList.size - 1) {
            // A page is requested only when no request is running; a finished Single leaves its
            // disposable disposed, so a later last-row bind can load again.
            if (disposable == null || disposable!!.isDisposed) {
                // Page number is ceil(size / PAGE_SIZE) + 1: with 10 items it asks for page 2, and
                // with 15 items it asks for page 3.
                disposable = loadPage(
                    ceil(itemList.size.toFloat().div(PAGE_SIZE)).toInt() + 1,
                    PAGE_SIZE
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = Utils::networkError,
                        onSuccess = {
                            itemList.addAll(it)
                            notifyItemRangeInserted(itemList.size - it.size, it.size)
                        }
                    )
            }
        }
    }

    fun reset() {
        disposable?.dispose()
        // Disposes any running request first; on success, the old rows are removed and the new
        // ones are inserted from 0, since itemList.size - it.size is 0 after clear.
        disposable = loadPage(
            1,
            PAGE_SIZE
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Utils::networkError,
                onSuccess = {
                    val size = itemList.size
                    itemList.clear()
                    notifyItemRangeRemoved(0, size)
                    itemList.addAll(it)
                    notifyItemRangeInserted(itemList.size - it.size, it.size)
                }
            )
    }

    abstract fun loadPage(page: Int, pageSize: Int): Single<List<T>>
}
