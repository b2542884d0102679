/*
 * Post screen built on the shared user-content viewer. It fixes the content type to Post and
 * supplies one PostViewModel for both view-model roles the base class asks for. It also adds a
 * post-specific header adapter and analytics names. Callers build launch intents through the
 * companion helpers, and all three getStartIntent variants delegate to prepareIntent with this
 * class as the target.
 */
package com.dorretia.ratengoods.content.post

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.content.post.postbottomsheet.PostHeaderAdapter
import com.dorretia.ratengoods.content.user_content_view_activity.UserContentViewerActivity
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.tools.utils.Utils

class PostActivity : UserContentViewerActivity<UserContentClient.UserContent.Post>() {
    override val analyticsCategory = "Пост"

    companion object {
        fun getStartIntent(context: Context, contentId: Long?, commentId: Long? = null): Intent {
            return prepareIntent(Intent(context, PostActivity::class.java), contentId, commentId)
        }

        fun getStartIntent(
            context: Context,
            contentId: Long? = null,
            content: UserContentClient.UserContent? = null,
            comment: UserContentClient.UserContent.Comment? = null,
            scrollToComments: Boolean? = null,
            needsKeyboard: Boolean? = null,
            commentId: Long? = null
        ) : Intent {
            return prepareIntent(Intent(context, PostActivity::class.java), contentId, content, comment, scrollToComments, needsKeyboard, commentId)
        }

        fun getStartIntentWithModel(
            context: Context,
            post: UserContentClient.UserContent.Post,
            commentId: Long? = null
        ) : Intent {
            return prepareIntent(Intent(context, PostActivity::class.java), post, commentId)
        }

        /**
         * Unlike the other helpers, this one launches directly. It puts the content id and the
         * comment in extras and starts for result with request code 400 from the activity resolved
         * from the context. If none resolves, nothing starts.
         */
        fun startActivity(context: Context, contentId: Long, comment: UserContentClient.UserContent.Comment) {
            val intent = Intent(context, PostActivity::class.java)
                .putExtra("key_content_id", contentId)
                .putExtra(KEY_COMMENT, comment)

            Utils.getRngActivity(context)?.startActivityForResult(intent, 400)
        }
    }

    override val vmViewer : PostViewModel by viewModels()

    /**
     * Same instance as vmViewer, so the base class's content logic and the viewer logic share one
     * state.
     */
    override val vmContent : UserContentViewModelBase<UserContentClient.UserContent.Post> by lazy {
        vmViewer
    }

    /**
     * Created on first access, once the activity exists, so it can be given this activity and the
     * view model.
     */
    override val headerAdapter by lazy {
        PostHeaderAdapter(this, vmViewer)
    }

    /**
     * onStart runs on every return to the foreground, so a screen view is logged each time, not
     * once per creation.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Пост")
    }

    override val amplitudeScreenName = "Пост"
}
