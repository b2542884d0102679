/*
 * Shows a post's comments in a RecyclerView, beneath a header that binds the post held by the
 * shared PostViewModel. The ListWithControlsAdapter base calls fetchPage for each page. fetchPage
 * asks UserContentClient for comment-type content filtered by the post's id, in tree order, and
 * hands the results to the callback on the main thread. Whenever model.content changes, the init
 * block calls reset() and then fetch(). Each row's holder is bound to its own Comment, and replies
 * go back through the same PostViewModel.
 */
package com.dorretia.ratengoods.content.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ItemUserContentCommentPostBinding
import com.dorretia.ratengoods.databinding.VUcPostBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.product.adapters.ListWithControlsAdapter
import com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.regex.Pattern

class CommentsAdapter(
    private val model: PostViewModel,
    private val lifecycleOwner: LifecycleOwner?,
    private val analyticsCategory: String,
    fetchState: MutableLiveData<Pair<Int, Boolean>>
) : ListWithControlsAdapter<UserContentClient.UserContent>(fetchState) {
    /**
     * Builds the post header from the shared model with isPreview set to false, using the same
     * lifecycle-owner fallback as the rows.
     */
    override fun inflateCardHeader(parent: ViewGroup): View {
        val binding: VUcPostBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.v_uc_post,
            parent,
            false
        )
        binding.model = model
        binding.isPreview = false
        binding.products.addItemDecoration(SpacingDecoration(parent.context!!, 16, true))
        // Fall back to the hosting activity when no owner was supplied
        var lo: LifecycleOwner? = null
        if (lifecycleOwner == null) {
            lo = Utils.getRngActivity(parent.context) as LifecycleOwner?
        } else {
            lo = lifecycleOwner
        }
        // LiveData expressions in a data binding only update once a lifecycle owner is set, so the
        // owner is assigned only when one resolves.
        if (lo != null) {
            binding.lifecycleOwner = lo
        }
        return binding.root
    }

    override fun createDataHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.item_user_content_comment_post,
                parent,
                false) as ItemUserContentCommentPostBinding
        // The resolved owner is also handed to the holder, so a row can work even when the adapter
        // was built without an owner.
        var lo: LifecycleOwner? = null
        if (lifecycleOwner == null) {
            lo = Utils.getRngActivity(parent.context) as LifecycleOwner?
        } else {
            lo = lifecycleOwner
        }
        if (lo != null) {
            binding.lifecycleOwner = lo
        }
        return UserContentCommentPostViewModel(
            binding.root,
            lo,
            analyticsCategory,
            model
        )
    }

    /**
     * Only holders of this adapter's own type are bound. An item that is not a Comment leaves the
     * holder's content null because of the safe cast.
     */
    override fun onBindData(data: RecyclerView.ViewHolder, position: Int) {
        if (data is UserContentCommentPostViewModel) {
            val binding =
                DataBindingUtil.getBinding<ItemUserContentCommentPostBinding>(
                    data.itemView
                )
            binding?.model = data
            data.content.value =
                getItemAt(position) as? UserContentClient.UserContent.Comment
        }
    }

    /**
     * An empty plain View stands in when there are no comments.
     */
    override fun inflateNoData(parent: ViewGroup): View {
        return View(parent.context)
    }

    /**
     * Every filter slot is null except the COMMENT type ordinal and the last one, which is the
     * post's id. A null model.content throws here. On error only Utils.networkError runs and the
     * callback is never called.
     */
    override fun fetchPage(page: Int, callback: (List<UserContentClient.UserContent>) -> Unit) {
        UserContentClient.userContentService!!.getUserContent(
            page,
            filter = UserContentClient.Filter(
                null,
                null,
                null,
                null,
                UserContentClient.Types.COMMENT.ordinal,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                model.content.value!!.id
            ),
            include = UserContentClient.Include(
                arrayOf(
                    UserContentClient.Includes.CONTENT,
                    UserContentClient.Includes.CONTEXT,
                    UserContentClient.Includes.COUNTERS
                )
            ),
            order = UserContentClient.Order(
                arrayOf(
                    UserContentClient.Orders.TREE
                )
            )
        ).map { result -> result.results }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback(it)
            }, {
                Utils.networkError(it)
            })
    }

    /**
     * LiveData passes its current value to a new active observer, so a post already loaded
     * triggers the first fetch. observe() removes the observer when the owner is destroyed.
     * observeForever() keeps the adapter registered for as long as the model lives.
     */
    init {
        if (lifecycleOwner != null) {
            model.content.observe(lifecycleOwner) {
                reset()
                fetch()
            }
        } else {
            model.content.observeForever {
                reset()
                fetch()
            }
        }
    }

    /**
     * Row holder that keeps a reference to the PostViewModel so its reply action can write the
     * reply draft and target there.
     */
    class UserContentCommentPostViewModel(
        itemView: View,
        lifecycleOwner: LifecycleOwner?,
        analyticsCategory: String,
        val model: PostViewModel
    ) : UserContentCommentPreviewViewModel(
        itemView,
        lifecycleOwner,
        analyticsCategory,
        null
    ) {
        // Prefills the reply with a mention of the comment's author
        override fun comment(v: View) {
            model.comment.value = "@${content.value!!.user.data!!.firstName}, "
            model.replyToComment = content.value!!
            // For an author named "Ann" the draft becomes "@Ann, " and the pattern matches
            // "@Ann,". Pattern.quote keeps any regex characters in the name literal.
            model.replyToPattern =
                Pattern.compile("@${Pattern.quote(content.value!!.user.data!!.firstName)},")
            model.comment(v)
        }
    }
}
