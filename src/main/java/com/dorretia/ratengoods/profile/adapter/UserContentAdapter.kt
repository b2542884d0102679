/*
 * Feeds a paged RecyclerView list of a user's content (comments, reviews, articles and posts) and
 * chooses a layout for each item subclass. getItemViewType maps each UserContent subclass to a
 * type code. onCreateViewHolder inflates the matching data-binding layout and builds a preview
 * view model that also serves as the row's view holder. onBindViewHolder then passes the item to
 * that holder's setLoaded. Every holder shares the constructor's analytics category and mediator,
 * and refresh reloads the whole list by invalidating the paged data source.
 */
package com.dorretia.ratengoods.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.content.ArticlePreviewViewModel
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.content.post.PostPreviewViewModel
import com.dorretia.ratengoods.content.review.ReviewPreviewViewModel
import com.dorretia.ratengoods.databinding.ItemUserContentCommentPreviewBinding
import com.dorretia.ratengoods.databinding.VUcArticleBinding
import com.dorretia.ratengoods.databinding.VUcPostBinding
import com.dorretia.ratengoods.databinding.VUcReviewBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.reviews.holders.UserCommentPreviewViewModel
import com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.IRefreshableAdapter
import com.dorretia.ratengoods.ui.main.adapters.ListenablePagedListAdapter

/**
 * Адаптер элементов профиля
 *
 */
class UserContentAdapter(
        private val lifecycleOwner: LifecycleOwner?,
        private val analyticsCategory: String,
        private val mediator: IActionMediator?=null,
        private val hasProduct: Boolean = true
) : ListenablePagedListAdapter<UserContent, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<UserContent>() {
            /**
             * Items are matched by id, so an edited item with the same id is updated in place
             * instead of being removed and reinserted.
             */
            override fun areItemsTheSame(
                    l: UserContent,
                    r: UserContent
            ): Boolean {
                return l.id == r.id
            }

            /**
             * Compares whole items with ==; when this is false for a matched id, the row is
             * rebound with the new item.
             */
            override fun areContentsTheSame(
                    l: UserContent,
                    r: UserContent
            ): Boolean {
                return l == r
            }
        }
), IRefreshableAdapter {

    // Type codes returned by getItemViewType and switched on in onCreateViewHolder; TYPE_UNKNOWN
    // gets an empty placeholder row.
    companion object {
        const val TYPE_COMMENT = 10
        const val TYPE_USER_COMMENT = 15
        const val TYPE_REVIEW = 20
        const val TYPE_ARTICLE = 30
        const val TYPE_POST = 40
        const val TYPE_UNKNOWN = 5
    }

    // Uses the content id as the row id; the !! throws if the item at this position is still null
    // (not yet loaded).
    override fun getItemId(position: Int) = getItem(position)!!.id

    // A null item matches none of the `is` checks, so it falls to else and gets TYPE_UNKNOWN; the
    // chosen type is also written to the debug log.
    override fun getItemViewType(position: Int) =
            (getItem(position)
                    .let {
                        when (it) {
                            // user comments share the comment view type
                            is UserContent.Comment, is UserContent.UserComment -> TYPE_COMMENT
                            is UserContent.Review -> TYPE_REVIEW
                            is UserContent.Article -> TYPE_ARTICLE
                            is UserContent.Post -> TYPE_POST
                            else -> TYPE_UNKNOWN
                        }
                    }).also { debugLog("LikedTest, type is $it") }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // Prefers the owner passed to the constructor and otherwise looks up the activity from the
        // parent's context; if both are null, the bindings get no lifecycle owner and the view
        // models receive null.
        val lifecycleOwner = lifecycleOwner ?: Utils.getRngActivity(parent.context)
        val inflater = LayoutInflater.from(parent.context)
        // Each branch yields the binding's model, which is built on binding.root and returned as
        // the view holder, so the cast below needs every one of these view models to be a
        // RecyclerView.ViewHolder.
        val holder: RecyclerView.ViewHolder = when (viewType) {
            TYPE_COMMENT -> {
                ItemUserContentCommentPreviewBinding
                        .inflate(
                                inflater, parent,
                                false
                        ).also { binding ->
                            lifecycleOwner?.let { binding.lifecycleOwner = it }
                            // The same argument order (root view, owner, analytics category, null,
                            // mediator) is used for all four view models.
                            binding.model =
                                    UserCommentPreviewViewModel(
                                            binding.root,
                                            lifecycleOwner,
                                            analyticsCategory,null,mediator
                                    )
                        }.model
            }
            TYPE_REVIEW -> {
                VUcReviewBinding
                        .inflate(
                                inflater, parent, false
                        ).also { binding ->
                            binding.isPreview = true
                            // Passes the constructor flag, which defaults to true, into the review
                            // layout.
                            binding.hasProduct = hasProduct

                            lifecycleOwner?.let { binding.lifecycleOwner = it }

                            binding.model =
                                    ReviewPreviewViewModel(
                                            binding.root,
                                            lifecycleOwner,
                                            analyticsCategory,null,mediator
                                    )
                        }.model
            }
            TYPE_ARTICLE -> {
                VUcArticleBinding
                        .inflate(
                                inflater, parent, false
                        ).also { binding ->
                            lifecycleOwner?.let { binding.lifecycleOwner = it }

                            binding.model =
                                    ArticlePreviewViewModel(
                                            binding.root,
                                            lifecycleOwner,
                                            analyticsCategory,null,mediator
                                    )
                        }.model
            }
            TYPE_POST -> {
                VUcPostBinding
                        .inflate(
                                inflater, parent, false
                        ).also { binding ->
                            binding.isPreview = true
                            // The decoration is added once, when the holder is created, so
                            // recycled holders don't pile up extra spacing decorations on every
                            // bind.
                            binding.products.addItemDecoration(SpacingDecoration(parent.context, 16, true))
                            lifecycleOwner?.let { binding.lifecycleOwner = it }

                            binding.model =
                                    PostPreviewViewModel(
                                            binding.root,
                                            lifecycleOwner,
                                            analyticsCategory,null,mediator
                                    )
                        }.model
            }
            else -> object : RecyclerView.ViewHolder(View(parent.context).apply {
                // Unknown types get a blank full-width view with zero height, so the row takes up
                // no space.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            }) {}
        } as RecyclerView.ViewHolder
        debugLog("LikedTest, holder is $holder")
        return holder
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        // For an item that is not yet loaded this is null; no branch then matches and setLoaded is
        // not called.
        val item = getItem(position)
        // A branch runs only when both the holder class and the item subclass match; any other
        // pair leaves the holder unbound.
        when {
            holder is ReviewPreviewViewModel
                    && item is UserContent.Review -> holder.setLoaded(item)
            holder is UserCommentPreviewViewModel
                    && item is UserContent.Comment -> holder.setLoaded(item)
            holder is UserContentCommentPreviewViewModel
                    && item is UserContent.UserComment -> holder.setLoaded(item)
            holder is ArticlePreviewViewModel
                    && item is UserContent.Article -> holder.setLoaded(item)
            holder is PostPreviewViewModel
                    && item is UserContent.Post -> holder.setLoaded(item)
        }
    }

    // Invalidating the current data source makes the paging library load a fresh list; the safe
    // calls mean nothing happens before a list has been submitted.
    override fun refresh() {
        currentList?.dataSource?.invalidate()
    }
}
