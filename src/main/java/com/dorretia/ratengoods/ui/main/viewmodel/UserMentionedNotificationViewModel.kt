/*
 * Binds one "user mentioned" notification row and handles taps on it. init fills in the action
 * text, the user's name, an avatar and the quoted parent text. showContent later reads
 * boundNotification back, casts it to this notification type and uses the action kind to pick
 * which post or review to open. The avatar is fetched asynchronously: user id, then user lookup
 * with the profile expanded, then picture URI. The gender placeholder stands in whenever that
 * chain yields nothing or fails. Tapping opens the target in place when bottom navigation is
 * enabled, and otherwise starts PostActivity or ReviewActivity.
 */
package com.dorretia.ratengoods.ui.main.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.content.review.ReviewActivity
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.ui.main.model.Notification
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy

class UserMentionedNotificationViewModel(itemView: View) :
    UserContentNotificationViewModel<Notification.UserMentionedNotification>(itemView) {

    override fun init(notification: Notification.UserMentionedNotification) {
        super.init(notification)
        // The action text is set synchronously from the action kind and gender. It is null for
        // action kinds that getAction does not list.
        action.value = getAction(
            itemView.context,
            notification.gender,
            notification.userAction,
            notification.textPart,
            notification
        )

        itemView.findViewById<TextView>(R.id.name)?.text = notification.userName

        // The placeholder is computed before the request so the same URI covers an empty chain
        // (toSingle) and an error (onErrorReturnItem).
        val v = Utils.getAvatarPlaceholderUri(notification.gender)
        // If userService is null, the chain completes empty. In RxJava 2, a null from getImageUri
        // also completes the Maybe empty. Either way toSingle emits the placeholder. The identity
        // check below drops a late result when this row has since been bound to a different
        // notification. postValue lets the result be delivered from a background thread.
        Maybe.fromCallable<Long> { notification.userId }
            .flatMap { UserClient.userService?.getUser(it.toString(), expand = "profile")?.toMaybe() ?: Maybe.empty<UserInfo>() }
            .flatMap { Maybe.fromCallable<Uri> { Utils.getImageUri(it.profile?.picture) } }
            .toSingle(v)
            .onErrorReturnItem(v)
            .subscribeBy(
                onError = Utils::networkError,
                onSuccess = { if (boundNotification === notification) userAvatar.postValue(it) }
            )

        initParent(itemView.context, notification)
    }

    private fun getAction(
        context: Context,
        gender: String?,
        action: Notification.UserMentionedNotification.UserAction,
        parentComment: String?,
        notification: Notification.UserMentionedNotification
    ): String? {
        // Only a non-empty gender other than exactly "male" selects the female wording. For
        // example, "female" or "Male" gives female, while null, "" or "male" gives male.
        val female = !gender.isNullOrEmpty() && gender != "male"
        val letterForFemale = context.getString(R.string.feed_message_user_review_comment_f)
        val letterForMale = context.getString(R.string.feed_message_user_review_comment_m)
        val postFemale = context.getString(R.string.feed_message_user_post_comment_f)
        val postMale = context.getString(R.string.feed_message_user_post_comment_m)
        val postMentionFemale = context.getString(R.string.feed_message_user_post_mention_f)
        val postMentionMale = context.getString(R.string.feed_message_user_post_mention_m)
        val reviewMentionFemale = context.getString(R.string.feed_message_user_review_mention_f)
        val reviewMentionMale = context.getString(R.string.feed_message_user_review_mention_m)
        val commentReadFemale = context.getString(R.string.feed_message_user_comment_reply_f)
        val commentReadMale = context.getString(R.string.feed_message_user_comment_reply_m)

        // Each listed action kind maps to a female/male string pair, and any other kind yields
        // null.
        return when (action) {
            Notification.UserMentionedNotification.UserAction.USER_POST_COMMENT -> {
                if (female) postFemale else postMale
            }
            Notification.UserMentionedNotification.UserAction.USER_MENTIONED_POST -> {
                if (female) postMentionFemale else postMentionMale
            }
            Notification.UserMentionedNotification.UserAction.USER_REVIEW_COMMENT -> {
                if (female) letterForFemale else letterForMale
            }
            Notification.UserMentionedNotification.UserAction.USER_MENTIONED_REVIEW -> {
                if (female) reviewMentionFemale else reviewMentionMale
            }
            Notification.UserMentionedNotification.UserAction.USER_MENTIONED_COMMENT -> {
                if (female) commentReadFemale else commentReadMale
            }
            else -> null
        }
    }

    /**
     * The parent text shown is whatever prepareMessage returns for textPart.
     */
    private fun initParent(context: Context, notification: Notification.UserMentionedNotification) {
        itemView.findViewById<TextView>(R.id.parentMessage)?.let {
            it.text = prepareMessage(notification.textPart)
            // The check uses the view's resulting text rather than textPart, so an empty or null
            // prepared message hides the view.
            if (it.text.isNullOrEmpty()) it.hide() else it.show()
        }
    }

    override fun showContent(v: View) {
        // This cast throws if the row currently holds a different notification type.
        val notification = boundNotification as Notification.UserMentionedNotification
        val activity = Utils.getRngActivity(v.context)
        // A null activity is treated like disabled bottom navigation and falls through to starting
        // a new activity.
        if (activity?.isBottomNavigationEnabled == true) {
            when (notification.userAction) {
                // Comment notifications pass the containing post or review id plus contentId.
                // Mention notifications pass contentId alone because it is the post or review
                // itself.
                Notification.UserMentionedNotification.UserAction.USER_POST_COMMENT ->
                    loadContent(notification.postId, notification.contentId)
                Notification.UserMentionedNotification.UserAction.USER_MENTIONED_POST ->
                    loadContent(notification.contentId)
                Notification.UserMentionedNotification.UserAction.USER_REVIEW_COMMENT ->
                    loadContent(notification.reviewId, notification.contentId)
                Notification.UserMentionedNotification.UserAction.USER_MENTIONED_REVIEW ->
                    loadContent(notification.contentId)
                // A comment mention belongs to a post when postId is set, and otherwise is treated
                // as belonging to a review via reviewId.
                Notification.UserMentionedNotification.UserAction.USER_MENTIONED_COMMENT ->
                    if (notification.postId != null)
                        loadContent(notification.postId, notification.contentId)
                    else
                        loadContent(notification.reviewId, notification.contentId)
                else -> Unit
            }
        } else {
            // Each branch mirrors the in-place cases above, with the same ids passed to the
            // activity start intents.
            val intent = when (notification.userAction) {
                Notification.UserMentionedNotification.UserAction.USER_POST_COMMENT ->
                    PostActivity.getStartIntent(
                        v.context,
                        notification.postId
                    )
                Notification.UserMentionedNotification.UserAction.USER_MENTIONED_POST ->
                    PostActivity.getStartIntent(
                        v.context,
                        notification.contentId
                    )
                Notification.UserMentionedNotification.UserAction.USER_REVIEW_COMMENT ->
                    ReviewActivity.getStartIntent(
                        v.context,
                        notification.reviewId
                    )
                Notification.UserMentionedNotification.UserAction.USER_MENTIONED_REVIEW ->
                    ReviewActivity.getStartIntent(
                        v.context,
                        notification.contentId
                    )
                Notification.UserMentionedNotification.UserAction.USER_MENTIONED_COMMENT ->
                    if (notification.postId != null)
                        PostActivity.getStartIntent(
                            v.context,
                            notification.postId,
                            notification.contentId
                        )
                    else
                        ReviewActivity.getStartIntent(
                            v.context,
                            notification.reviewId,
                            notification.contentId
                        )
                else -> Intent()
            }
            // The activity is started from the tapped view's context.
            v.context.startActivity(intent)
        }
    }

}
