/*
 * Shows one review as a card header followed by its comments, fetched page by page from
 * ReviewClient.reviewService. The constructor watches model.review, and any change to it calls
 * reset and then fetch. fetchPage supplies the pages, and onBindData hands each comment, together
 * with that review, to a CommentViewModel holder.
 */
package com.dorretia.ratengoods.reviews.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VCommentBinding
import com.dorretia.ratengoods.databinding.VXreviewBinding
import com.dorretia.ratengoods.network.client.api.ReviewClient
import com.dorretia.ratengoods.product.adapters.ListWithControlsAdapter
import com.dorretia.ratengoods.reviews.holders.CommentViewModel
import com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommentsAdapter(val model: ReviewViewModel, fetchState: MutableLiveData<Pair<Int, Boolean>>) : ListWithControlsAdapter(fetchState) {
    /**
     * The callback ignores which property changed and reacts to every change.
     */
    init {
        model.review.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, property: Int) {
                reset()
                fetch()
            }
        })
    }

    override fun inflateCardHeader(parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<VXreviewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.v_xreview,
                parent,
                false)

        // These flags set the review layout up as a full card: not a preview, with a product and
        // without a manufacturer comment.
        binding.setModel(model)
        binding.setIsPreview(false)
        binding.setHasManufacturerComment(false)
        binding.setHasProduct(true)
        binding.setLifecycleOwner(Utils.getRngActivity(parent.getContext()))

        return binding.getRoot()
    }

    override fun inflateNoData(parent: ViewGroup): View {
        // An empty plain View, so nothing is drawn when there are no comments.
        return View(parent.context)
    }

    override fun createDataHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: VCommentBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.v_comment,
                parent,
                false)

        binding.setLifecycleOwner(Utils.getRngActivity(parent.getContext()))
        // The binding stays attached to the root view, and onBindData fetches it again with
        // DataBindingUtil.getBinding to set the holder as its model.
        return CommentViewModel(binding.getRoot())
    }

    override fun onBindData(data: RecyclerView.ViewHolder, position: Int) {
        if (data is CommentViewModel) {
            val binding = DataBindingUtil.getBinding<VCommentBinding>(data.itemView)
            if (binding != null) {
                binding.setModel(data)
            }

            // The non-null assertion throws if the review has been cleared, and the cast throws if
            // the item is not a ReviewClient.Comment.
            data.setComment(model.review.get()!!, getItemAt(position) as ReviewClient.Comment)
        }
    }

    /**
     * The request runs on the io scheduler and the callback on the main thread. A null results
     * field becomes an empty list, so callback always receives a list, and errors go to
     * Utils.networkError instead of callback.
     */
    override fun fetchPage(page: Int, callback: (Any?) -> Unit) {
        ReviewClient.reviewService!!
                .getComments(
                        model.review.get()!!.id, page,
                        COMMENTS_ORDER, COMMENTS_INCLUDE, COMMENTS_EXPAND)
                .map { it.results ?: listOf() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::invoke, Utils::networkError)
    }

    companion object {
        private val COMMENTS_ORDER = "tree"
        private val COMMENTS_INCLUDE = "user__labels"
        private val COMMENTS_EXPAND = "user"
    }
}
