/*
 * Shows a post-related notification in a comment-style list row: a gender-specific action line,
 * the actor's avatar and name, and the comment, reply or parent post text chosen by the
 * notification's action. init runs for each bound notification. It sets the headline, starts the
 * avatar request, then calls initParent, which cancels any earlier post request before maybe
 * starting a new one. showContent later reads boundNotification to open the post, either through
 * loadContent or by starting PostActivity.
 */
package com.dorretia.ratengoods.ui.main.viewmodel

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.databinding.IUserCommentBinding
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.ui.main.model.Notification
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class PostNotificationViewModel(
    private val binding: IUserCommentBinding
) : UserContentNotificationViewModel<Notification.PostNotification>(binding.root) {
    /**
     * Holds the post-text request started by initParent; it is disposed and replaced on each init,
     * so only the latest notification's request stays subscribed.
     */
    private var postDisposable: Disposable? = null
    override fun init(notification: Notification.PostNotification) {
        super.init(notification)
        // getAction returns null for any action it does not know, so action is then cleared rather
        // than keeping the previous row's text.
        action.value = getAction(itemView.context, notification.gender, notification.action, notification.parentComment)
        val defaultImageUri = Utils.getAvatarPlaceholderUri(notification.gender)
        // Any path that yields no picture falls back to defaultImageUri: a null userService gives
        // an empty Maybe, a null image Uri from fromCallable also completes empty, and errors are
        // replaced by onErrorReturnItem. The identity check drops avatars that arrive after the
        // row was rebound to another notification. postValue is used because no observeOn moves
        // this chain to the main thread.
        Maybe.fromCallable<Long> { notification.userId }
                .flatMap { UserClient.userService?.getUser(it.toString(), expand = "profile")?.toMaybe() ?: Maybe.empty<UserInfo>() }
                .flatMap { Maybe.fromCallable<Uri> { Utils.getImageUri(it.profile?.picture) } }
                .toSingle(defaultImageUri)
                .onErrorReturnItem(defaultImageUri)
                .subscribeBy({ Utils.networkError(it) }, { if (boundNotification === notification) userAvatar.postValue(it) })

        itemView.findViewById<TextView>(R.id.name).text = notification.userName
        initParent(itemView.context, notification)
    }

    /**
     * Any non-empty gender other than "male" picks the _f string, while null, "" or "male" pick
     * _m; for example gender "female" with "user_post_thank" gives feed_message_user_post_thank_f.
     */
    private fun getAction(context: Context, gender: String?, action: String?, parentComment: String?): String? {
        return when (action) {
            "user_post_comment" -> if (!gender.isNullOrEmpty() && gender != "male")
                context.getString(R.string.feed_message_user_post_comment_f)
            else
                context.getString(R.string.feed_message_user_post_comment_m)
            "user_post_comment_reply" -> if (!gender.isNullOrEmpty() && gender != "male")
                context.getString(R.string.feed_message_user_comment_reply_f)
            else
                context.getString(R.string.feed_message_user_comment_reply_m)
            "user_post_comment_thank" -> if (!gender.isNullOrEmpty() && gender != "male")
                context.getString(R.string.feed_message_user_comment_thank_f)
            else
                context.getString(R.string.feed_message_user_comment_thank_m)
            "user_post_thank" -> if (!gender.isNullOrEmpty() && gender != "male")
                context.getString(R.string.feed_message_user_post_thank_f)
            else
                context.getString(R.string.feed_message_user_post_thank_m)
            else -> null
        }
    }

    private fun initParent(context: Context, notification: Notification.PostNotification) {
        // Disposing first stops a slow response for the previously bound post from writing its
        // text into this reused row.
        postDisposable?.dispose()
        postDisposable = null
        // The author label starts hidden; only the reply branch shows it, and only when a comma is
        // found after the first character.
        binding.commentAuthor?.visibility = View.GONE
        when (notification.action) {
            "user_post_comment" -> {
                binding.productName?.visibility = View.VISIBLE
                binding.productName?.text = prepareMessage(notification.commentMessage)
                // The cast to Post fails for any other content type, and the failure is rethrown
                // with the id, type and status so that it reaches Utils.networkError. Results are
                // observed on the main thread because the subscriber updates views.
                notification.postId?.let { postId ->
                    postDisposable = UserContentClient.userContentService!!.getUserContentById(postId)
                            .map {
                                try {
                                    it as UserContentClient.UserContent.Post
                                } catch (e: Exception) {
                                    throw Exception("Неверный тип контента. Получен id: ${it.id} типа ${it.type} со статусом ${it.status}}", e)
                                }
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy({ Utils.networkError(it) }, {
                                binding.parentMessage?.text = prepareMessage(it.post.data?.text)
                                binding.parentMessage?.visibility = View.VISIBLE
                            })
                }
            }
            "user_post_comment_reply" -> {
                binding.productName?.visibility = View.VISIBLE
                // Text before the first comma is the name of the user being answered
                val pos = notification.commentMessage?.indexOf(",") ?: -1
                if (pos > 0) {
                    if (notification.commentMessage?.startsWith("@") == true) {
                        binding.productName?.text = prepareMessage(notification.commentMessage)
                        binding.commentAuthor?.text = notification.commentMessage?.substring(0, pos)
                    } else {
                        binding.productName?.text = prepareMessage("@${notification.commentMessage}")
                        binding.commentAuthor?.text = "@${notification.commentMessage?.substring(0, pos)}"
                    }
                    binding.commentAuthor?.visibility = View.VISIBLE
                } else
                    binding.productName?.text = prepareMessage(notification.commentMessage)
                binding.parentMessage?.text = prepareMessage(notification.parentComment, true)
            }
            "user_post_comment_thank" -> {
                binding.productName?.visibility = View.GONE
                binding.parentMessage?.text = prepareMessage(notification.commentMessage, true)
            }
            "user_post_thank" -> {
                binding.productName?.visibility = View.GONE
                notification.postId?.let { postId ->
                    postDisposable = UserContentClient.userContentService!!.getUserContentById(postId)
                            .map {
                                try {
                                    it as UserContentClient.UserContent.Post
                                } catch (e: Exception) {
                                    throw Exception("Неверный тип контента. Получен id: ${it.id} типа ${it.type} со статусом ${it.status}}", e)
                                }
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy({ Utils.networkError(it) }, {
                                binding.parentMessage?.text = prepareMessage(it.post.data?.text)
                                binding.parentMessage?.visibility = View.VISIBLE
                            })
                }
            }
        }
        // This decides visibility from the text set synchronously above; the post requests make
        // the view visible themselves when their text arrives later.
        if (binding.parentMessage?.text.isNullOrEmpty())
            binding.parentMessage?.hide()
        else
            binding.parentMessage?.visibility = View.VISIBLE
    }

    /**
     * With bottom navigation enabled, the post and comment ids go to loadContent even when postId
     * is null; otherwise a missing postId makes this return without opening anything.
     */
    override fun showContent(v: View) {
        val commentId = boundNotification?.commentId
        if (Utils.getRngActivity(v.context)?.isBottomNavigationEnabled == true) {
            loadContent(boundNotification?.postId, commentId)
        } else {
            val postId = boundNotification?.postId ?: return
            v.context.startActivity(PostActivity.getStartIntent(v.context, postId, commentId))
        }
    }
}
