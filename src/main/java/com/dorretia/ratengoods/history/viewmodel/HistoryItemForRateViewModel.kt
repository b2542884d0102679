/*
 * A rate-page row as a RecyclerView view holder whose LiveData fields the row's layout observes.
 * bind fills them from a HistoryItemForRate and keeps the item; the star, skip, review and product
 * handlers then act on that item and do nothing before the first bind. Rating and skipping change
 * state only after the server call completes, observed on the main thread.
 */
package com.dorretia.ratengoods.history.viewmodel

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.content.review.ReviewEditorActivity
import com.dorretia.ratengoods.network.client.api.HistoryClient
import com.dorretia.ratengoods.network.client.api.HistoryClient.HistoryItemForRate
import com.dorretia.ratengoods.network.client.api.ReviewClient
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Row of the rate page: a product awaiting the user's rating. A tap on a star rates it at once;
 * a rated product can get a review, an unrated one can be skipped (it then leaves the list).
 */
class HistoryItemForRateViewModel(
    root: View,
    private val parentVm: HistoryRatePageViewModel
) : RecyclerView.ViewHolder(root) {

    val photo = MutableLiveData<Uri>()
    val title = MutableLiveData<CharSequence>()
    val bought = MutableLiveData<CharSequence>()
    val score = MutableLiveData(0)
    /**
     * Score 0 or null shows skip; a score of 3 hides skip and, through canReview, shows review.
     */
    val canSkip: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply { addSource(score) { value = (it ?: 0) == 0 } }
    val canReview: LiveData<Boolean> = score.map { (it ?: 0) > 0 }

    private var item: HistoryItemForRate? = null

    fun bind(item: HistoryItemForRate) {
        this.item = item
        photo.value = Utils.getImageUri(item.image)
        title.value = item.title
        // With no purchase time the text is null.
        bought.value = item.bought?.let { Utils.getRelativeTimeString(itemView.context, it) }
        // A rate given on this row outlives a rebind until the list is fetched again.
        score.value = item.context.myMutableRate ?: item.context.myRate
    }

    fun score1(v: View) = rate(1)
    fun score2(v: View) = rate(2)
    fun score3(v: View) = rate(3)
    fun score4(v: View) = rate(4)
    fun score5(v: View) = rate(5)

    /**
     * Stars are sent on the server's 10-point scale.
     */
    private fun rate(stars: Int) {
        val item = item ?: return
        // Four stars are posted as 8; with no reviewServiceMobile nothing is sent. On success the
        // rate is kept on the item's context so a rebind shows it, while score changes only if
        // this holder still shows the same item, since it may have been rebound meanwhile.
        ReviewClient.reviewServiceMobile?.postRate(item.id, stars * 2)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(onError = Utils::networkError, onComplete = {
                item.context.myMutableRate = stars
                if (this.item === item) score.value = stars
            })
    }

    fun skip(v: View) {
        val item = item ?: return
        // On success the item is dropped by id from parentVm's list and isEmpty follows; if that
        // list is null nothing changes.
        HistoryClient.historyService.skipRate(item.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Utils::networkError, onComplete = {
                parentVm.items.value?.let { items ->
                    val rest = items.filter { it.id != item.id }
                    parentVm.items.value = rest
                    parentVm.isEmpty.value = rest.isEmpty()
                }
            })
    }

    fun review(v: View) {
        val item = item ?: return
        // Nothing opens when getRngActivity gives null for the view's context.
        Utils.getRngActivity(v.context)?.let { ReviewEditorActivity.startActivity(it, productId = item.id, contentId = null) }
    }

    fun showProduct(v: View) {
        item?.let { XProductActivity.start(v.context, it.id, 0) }
    }
}
