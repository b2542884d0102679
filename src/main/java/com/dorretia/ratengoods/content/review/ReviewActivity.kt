/*
 * The screen for one review and its comments. Companion functions build intents through the
 * inherited prepareIntent overloads. ReviewViewModel comes from viewModels and serves as both the
 * viewer and the content model. headerAdapter puts one row bound to that model above the comments,
 * and onStart logs the screen view.
 */
package com.dorretia.ratengoods.content.review

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.content.user_content_view_activity.UserContentViewerActivity
import com.dorretia.ratengoods.databinding.VUcReviewBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toViewHolder

/**
 * A review with its comments: the review (author, product, rating, texts, photos, manufacturer's
 * answer) heads the list of comments.
 */
class ReviewActivity : UserContentViewerActivity<UserContentClient.UserContent.Review>() {
    /**
     * The same label is also passed at onStart and used for amplitudeScreenName. Changing one copy
     * leaves the others as they were.
     */
    override val analyticsCategory = "Отзыв"

    companion object {
        /**
         * This short form passes only the ids, so the review is loaded by the screen.
         */
        fun getStartIntent(context: Context, userContentId: Long?, commentId: Long? = null): Intent {
            return prepareIntent(Intent(context, ReviewActivity::class.java), userContentId, commentId)
        }

        /** [commentAnchor]: opened to show the manufacturer's answer, so the comments are scrolled to. */
        fun getStartIntent(
            context: Context,
            userContentId: Long? = null,
            content: UserContentClient.UserContent? = null,
            comment: UserContentClient.UserContent.Comment? = null,
            scrollToComments: Boolean? = null,
            needsKeyboard: Boolean? = null,
            commentId: Long? = null,
            commentAnchor: Boolean? = null
        ): Intent {
            // scrollToComments falls back to commentAnchor only when it is null. For example, null
            // with commentAnchor true gives true, while an explicit false with commentAnchor true
            // stays false.
            return prepareIntent(Intent(context, ReviewActivity::class.java), userContentId, content, comment,
                scrollToComments ?: commentAnchor, needsKeyboard, commentId)
        }

        fun getStartIntentWithModel(
            context: Context,
            review: UserContentClient.UserContent.Review,
            commentId: Long? = null
        ): Intent {
            // This passes an already loaded review instead of an id.
            return prepareIntent(Intent(context, ReviewActivity::class.java), review, commentId)
        }

        /** Started for a result (request code 400), with [comment] to reply to. */
        fun startActivity(context: Context, contentId: Long, comment: UserContentClient.UserContent.Comment) {
            val intent = Intent(context, ReviewActivity::class.java)
                .putExtra(KEY_CONTENT_ID, contentId)
                .putExtra(KEY_COMMENT, comment)
            // If the context does not resolve to an app activity, nothing starts. Otherwise the
            // result returns to that activity's onActivityResult with REQUEST_CODE.
            Utils.getRngActivity(context)?.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * The model is scoped to this activity, so it outlives configuration changes.
     */
    override val vmViewer: ReviewViewModel by viewModels()

    override val vmContent: UserContentViewModelBase<UserContentClient.UserContent.Review> by lazy {
        // lazy defers the read until first use and hands the base class the same ReviewViewModel
        // instance.
        vmViewer
    }

    /** One row: the review itself, bound to the view model. */
    override val headerAdapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = VUcReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // A lifecycle owner lets LiveData in the layout update the views while the
                // activity is active.
                binding.lifecycleOwner = this@ReviewActivity
                binding.isPreview = false
                binding.hasProduct = true
                binding.model = vmViewer
                return binding.root.toViewHolder()
            }

            /**
             * There is always exactly one row, the review.
             */
            override fun getItemCount() = 1

            /**
             * Nothing depends on position. The model was set at creation, and data binding
             * refreshes the row from it.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Отзыв")
    }

    override val amplitudeScreenName = "Отзыв"
}
