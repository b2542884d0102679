/*
 * Binds one review or comment notification to its item view. It starts a background lookup of the
 * acting user's avatar, sets a gendered action line from `getAction`, and fills the name,
 * quoted-message and parent-message views according to the notification's action code. `init` and
 * `showContent` share `boundNotification`: the avatar result is only delivered while the view is
 * still bound to the same notification. A tap then opens the notification's review, either in
 * place or in a separate activity.
 */
package com.dorretia.ratengoods.ui.main.viewmodel

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.review.ReviewActivity
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.ui.main.model.Notification
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy

class ReviewNotificationViewModel(itemView: View) : UserContentNotificationViewModel<Notification.ReviewNotification>(itemView) {

    override fun init(notification: Notification.ReviewNotification) {
        super.init(notification)

        val placeholderUri = Utils.getAvatarPlaceholderUri(notification.gender)
        // If `userId` is null, `fromCallable` yields an empty Maybe and `toSingle` emits
        // `placeholderUri`. A missing `userService` or a null image URI does the same, and any
        // error also becomes the placeholder. The `===` check drops results that arrive after the
        // view has been rebound to another notification, so a late response cannot show the wrong
        // avatar.
        Maybe.fromCallable<Long> { notification.userId }
                .flatMap { userId ->
                    UserClient.userService?.getUser(userId.toString())?.toMaybe() ?: Maybe.empty<UserInfo>()
                }
                .flatMap { user -> Maybe.fromCallable<Uri> { Utils.getImageUri(user.profile?.picture) } }
                .toSingle(placeholderUri)
                .onErrorReturnItem(placeholderUri)
                .subscribeBy(
                        onError = { Utils.networkError(it) },
                        onSuccess = { if (boundNotification === notification) userAvatar.postValue(it) }
                )

        val context = itemView.context
        // `getAction` returns null for unknown action codes, so those notifications get no action
        // text.
        this.action.value = getAction(context, notification.gender, notification.action, notification.parentComment)

        val nameView = itemView.findViewById<TextView>(R.id.name)
        val productNameView = itemView.findViewById<TextView>(R.id.productName)
        val commentAuthorView = itemView.findViewById<TextView>(R.id.commentAuthor)
        val parentMessageView = itemView.findViewById<TextView>(R.id.parentMessage)

        nameView.text = notification.userName
        // Both views start hidden, and only the comment branch below shows them again, so each
        // call sets their visibility whatever the view showed before.
        productNameView.visibility = View.GONE
        commentAuthorView.visibility = View.GONE
        if (ACTIONS_COMMENT.contains(notification.action)) {
            productNameView.visibility = View.VISIBLE
            // With no parent comment, the comment is shown as is. With a parent comment, the
            // comment is shown as a reply and the parent is quoted in `parentMessageView`.
            if (notification.parentComment.isNullOrBlank()) {
                productNameView.text = prepareMessage(notification.commentMessage, false)
            } else {
                val commentMessage = notification.commentMessage
                if (commentMessage != null) {
                    // Text before the first comma is treated as the addressee. For example,
                    // `"user1, thanks"` has the separator at index 5, so the shown text becomes
                    // `"@user1, thanks"` and the author is `"@user1"`. A comma at index 0, or no
                    // comma, leaves the text without an author.
                    val separatorIndex = commentMessage.indexOf(",")
                    if (separatorIndex > 0) {
                        if (!commentMessage.startsWith("@")) {
                            productNameView.text = prepareMessage("@$commentMessage", false)

                            val commentAuthor = commentMessage.substring(0, separatorIndex)
                            commentAuthorView.text = "@$commentAuthor"
                        } else {
                            productNameView.text = prepareMessage(commentMessage, false)

                            val commentAuthor = commentMessage.substring(0, separatorIndex)
                            commentAuthorView.text = commentAuthor
                        }
                        // `INVISIBLE` rather than `GONE`: the author view keeps its layout space
                        // but is not drawn.
                        commentAuthorView.visibility = View.INVISIBLE
                    } else {
                        productNameView.text = prepareMessage(commentMessage, false)
                    }
                }

                parentMessageView.text = prepareMessage(notification.parentComment, true)
            }
        } else if (notification.action == "user_comment_thank") {
            parentMessageView.text = prepareMessage(notification.commentMessage, true)
        } else if (notification.action == "user_review_thank") {
            parentMessageView.text = prepareMessage(notification.reviewMessage, true)
        } else {
            parentMessageView.text = null
        }

        // Covers the null set in the last branch as well as an empty result from `prepareMessage`.
        val message = parentMessageView.text
        if (message.isNullOrEmpty()) {
            parentMessageView.hide()
        } else {
            parentMessageView.show()
        }
    }

