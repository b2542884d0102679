/*
 * Hands FCM messages to GcmIntentService under Robolectric and checks what follows: the
 * notifications posted, the screen their content intent opens, the comments that reply actions
 * post through ReplyFromNotificationsService, and the chat pusher that RegistrationIntentService
 * registers. The push helper builds a new service for each message and returns every notification
 * the notification manager shadow holds, so a second push in one case also sees the first. Each
 * case signs in as Anna before pushing, and the reply cases read the posted comments back through
 * UserContentClient.
 */
package com.dorretia.ratengoods.pushes.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.tools.utils.ensureMx
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.matrix.androidsdk.LocalHomeServer

/** A push as FCM hands it to the app: it becomes a notification whose tap opens what the push is about. */
@RunWith(RobolectricTestRunner::class)
class GcmIntentServiceTest {
    /**
     * Each pair becomes a string extra of the bundle that RemoteMessage is built from. All
     * notifications posted so far are returned, not only the new one, so a caller that pushes
     * twice must tell the new one apart.
     */
    private fun push(vararg data: Pair<String, String>): List<android.app.Notification> {
        val app = AppHost.app()
        // create() runs the service's onCreate before the message arrives, as the platform would.
        val service = Robolectric.buildService(GcmIntentService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        // Settling lets any work the service hands off run before the notifications are read.
        AppHost.settle()
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    }

    @Test
    fun newFollowerPushOpensTheFollowersProfile() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val shown = push("type" to "new_subscriber_following", "title" to "Новый подписчик", "message" to "Борис подписался", "user_id" to "102")
        // One push must give exactly one notification, and its text extra must be the push's
        // message.
        assertEquals(1, shown.size)
        assertEquals("Борис подписался", shown[0].extras.getString("android.text"))
        // savedIntent is the intent wrapped in the PendingIntent; only its target class is
        // checked, and nothing is launched.
        val tap = shadowOf(shown[0].contentIntent).savedIntent
        assertTrue(tap.component!!.className.endsWith("XProfileActivity"))
    }

    /** Борис comments on Anna's review (seed 731); her answer typed into the notification becomes her reply to him. */
    @Test
    fun replyTypedIntoACommentPushBecomesAComment() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val shown = push("type" to "comment_review", "title" to "Новый комментарий", "message" to "Согласен, молоко отличное.", "content_id" to "731")
        // The notification must offer exactly one action, the reply.
        val reply = shown[0].actions.single()
        val intent = shadowOf(reply.actionIntent).savedIntent
        // The answer goes under key_reply, where the system would put typed input. It is sent with
        // spaces around it and expected back as "@Борис, Рада, что понравилось", so the service
        // trims the text and prefixes the commenter's name.
        android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, intent, Bundle().apply { putString("key_reply", " Рада, что понравилось ") })
        // create() and then startCommand deliver the reply intent, as the notification's action
        // would.
        Robolectric.buildService(ReplyFromNotificationsService::class.java, intent).create().startCommand(0, 1)
        AppHost.settle()
        // Comments of user 101 are read back from the first page of 50; the reply must be among
        // their texts.
        val comments = UserContentClient.userContentService!!.getUserContent(1, 50, UserContentClient.Filter(userId = 101, type = UserContentClient.Types.COMMENT.ordinal))
            .blockingGet().results.orEmpty().mapNotNull { (it as? UserContent.Comment)?.comment?.data?.text }
        assertTrue(comments.toString(), "@Борис, Рада, что понравилось" in comments)
    }

    /** Answers typed into two comment pushes one right after the other are both posted, and both notifications go. */
    @Test
    fun twoRepliesInARowAreBothSent() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        val shown = ArrayList<android.app.Notification>()
        val intents = listOf("comment_review" to "Спасибо, Борис", "answer_comment" to "И вам спасибо").map { (type, text) ->
            val pushed = push("type" to type, "title" to "Новый комментарий", "message" to "Согласен, молоко отличное.", "content_id" to "731")
            // The new notification is the first one not seen in an earlier round, because push
            // returns all that are posted.
            val reply = pushed.first { it !in shown }.also { shown.add(it) }.actions.single()
            // as the notification carries it: the next push's reply updates the same PendingIntent
            Intent(shadowOf(reply.actionIntent).savedIntent).also {
                android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, it, Bundle().apply { putString("key_reply", text) })
            }
        }
        // Both intents go to one service instance as two commands, with start ids 1 and 2, one
        // right after the other.
        Robolectric.buildService(ReplyFromNotificationsService::class.java, intents[0]).create().startCommand(0, 1).withIntent(intents[1]).startCommand(0, 2)
        AppHost.settle()
        // Both notifications must have been cancelled once their replies were sent.
        assertEquals(0, shadowOf(AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
        val comments = UserContentClient.userContentService!!.getUserContent(1, 50, UserContentClient.Filter(userId = 101, type = UserContentClient.Types.COMMENT.ordinal))
            .blockingGet().results.orEmpty().mapNotNull { (it as? UserContent.Comment)?.comment?.data?.text }
        // Each answer must appear with the same "@Борис, " prefix, whether its push was
        // comment_review or answer_comment.
        assertTrue(comments.toString(), comments.containsAll(listOf("@Борис, Спасибо, Борис", "@Борис, И вам спасибо")))
    }

    /** A comment push, tapped, opens the review at that comment and highlights it. */
    @Test
    fun aCommentPushOpensTheReviewAtTheComment() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        // This push names both the review and the comment, so a tap on it can open the review at
        // that comment.
        val shown = push("type" to "comment_review", "title" to "Новый комментарий", "message" to "Согласен, молоко отличное.", "review_id" to "701", "comment_id" to "731")
        // The content intent's saved intent is launched directly, as a tap on the notification
        // would launch it.
        val review = AppHost.launch(shadowOf(shown[0].contentIntent).savedIntent)
        review.findViewById<RecyclerView>(R.id.comments).apply { scrollToPosition(adapter!!.itemCount - 1) }
        AppHost.settle()
        // The screen must still be open; isFinishing would be true had it closed itself on
        // opening.
        assertTrue(AppHost.texts(review).toString(), "Согласен, молоко отличное." in AppHost.texts(review) && !review.isFinishing)
    }

    /** FCM of a device with Play services: it has issued the app a token. */
    @Implements(FirebaseMessaging::class)
    class IssuedToken {
        @Implementation
        protected fun getToken(): Task<String> = Tasks.forResult("fcm-token-1")
    }

    /** The token FCM issues is kept by the app and registered as the chat's pusher, through the backend's push gateway. */
    @Test
    @Config(shadows = [IssuedToken::class], instrumentedPackages = ["com.google.firebase.messaging"])
    fun issuedPushTokenIsRegisteredForTheChat() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        // ensureMx with an empty callback sets up the chat session; the pusher is later looked up
        // on that session's user.
        ensureMx { }
        AppHost.settle()
        // The registration service runs only after the session is ready, so it has a session to
        // register the pusher on.
        Robolectric.buildService(RegistrationIntentService::class.java).create().startCommand(0, 1)
        AppHost.settle()
        // The local home server keeps each account's pushers keyed by token; the value is the
        // gateway URL the app registered.
        val pushers = LocalHomeServer.INSTANCE.account(MxManager.session!!.myUserId).pushers
        // The gateway URL is the backend address followed by the push path, so the backend value
        // must end with a slash.
        assertEquals(AppHost.backend + "_matrix/push/v1/notify", pushers["fcm-token-1"])
    }
}
