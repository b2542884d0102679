/*
 * Sends the text a user types into a notification's inline reply field, either as a chat message
 * to a room or as a comment answering another comment. The companion builders pack the
 * notification's identity and the reply target into intent extras and wrap them in a service
 * PendingIntent. The system adds the typed text to that intent, and onHandleIntent reads both back
 * through the same private keys. An Rx chain checks the login, picks a request from the extras
 * present, then cancels the notification on the main thread and stops the service, whether it
 * succeeded or failed.
 */
package com.dorretia.ratengoods.pushes.services

import android.app.IntentService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.RemoteInput
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.Expandable
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Each intent starts one Rx chain; onHandleIntent returns as soon as the chain is subscribed, not
 * when the request finishes.
 */
class ReplyFromNotificationsService : IntentService(ReplyFromNotificationsService::class.java.name) {

    /**
     * Holds only the latest chain's subscription, because each new intent overwrites it.
     */
    private var commentDisposable: Disposable? = null

    /**
     * The safe cast makes this null if the service is not a NotificationManager, and then the
     * cancel in doAfterTerminate does nothing.
     */
    private val manager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager }

    override fun onHandleIntent(intent: Intent?) {
        // A subscription left from an earlier intent runs on: its reply is still sent and its
        // notification cancelled.
        commentDisposable = intent?.let { intent ->
            val notificationType = intent.getStringExtra(KEY_NOTIFICATION_TYPE)
            // A missing id reads as 0, so the cancel below then targets the notification with this
            // tag and id 0.
            val notificationId = intent.getIntExtra(KEY_NOTIFICATION_ID, 0)
            // The login is checked when this Single is built, not when it is subscribed.
            Single.just(SessionManager.isUserAuthorized())
                .flatMapMaybe { authenticated ->
                    if (authenticated) {
                        // If the user is logged out, or trimToNull yields null, the Maybe is
                        // empty, the flatMapCompletable step is skipped, and the chain just
                        // completes, so the notification is still cancelled.
                        val reply = RemoteInput.getResultsFromIntent(intent)?.getString(KEY_REPLY)?.trimToNull()
                        reply?.let { Maybe.just(reply) } ?: Maybe.empty<String>()
                    } else {
                        Maybe.empty<String>()
                    }
                }
                .flatMapCompletable { reply ->
                    val contentType = intent.getIntExtra(KEY_CONTENT_TYPE, -1)
                    // Absent extras default to -1, so they fail the comment branch's "> 0" checks
                    // below.
                    val contentId = intent.getLongExtra(KEY_CONTENT_ID, -1)
                    val replyToCommentId = intent.getLongExtra(KEY_REPLY_TO_COMMENT_ID, -1)
                    val replyToUserId = intent.getLongExtra(KEY_REPLY_TO_USER_ID, -1)
                    val replyToUserName = intent.getStringExtra(KEY_REPLY_TO_USER_NAME)
                    val roomId = intent.getStringExtra(KEY_ROOM_ID)
                    // A room id means a chat reply, otherwise the reply is posted as a comment
                    val request =
                        when {
                            // When there is no session or the room is not found, the listener gets
                            // onEncryptionFailed(null) instead of a send call.
                            roomId != null -> KUtils.wrapEventCreationListener {
                                MxManager.session?.dataHandler?.getRoom(roomId, false)?.sendTextMessage(reply, null, null, it)
                                    ?: it.onEncryptionFailed(null)
                            }
                            // Every id must be positive and the user name present. For example,
                            // name "Ann" and reply "ok" post the text "@Ann, ok" under comment
                            // replyToCommentId. ignoreElement discards the created comment and
                            // keeps only success or error.
                            contentType > 0 && contentId > 0 && replyToCommentId > 0 && replyToUserId > 0 && replyToUserName != null ->
                                UserContentClient.userContentService
                                    ?.createComment(
                                        data = UserContentClient.CommentContent(
                                            text = "@$replyToUserName, $reply",
                                            parent = replyToCommentId,
                                            replyToUserId = replyToUserId,
                                            commentedContent = Expandable(contentId)
                                        )
                                    )
                                    ?.ignoreElement()
                            else -> null
                        }
                    // If no branch applies, or userContentService is null, the chain completes
                    // without sending anything.
                    request ?: Completable.complete()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // Runs on the main thread after success or after onError has reported through
                    // Utils.networkError.
                    manager?.cancel(notificationType, notificationId)
                    stopSelf()
                }
                .subscribeBy(onError = { Utils.networkError(it) })
        }
    }

    companion object {
        /**
         * A request code the caller can pass to wrapToPending through createPushActionIntent.
         */
        const val REQUEST_CODE_REPLY: Int = 7878

        private const val KEY_NOTIFICATION_TYPE = "key_notification_type"
        private const val KEY_NOTIFICATION_ID = "key_notification_id"
        private const val KEY_CONTENT_TYPE = "key_content_type"
        private const val KEY_CONTENT_ID = "key_content_id"
        private const val KEY_COMMENT_ID = "key_comment_id"
        private const val KEY_REPLY_TO_COMMENT_ID = "key_reply_to_comment_id"
        private const val KEY_REPLY_TO_USER_ID = "key_reply_to_user_id"
        private const val KEY_REPLY_TO_USER_NAME = "key_reply_to_user_name"
        private const val KEY_ROOM_ID = "key_room_id"

        /**
         * Below API N this returns null, so the caller gets no reply action.
         */
        fun createPushActionIntent(
            context: Context,
            requestCode: Int,
            notificationType: String,
            notificationId: Int,
            contentType: Int,
            contentId: Long,
            commentId: Long,
            replyToCommentId: Long,
            replyToUserId: Long,
            replyToUserName: String
        ): PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wrapToPending(
                context,
                requestCode,
                createIntent(
                    context,
                    notificationType,
                    notificationId,
                    contentType,
                    contentId,
                    commentId,
                    replyToCommentId,
                    replyToUserId,
                    replyToUserName
                )
            )
        } else {
            null
        }

        /**
         * The chat variant of the builder above. It sets only a room id, which makes
         * onHandleIntent take the room branch.
         */
        fun createPushActionIntent(
            context: Context,
            requestCode: Int,
            notificationType: String,
            notificationId: Int,
            roomId: String
        ): PendingIntent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wrapToPending(context, requestCode, createIntent(context, notificationType, notificationId, roomId))
            } else {
                null
            }

        /**
         * With FLAG_UPDATE_CURRENT, a pending intent with the same request code and an equal
         * intent keeps its identity but takes the new extras.
         */
        private fun wrapToPending(context: Context, requestCode: Int, intent: Intent): PendingIntent =
            PendingIntent.getService(
                context,
                requestCode,
                intent,
                // Mutable: the system adds the typed reply to the intent.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )

        /**
         * Writes every extra for the comment branch. Zero or negative ids written here make the
         * comment branch fail, so nothing is posted.
         */
        fun createIntent(
            context: Context,
            notificationType: String,
            notificationId: Int,
            contentType: Int,
            contentId: Long,
            commentId: Long,
            replyToCommentId: Long,
            replyToUserId: Long,
            replyToUserName: String
        ): Intent = Intent(context, ReplyFromNotificationsService::class.java)
            .putExtra(KEY_NOTIFICATION_TYPE, notificationType)
            .putExtra(KEY_NOTIFICATION_ID, notificationId)
            .putExtra(KEY_CONTENT_TYPE, contentType)
            .putExtra(KEY_CONTENT_ID, contentId)
            .putExtra(KEY_COMMENT_ID, commentId)
            .putExtra(KEY_REPLY_TO_COMMENT_ID, replyToCommentId)
            .putExtra(KEY_REPLY_TO_USER_ID, replyToUserId)
            .putExtra(KEY_REPLY_TO_USER_NAME, replyToUserName)

        /**
         * Builds an intent without content extras, so those extras read as -1 and only roomId
         * selects a request.
         */
        fun createIntent(
            context: Context,
            notificationType: String,
            notificationId: Int,
            roomId: String
        ): Intent = Intent(context, ReplyFromNotificationsService::class.java)
            .putExtra(KEY_NOTIFICATION_TYPE, notificationType)
            .putExtra(KEY_NOTIFICATION_ID, notificationId)
            .putExtra(KEY_ROOM_ID, roomId)

        /**
         * The notification's RemoteInput must use this key, because onHandleIntent reads the typed
         * reply from the results bundle under it.
         */
        const val KEY_REPLY = "key_reply"
    }
}