    override fun showContent(v: View) {
        val commentId = boundNotification?.commentId?.toLong()

        // A null activity or flag counts as disabled. The in-place path passes both the review and
        // comment ids, while the activity path uses only the review id and starts nothing if that
        // id is null.
        val isBottomNavigationEnabled = Utils.getRngActivity(v.context)?.isBottomNavigationEnabled
        if (isBottomNavigationEnabled != null && isBottomNavigationEnabled) {
            loadContent(boundNotification?.reviewId, commentId)
        } else {
            boundNotification?.reviewId?.let { reviewId ->
                v.context.startActivity(ReviewActivity.getStartIntent(v.context, reviewId))
            }
        }
    }

    companion object {

        private val ACTIONS_COMMENT = arrayOf("user_review_comment", "user_comment_reply")

        private fun getAction(context: Context, gender: String?, action: String?, parentComment: String?): String? {
            val gen = gender?.trimToNull()

            // `isMale` is true when `gender` is null or blank, or exactly `"male"`. The comparison
            // uses the untrimmed value, so `" male "` trims to non-null yet differs from `"male"`
            // and counts as not male.
            val isMale = !(gen != null && gender != "male")
            // Comment actions with a blank parent get the review-comment text and those with a
            // parent get the reply text. The two thank actions get their own texts, and any other
            // action gets null. Gender picks the `_m` or `_f` variant in each case.
            return if (ACTIONS_COMMENT.contains(action) && parentComment.isNullOrBlank() && isMale) {
                context.getString(R.string.feed_message_user_review_comment_m)
            } else if (ACTIONS_COMMENT.contains(action) && parentComment.isNullOrBlank()) {
                context.getString(R.string.feed_message_user_review_comment_f)
            } else if (ACTIONS_COMMENT.contains(action) && isMale) {
                context.getString(R.string.feed_message_user_comment_reply_m)
            } else if (ACTIONS_COMMENT.contains(action)) {
                context.getString(R.string.feed_message_user_comment_reply_f)
            } else if (ACTIONS_COMMENT.contains(action) && parentComment.isNullOrBlank() && isMale) {
                context.getString(R.string.feed_message_user_review_comment_m)
            } else if (ACTIONS_COMMENT.contains(action) && parentComment.isNullOrBlank()) {
                context.getString(R.string.feed_message_user_review_comment_f)
            } else if (ACTIONS_COMMENT.contains(action) && isMale) {
                context.getString(R.string.feed_message_user_comment_reply_m)
            } else if (ACTIONS_COMMENT.contains(action)) {
                context.getString(R.string.feed_message_user_comment_reply_f)
            } else if (action == "user_review_thank" && isMale) {
                context.getString(R.string.feed_message_user_review_thank_m)
            } else if (action == "user_review_thank") {
                context.getString(R.string.feed_message_user_review_thank_f)
            } else if (action == "user_comment_thank" && isMale) {
                context.getString(R.string.feed_message_user_comment_thank_m)
            } else if (action == "user_comment_thank") {
                context.getString(R.string.feed_message_user_comment_thank_f)
            } else {
                null
            }
        }
    }
}
