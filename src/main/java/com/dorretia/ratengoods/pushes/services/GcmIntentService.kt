/*
 * Turns incoming Firebase push messages into system notifications, choosing the target screen and
 * extra actions from the payload's "type" value. onMessageReceived converts the message to an
 * Intent. onHandleIntent drops it when there is no session, no type, the ignored dinnect type, or
 * notifications are off. process may load a related comment from the user-content API, then builds
 * the notification with getBaseBuilder, init and createContentIntent. It can then add a reply
 * action or a reward icon before notify posts it. Notification ids are kept per type in
 * SharedPreferences, so a new push of a type replaces the one already shown.
 */
package com.dorretia.ratengoods.pushes.services

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.content.review.ReviewActivity
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.CommentDirection
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.network.models.reward.GsonRewardIcon
import com.dorretia.ratengoods.network.models.reward.RewardIcon
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils.dpToPx
import com.dorretia.ratengoods.tools.utils.Utils.isDeepLink
import com.dorretia.ratengoods.tools.utils.Utils.networkError
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.ui.chat.ChatActivity
import com.dorretia.ratengoods.ui.discount.model.trimToEmpty
import com.dorretia.ratengoods.ui.joys.JoysActivity
import com.dorretia.ratengoods.ui.joys.TransactionActivity
import com.dorretia.ratengoods.ui.profile.activities.RewardsActivity
import com.dorretia.ratengoods.ui.profile.fragments.RewardDialogFragment
import com.dorretia.ratengoods.ui.settings.NotificationsSettings
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.matrix.androidsdk.data.Room
import retrofit2.HttpException

/**
 * Each push runs its own Rx chain, and stopSelf is called once that chain has either posted a
 * notification or decided not to.
 */
@Suppress("PrivatePropertyName", "RedundantVisibilityModifier")
class GcmIntentService : FirebaseMessagingService() {

    //region Внутренности

    private var processDisposable: Disposable? = null

    /**
     * Настройки
     */
    private val settings by lazy { NotificationsSettings }

    /**
     * Decoded once on first use and reused as the default large icon of every builder;
     * addRewardIcon may replace it on a single notification.
     */
    private val bigIcon by lazy { BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.icon_round) }

    /**
     * Менеджер пуш-уведомлений системы
     */
    private val manager by lazy { getSystemService(NOTIFICATION_SERVICE) as? NotificationManager }

    /**
     * Основа для пуш-уведомления
     */
    internal fun getBaseBuilder() =
        NotificationCompat.Builder(
            applicationContext,
            PrefManager.notificationChannel ?: "com.dorretia.ratengoods.RATENGOODS"
        )
            .setSmallIcon(R.drawable.push_notification_icon)
            .setLargeIcon(bigIcon)
            .setAutoCancel(true)
            .apply {
                // Every builder shares the same small icon, large icon, auto-cancel and accent
                // colour. The channel comes from PrefManager, or the fixed channel id when
                // PrefManager has none.
                setColor(Consts.RATENGOODS_GREEN)
            }

    /**
     * Обвязка над содержимым для пуш-уведомлений
     *
     * @param notification заготовка
     * @param contentIntent намерение при клике на уведомление
     * @param title заголовок
     * @param message сообщение
     *
     * @return модифицированная заготовка
     */
    internal fun init(
        notification: NotificationCompat.Builder,
        contentIntent: PendingIntent,
        title: String? = null,
        message: String? = null
    ) = notification.apply {
        // Sound and vibration follow NotificationsSettings as they are when the builder is
        // prepared, not when the notification is posted.
        if (settings.isPlaySound())
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        // Android reads the pattern as alternating off/on durations starting with off: wait 100
        // ms, buzz 100, pause 100, buzz 100, pause 100. That gives two short pulses.
        if (settings.isPlayVibrate())
            setVibrate(longArrayOf(100, 100, 100, 100, 100))
        // A null title or message leaves the builder's earlier value in place.
        if (title != null)
            setContentTitle(title)
        // The message is set both as the collapsed text and as BigTextStyle so long text can
        // expand. The reply helpers later replace this style with InboxStyle.
        if (message != null)
            setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        // Always replaces the click target, so init can be reapplied to a builder to change it.
        setContentIntent(contentIntent)
    }

    /**
     * Метод отображения уведомления
     *
     * @param notificationType тип уведомления
     * @param notificationId идентификатор уведомления
     * @param notification содержимое уведомления
     */
    internal fun notify(
        notificationType: String,
        notificationId: Int,
        notification: NotificationCompat.Builder
    ) {
        // The Exception is created only to read the call stack. Element 0 is notify itself, so
        // element 1 is its caller, which is logged for tracing.
        Exception().stackTrace.run {
            // The guard avoids an index error on a stack with a single frame.
            if (size > 1) {
                val element = this[1]
                debugLog(
                    this@GcmIntentService,
                    "GcmIntentService Вызвана из ${element.methodName} на " +
                            "${element.className}:${element.lineNumber}"
                )
                // Written as a Crashlytics breadcrumb, so it appears alongside later crash
                // reports.
                FirebaseCrashlytics.getInstance().log(
                    "GcmIntentService Вызвана из ${element.methodName} на " +
                            "${element.className}:${element.lineNumber}"
                )
            }
        }
        // The tag is the type and the id is that type's stable number from getNotificationId. A
        // second push of the same type therefore overwrites the first instead of stacking. When
        // the NotificationManager cast gives null, nothing is shown.
        manager?.notify(notificationType, notificationId, notification.build())
    }

    //endregion

    /**
     * Обработка пришедшего сообщения
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Logs the raw key/value payload before any filtering.
        debugLog(this, "remoteMessage data is ${remoteMessage.data}")
        // The payload's keys are read from here on as string extras of this Intent.
        onHandleIntent(remoteMessage.toIntent())
    }

    /**
     * Обработка намерения
     */
    private fun onHandleIntent(intent: Intent) {
        // A missing user means no session, and every push is then dropped.
        val user = SessionManager.getUser() // Проверка сессии
        // The "type" value drives the filter below, the notification id, the branch in process and
        // the click target.
        val notificationType = intent.getStringExtra("type") // тип уведомления

        /*
            Если нет сессии или нет типа, или это уведомление дайнеска, или пуши отключены, то
            выходим.
         */
        if (user == null
            || notificationType == null
            || notificationType == TYPE_DINECT_REWARD
            || !settings.isShowNotification()
        ) return

        // Reached only with a non-null type, so process can rely on it.
        process(intent, notificationType)
    }

    /**
     * Обработка
     */
    @SuppressLint("CheckResult")
    private fun process(intent: Intent, notificationType: String) {
        // Obtained before the async work so the reply actions and the final notify use the same
        // id.
        val notificationId = getNotificationId(applicationContext, notificationType)

        //region Данные

        val title = intent.getStringExtra("title")
        // The message is also passed as the "title" argument of the reply helpers, where it
        // becomes the first InboxStyle line.
        val message = intent.getStringExtra("message")
        // Non-numeric ids become null: "42" gives 42, while "abc" gives null and behaves like a
        // missing comment_id.
        val commentId = intent.getStringExtra("comment_id")?.toLongOrNull()
        // Kept as text because it is compared with ChatActivity.roomId and passed to the chat
        // reply action unchanged.
        val mxRoomId = intent.getStringExtra("room_id")
        // content_id is the second choice for the comment lookup and the target of the last reply
        // branch.
        val contentId = intent.getStringExtra("content_id")?.toLongOrNull()

        /**
         * Уведомление
         */
        var notification: NotificationCompat.Builder? = null

        //endregion
        //region Всё-ещё убиваем предыдущую реакцию

        processDisposable?.dispose()

        //endregion
        //region Реакция

        val isRepliable = notificationType in TYPES_REPLIABLE

        // The seed is true only for a repliable type with a numeric comment_id; then the child
        // comment is loaded. Otherwise the comment is looked up by comment_id, else content_id;
        // with neither, no lookup is made and no comment is passed on. If the lookup completes
        // empty, the remaining steps are skipped and onComplete shows the plain fallback
        // notification.
        Maybe.just(isRepliable && commentId != null) // начальное значение для проверки
            .flatMap {
                // оповещение отвечаемо и имеет идентификатор коммента
                if (it) getChildCommentId(commentId!!).map { c -> listOf(c) }
                // иначе ищем комментарий по идентификатору коммента или контента
                else (commentId ?: contentId)?.let { id -> getCommentedId(id).map { c -> listOf(c) } }
                    ?: Maybe.just(emptyList<UserContent.Comment>())
            }
            .flatMap { comments -> // готовим пуш
                val comment = comments.firstOrNull()
                // The loaded comment is passed on so review and post targets can fall back to its
                // nested comment id when the payload has no comment_id.
                val contentIntent = createContentIntent(
                    applicationContext,
                    intent,
                    notificationType,
                    comment
                )
                // The builder is stored in the captured variable here so onComplete can post it
                // even if a later step adds nothing or fails.
                notification = init(
                    getBaseBuilder(),
                    contentIntent,
                    title,
                    message
                )
                // Passes the click intent, builder and comment to the next step, which may
                // decorate the builder.
                Maybe.just(Triple(contentIntent, notification, comment))
            }
            .flatMapCompletable { (contentIntent, builder, comment) ->
                notification = builder
                // Branch order decides the extras. For a repliable type carrying both comment_id
                // and content_id, the comment_id branch wins. Only the achievement type reaches
                // the third branch, because it is not in TYPES_REPLIABLE.
                val processMaybe = if (isRepliable && commentId != null) {
                    /*
                        если это уведомление с обсуждением комментария
                     */
                    addReplyToCommentAction(
                        notification!!,
                        notificationType,
                        notificationId,
                        contentIntent,
                        commentId,
                        message,
                        comment!!
                    )
                } else if (isRepliable && mxRoomId != null) {
                    // For a repliable type with room_id and no comment_id, the reply goes to the
                    // chat room instead of a comment.
                    addReplyToChatAction(
                        notification!!,
                        notificationType,
                        notificationId,
                        contentIntent,
                        mxRoomId,
                        message
                    )
                } else if (TYPE_ACHIEVEMENT == notificationType) {
                    // это уведомление с наградой
                    intent.getStringExtra("icon")?.let { gson ->
                        RewardIcon.fromGson(
                            Gson().fromJson(
                                gson,
                                GsonRewardIcon::class.java
                            )
                        )
                    }?.let { icon ->
                        addRewardIcon(notification!!, icon)
                    }
                } else if (isRepliable && contentId != null) {
                    addReplyToCommentAction(
                        notification!!,
                        notificationType,
                        notificationId,
                        contentIntent,
                        contentId,
                        message,
                        comment!!
                    )
                } else null
                // No matching branch, or an achievement without an "icon" extra, means there is
                // nothing more to add, so the step completes at once.
                processMaybe ?: Completable.complete()
            }
            .doOnError { networkError(it) }
            .onErrorComplete()
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    networkError(it)
                },
                onComplete = {
                    if (arrayOf(TYPE_MX_ROOM_MESSAGE, TYPE_MX_ROOM_MEMBER).contains(notificationType)) {
                        // onComplete runs after success, after an empty lookup and after any
                        // upstream error, because onErrorComplete turns errors into completion.
                        val app = RngApplication.application
                        // The application's current activity is read here to see whether the
                        // matching chat is already open.
                        val currentActivity = app.currentActivity

                        // если открыт чат с сообщением, то пушноть его не нужно
                        if (mxRoomId == (currentActivity as? ChatActivity)?.roomId) {
                            // When the room of the push equals the room shown in the open
                            // ChatActivity, the push is dropped; the service is still stopped.
                            stopSelf()
                            // Leaves the callback before notify, so no notification is posted for
                            // this message.
                            return@subscribeBy
                        }
                    }

                    notify(
                        notificationType,
                        notificationId,
                        notification ?: init(
                            getBaseBuilder(),
                            createContentIntent(applicationContext, intent, notificationType),
                            title,
                            message
                        )
                    )
                    stopSelf()
                }
            )

        //endregion
    }

    //region Отвечаемые оповещения

    /**
     * Метод выдачи намерения для получения PendingIntent для реплаев для коммента
     */
    internal fun addReplyToCommentAction(
        notification: NotificationCompat.Builder,
        notificationType: String,
        notificationId: Int,
        contentIntent: PendingIntent,
        commentId: Long,
        title: String? = null,
        comment: UserContent.Comment
    ): Completable {

        //region Готовим ReplyInput

        val keyText = getString(R.string.comment_reply)

        /*
            Ввод для текста комментария
         */
        val replyInput = RemoteInput.Builder(ReplyFromNotificationsService.KEY_REPLY)
            .setLabel(keyText)
            .build()

        //endregion
        //region Готовим ReplyAction

        return Single.just(commentId)
            .subscribeOn(Schedulers.io())
            .flatMapMaybe {
                // попытаемся найти нужные данные. Автор комментария, комментарий, автор контента
                Maybe.just(comment)
            }
            .flatMap {
                // используем данные
                val user = it.user.data
                // The action below needs the comment author's id and first name, the id of the
                // comment inside it, and the type and id of the content it belongs to.
                val dataComment = it.comment?.data
                // The content reached through the inner comment supplies the type and id passed to
                // the reply intent.
                val commentsUser = dataComment?.commentedContent?.data

                // Что-нибудь пустое - бросаем
                if (user == null || dataComment == null || commentsUser == null) {
                    // If any of the three is missing, the Maybe is empty: no reply action or
                    // InboxStyle is added and the notification keeps the look set by init.
                    Maybe.empty()
                } else {
                    // Все данные в порядке - продолжаем
                    Maybe.just(Triple(user, dataComment, commentsUser))
                }
            }
            /*
                Дальше работаем в основном потоке. Преднастраивая все нужные нам данные
             */
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { (user, dataComment, commentsUser) ->
                notification.addAction(
                    NotificationCompat.Action.Builder(
                        R.drawable.ic_social_reply,
                        keyText,
                        ReplyFromNotificationsService.createPushActionIntent(
                            applicationContext,
                            ReplyFromNotificationsService.REQUEST_CODE_REPLY,
                            notificationType,
                            notificationId,
                            commentsUser.type,
                            commentsUser.id,
                            commentId,
                            dataComment.id!!,
                            user.id,
                            user.firstName.trimToEmpty()
                        ) ?: contentIntent
                    )
                        .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
                        .addRemoteInput(replyInput)
                        .build()
                )
                    /* Список сообщений для отображения. Первое - заголовок,
                        второе - текст комментария
                     */
                    .setStyle(
                        NotificationCompat.InboxStyle()
                            .addLine(title)
                            .addLine(adjustComment(dataComment.text))
                    )
            }
            //endregion
            .ignoreElement()
    }

    /**
     * Метод выдачи намерения для получения PendingIntent для реплаев для чата
     */
    internal fun addReplyToChatAction(
        notification: NotificationCompat.Builder,
        notificationType: String,
        notificationId: Int,
        contentIntent: PendingIntent,
        roomId: String,
        title: String? = null
    ): Completable {

        //region Готовим ReplyInput

        val keyText = getString(R.string.comment_reply)

        // The key is shared with ReplyFromNotificationsService, which reads the typed text under
        // it. When createPushActionIntent returns null, the action falls back to the plain content
        // intent.
        val replyInput = RemoteInput.Builder(ReplyFromNotificationsService.KEY_REPLY)
            .setLabel(keyText)
            .build()

        //endregion
        //region Готовим ReplyAction

        return Single.just(roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { roomId ->
                notification.addAction(
                    NotificationCompat.Action.Builder(
                        R.drawable.ic_social_reply,
                        keyText,
                        ReplyFromNotificationsService.createPushActionIntent(
                            applicationContext,
                            ReplyFromNotificationsService.REQUEST_CODE_REPLY,
                            notificationType,
                            notificationId,
                            roomId
                        ) ?: contentIntent
                    )
                        .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
                        .addRemoteInput(replyInput)
                        .build()
                )
                    // Заголовок для отображения
                    .setStyle(
                        NotificationCompat.InboxStyle()
                            .addLine(title)
                    )
            }
            //endregion
            .ignoreElement()
    }

    //endregion

    internal fun addRewardIcon(
        notification: NotificationCompat.Builder,
        icon: RewardIcon
    ): Completable {
        // A null smallIconUri makes fromCallable complete empty, so the large icon stays as
        // bigIcon.
        return Maybe.fromCallable { icon.smallIconUri }
            .subscribeOn(Schedulers.io())
            .flatMapSingleElement {
                // If the load fails, the error reaches process, where networkError reports it. The
                // builder already stored there is posted without the reward icon.
                Single.fromCallable {
                    // get() blocks until Glide has a 64×64 dp bitmap, so this must stay on the io
                    // scheduler set above; setLargeIcon then runs on the main thread.
                    GlideApp.with(applicationContext).asBitmap()
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .submit(dpToPx(64), dpToPx(64))
                        .get()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { notification.setLargeIcon(it) }
            .ignoreElement()
    }

    /**
     * Очищает текст комментария от служебной разметки упоминаний
     */
    private fun adjustComment(comment: String): String {
        // Words are collected and joined with single spaces, so runs of whitespace in the comment
        // collapse to one space.
        val words = mutableListOf<String>()
        // A leading space gives an empty first word, which is kept and joined back as one leading
        // space.
        for (word in comment.split(Regex("\\s+"))) {
            // упоминание вида @123[Имя] превращается в @Имя
            if (word.startsWith('@', true) && word.length > 1 && Character.isDigit(word[1])) {
                // For a mention such as "@123[Anna]", removing digits and dots first gives
                // "@[Anna]".
                val withoutDigits = Regex("[\\d.]").replace(StringBuilder(word), "")
                // Removing brackets and braces then gives "@Anna". Other symbols in the word are
                // kept.
                words.add(Regex("[\\[\\](){}]").replace(withoutDigits, ""))
                continue
            }
            // A mention like "@12[Anna Maria]" splits into two words. The first becomes "@Anna";
            // this branch turns the second, "Maria]", into "Maria".
            if (word.isNotEmpty() && Character.isLetter(word[0]) && word.endsWith(']')) {
                // Drops only the final ']'. Words that do not start with a letter, such as "(x]",
                // are left as they are.
                words.add(word.dropLast(1))
                continue
            }
            // Other words pass through unchanged.
            words.add(word)
        }
        // The result is shown as the second InboxStyle line of the comment reply notification.
        return words.joinToString(" ")
    }

    /**
     * Holds the type constants and groups, per-type notification ids, click-intent building and
     * API lookups. None of it uses service state, so it is callable with any Context.
     */
    companion object {

        //region Типы уведомлений

        private const val TYPE_TRANSACTION = "profits_accrued"
        private const val TYPE_CASHBACK = "cashback"
        private const val TYPE_POST_THANK = "user_post_thank"
        private const val TYPE_POST_COMMENT = "user_post_comment"
        private const val TYPE_POST_COMMENT_THANK = "user_post_comment_thank"
        private const val TYPE_POST_COMMENT_REPLY = "user_post_comment_reply"
        private const val TYPE_USER_MENTIONED = "user_mention"
        private const val TYPE_BEST_REVIEW = "best_review"
        private const val TYPE_COMMENT_REVIEW = "comment_review"
        private const val TYPE_COMMENT_ANSWER = "answer_comment"
        private const val TYPE_LIKE_REVIEW = "like_review"
        private const val TYPE_LIKE_COMMENT = "like_comment"
        private const val TYPE_FOLLOWER = "new_subscriber_following"
        private const val TYPE_FOLLOWER_FRIEND = "mutual_following"
        /**
         * Pushes of this type are dropped in onHandleIntent before any notification is built.
         */
        private const val TYPE_DINECT_REWARD = "dinnect_push"
        private const val TYPE_ACHIEVEMENT = "achievement"
        /**
         * This type is routed by its "action" extra: product, manufacturer_top or url.
         */
        private const val TYPE_SUCKS_PUSH = "super_push"
        private const val TYPE_SUCCESSFULL_MODERATION = "successful_moderation"
        /**
         * Opens the main screen; the 7-day no-reviews type below opens the user's own profile.
         */
        private const val TYPE_2DAY_NO_REVIEWS = "cron_2_day_no_reviews"
        private const val TYPE_7DAY_NO_REVIEWS = "cron_7_day_no_reviews"
        /**
         * Belongs to no group and has no branch in createRawContentIntent, so its click opens
         * XMainActivity.
         */
        private const val TYPE_7DAY_NO_FRIENDS = "cron_7_day_no_friends"
        /**
         * These two values equal Matrix event type names. They route to ChatActivity, and the
         * notification is skipped while that room is open.
         */
        private const val TYPE_MX_ROOM_MESSAGE = "m.room.message"
        /**
         * Not repliable, so it gets no reply action, but it is still skipped when its room is
         * open.
         */
        private const val TYPE_MX_ROOM_MEMBER = "m.room.member"

        //endregion
        //region Группы типов для разных целей

        /**
         * Уведомления, связанные с ревью
         */
        private val TYPES_REVIEW = arrayOf(
            TYPE_BEST_REVIEW,
            TYPE_COMMENT_REVIEW,
            TYPE_COMMENT_ANSWER,
            TYPE_LIKE_REVIEW,
            TYPE_LIKE_COMMENT
        )

        /**
         * Уведомления, связанные с постами
         */
        private val TYPES_POST = arrayOf(
            TYPE_POST_THANK,
            TYPE_POST_COMMENT,
            TYPE_POST_COMMENT_THANK,
            TYPE_POST_COMMENT_REPLY
        )

        /**
         * Оповещения, при открытии которых участвует комментарий
         */
        private val TYPES_REPLIABLE = arrayOf(
            TYPE_COMMENT_ANSWER,
            TYPE_COMMENT_REVIEW,
            TYPE_POST_COMMENT,
            TYPE_POST_COMMENT_REPLY,
            TYPE_MX_ROOM_MESSAGE,
            TYPE_USER_MENTIONED
        )

        /**
         * Подписки
         */
        private val TYPES_SUBSCRIPTION = arrayOf(
            TYPE_FOLLOWER,
            TYPE_FOLLOWER_FRIEND
        )

        //endregion
        //region Настройки

        /**
         * Настройки пушей
         */
        private const val SETTINGS_PUSH_TYPES = "SETTINGS_PUSH_TYPES"

        /**
         * Последний использованный индекс
         */
        private const val PUSH_ID_LAST_USED_INDEX = "LAST_USED_INDEX"

        /**
         * Начальный индекс уведомления
         */
        private const val PUSH_ID_START_INDEX = 100

        //endregion

        /*
            Возращает идентификатор уведомления для типа оповещения или создает новый индекс
         */
        fun getNotificationId(context: Context, type: String): Int {
            // The same preferences file also holds the last handed-out id under a separate key.
            val preferences =
                context.getSharedPreferences(SETTINGS_PUSH_TYPES, Context.MODE_PRIVATE)
            // A type seen before always gets its stored id back.
            return if (preferences.contains(type))
                // The default is not used here, because contains() has already confirmed the key.
                preferences.getInt(type, PUSH_ID_START_INDEX)
            else {
                // The counter starts from 100, so on empty preferences the first new type gets 101
                // and the next 102. Repeating the first type returns 101 again.
                val lastId =
                    preferences.getInt(PUSH_ID_LAST_USED_INDEX, PUSH_ID_START_INDEX) + 1
                // apply() writes to disk later, but the in-memory preferences change at once, so a
                // call right after this sees the new id.
                preferences.edit().putInt(PUSH_ID_LAST_USED_INDEX, lastId).putInt(type, lastId)
                    .apply()
                // Ids only grow; there is no reuse or upper bound check.
                lastId
            }
        }

        /**
         * Возвращает намерение отображения соответствующей задействованному типу оповещения
         * части контента. Используется преимущественно для открытия контента по клику на
         * уведомление
         *
         * @param context контекст
         * @param intent данные из сообщения
         * @param notificationType тип уведомления
         * @param comment корневой комментарий уведомления
         *
         * @return намерение перехода
         */
        fun createContentIntent(
            context: Context,
            intent: Intent,
            notificationType: String,
            comment: UserContent.Comment? = null
        ): PendingIntent {
            // md5_token is forwarded as "push_id" so the opened screen receives it together with
            // "push_type".
            val md5Token = intent.getStringExtra("md5_token")
            // Whatever screen was chosen, the extras and flags below are added to it.
            val rawIntent = createRawContentIntent(context, intent, notificationType, comment)
                .apply {
                    putExtra("push_type", notificationType)
                    putExtra("push_id", md5Token)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            // NEW_TASK lets the activity start from outside an activity context.
                            // SINGLE_TOP reuses an instance already on top instead of stacking a
                            // new one.
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                }

            // The request code is derived from the notification type. Android matches
            // PendingIntents by action, data, component and categories, not by extras, so with
            // FLAG_UPDATE_CURRENT only a newer push of the same type replaces the extras.
            // FLAG_IMMUTABLE stops the system from filling in the intent.
            return PendingIntent.getActivity(
                context,
                notificationType.hashCode(),
                rawIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Picks the screen for a notification click. Branches are tried in order and the first
         * match wins; anything unmatched or failing opens XMainActivity.
         */
        @SuppressLint("CheckResult")
        private fun createRawContentIntent(
            context: Context,
            data: Intent,
            type: String,
            comment: UserContent.Comment?
        ): Intent {
            // Stays null when no branch matches, which leads to the main-screen fallback at the
            // end.
            var intent: Intent? = null

            // "action" only matters for the moderation and super_push branches.
            val action = data.getStringExtra("action")
            val eanNumber = data.getStringExtra("gtin")
            val title = data.getStringExtra("title")
            val url = data.getStringExtra("url")
            // All numeric ids are parsed leniently: a missing or non-numeric value becomes null,
            // and branches that require it are then skipped.
            val reviewId = data.getStringExtra("review_id")?.toLongOrNull()
            val postId = data.getStringExtra("post_id")?.toLongOrNull()
            val userId = data.getStringExtra("user_id")?.toLongOrNull()
            val transactionId = data.getStringExtra("transaction_id")?.toLongOrNull()
            val commentId = data.getStringExtra("comment_id")?.toLongOrNull()
            // content_type is compared with 2 and 4 in the mention branch only.
            val contentType = data.getStringExtra("content_type")?.toLongOrNull()
            val contentId = data.getStringExtra("content_id")?.toLongOrNull()
            val room = data.getStringExtra("room_id")

            // Any exception from parsing or screen helpers is caught below, so a bad payload still
            // gives a clickable notification.
            try {
                when {
                    // The two cron types are checked first and need no extras.
                    type == TYPE_2DAY_NO_REVIEWS ->
                        intent = Intent(context, XMainActivity::class.java)
                    type == TYPE_7DAY_NO_REVIEWS ->
                        intent = XProfileActivity.getMyProfileIntent(context)
                    // Комментарий к ревью, лайк ревью или комментария, лучшее ревью
                    TYPES_REVIEW.contains(type) && reviewId != null -> {
                        // comment_id from the payload wins. Otherwise the nested comment of the
                        // loaded comment is used, else null. Example: like_review with review_id
                        // "55" and no comment_id opens review 55 at that nested comment.
                        val cId = commentId ?: comment?.comment?.data?.id

                        intent = ReviewActivity.getStartIntent(context, reviewId, cId)
                    }

                    // A follower type without a numeric user_id falls through to the main screen.
                    TYPES_SUBSCRIPTION.contains(type) && userId != null -> {
                        intent = XProfileActivity.getUserProfileIntent(context, userId)
                    }

                    // Модерация завершена
                    type == TYPE_SUCCESSFULL_MODERATION && action == "product" && eanNumber != null -> {
                        // The type needs action "product" and a gtin. The page opens through a
                        // deep link built on a path such as "/product/123/gallery/", with photo_id
                        // forwarded as is.
                        intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                WebViewActivity.createDeepLink(
                                    context,
                                    "/product/$eanNumber/gallery/"
                                )
                            )
                        ).apply {
                            putExtra("photo_id", data.getStringExtra("photo_id"))
                        }
                    }

                    // "from_scan" is sent as 0 to the product screen.
                    type == TYPE_SUCKS_PUSH && action == "product" && eanNumber != null -> {
                        intent = Intent(context, XProductActivity::class.java).apply {
                            putExtra("gtin", eanNumber)
                            putExtra("from_scan", 0)
                        }
                    }

                    type == TYPE_SUCKS_PUSH && action == "manufacturer_top" -> {
                        // The manufacturer_top action only opens the main screen.
                        intent = Intent(context, XMainActivity::class.java)
                    }

                    // Deep-link urls are opened with ACTION_VIEW first. Other urls fall through to
                    // the next branch and load in WebViewActivity.
                    type == TYPE_SUCKS_PUSH && action == "url" && isDeepLink(url) -> {
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    }

                    type == TYPE_SUCKS_PUSH && action == "url" -> {
                        intent = Intent(context, WebViewActivity::class.java).apply {
                            // url and title are passed as they are and may be null.
                            putExtra("EXTRA_WV_URL", url)
                            putExtra("EXTRA_WV_TITLE", title)
                        }
                    }

                    type == TYPE_ACHIEVEMENT -> {
                        // The icon JSON is parsed again here; a parse failure is caught below and
                        // gives the main screen.
                        val rewardIcon = RewardIcon.fromGson(
                            Gson().fromJson(
                                data.getStringExtra("icon"),
                                GsonRewardIcon::class.java
                            )
                        )
                        // A missing or non-numeric level becomes 0, which is used both in the
                        // level text and as the level argument.
                        val level = (data.getStringExtra("level")?.toIntOrNull() ?: 0)
                        intent = RewardsActivity.getIntentForSelf(
                            context,
                            RewardDialogFragment.getArgs(
                                rewardIcon.largeIconUri,
                                data.getStringExtra("achievement_title"),
                                context.getString(R.string.reward_level, level),
                                data.getStringExtra("greeting"),
                                level,
                                true,
                                true,
                                false
                            )
                        )
                    }

                    type == TYPE_TRANSACTION ->
                        intent = Intent(context, JoysActivity::class.java)

                    // Without a numeric transaction_id, a cashback click opens the main screen.
                    type == TYPE_CASHBACK && transactionId != null ->
                        intent = TransactionActivity.getStartIntent(context, transactionId)

                    type == TYPE_USER_MENTIONED -> {
                        // This is the content behind the loaded comment, used when content_type
                        // gives no answer.
                        val commentAnswer = comment?.comment?.data?.commentedContent?.data

                        when {
                            // Обсуждение ревью в комментариях
                            contentType == 2L -> {
                                // content_type 2 opens ReviewActivity with content_id and
                                // comment_id, either of which may be null.
                                intent = ReviewActivity.getStartIntent(context, contentId, commentId)
                            }

                            // Обсуждение поста в комментариях
                            contentType == 4L -> {
                                // content_type 4 opens PostActivity the same way.
                                intent = PostActivity.getStartIntent(context, contentId, commentId)
                            }

                            // Without a usable content_type, the kind of the loaded comment's
                            // content decides between post and review.
                            commentAnswer is UserContent.Post -> {
                                intent = PostActivity.getStartIntent(
                                    context,
                                    commentAnswer.id,
                                    commentId
                                )
                            }

                            commentAnswer is UserContent.Review -> {
                                intent = ReviewActivity.getStartIntent(
                                    context,
                                    commentAnswer.id,
                                    commentId
                                )
                            }

                            else -> intent = Intent(context, XMainActivity::class.java)
                        }
                    }

                    // comment_id is preferred, else the loaded comment's nested id, as in the
                    // review branch.
                    TYPES_POST.contains(type) && postId != null -> {
                        val cId = commentId ?: comment?.comment?.data?.id
                        intent = PostActivity.getStartIntent(context, postId, cId)
                    }

                    (arrayOf(TYPE_MX_ROOM_MESSAGE, TYPE_MX_ROOM_MEMBER).contains(type) && room != null) -> {
                        // With an active Matrix session, the room's unread counter is refreshed
                        // before the chat is opened; without one this step is skipped.
                        MxManager.session?.dataHandler?.let { handler ->
                            val chatRoom: Room = handler.getRoom(room)
                            chatRoom.refreshUnreadCounter()
                        }
                        // The chat intent is built whether or not a session exists.
                        intent = ChatActivity.getStartIntent(context, room)
                    }
                }
            } catch (e: Exception) {
                // The error is reported through networkError instead of being thrown, so
                // notification building continues.
                networkError(e)
                intent = null
            }

            // Never returns null; the main screen is the default target.
            return intent ?: Intent(context, XMainActivity::class.java)
        }

        //region Обращение к api

        /**
         * Метод получения комментария по идентификатору
         */
        internal fun getCommentedId(id: Long): Maybe<UserContent.Comment> =
            UserContentClient.userContentService?.getUserContentById(
                id,
                expand = UserContentClient.Expand.DEFAULT
            )
                ?.flatMapMaybe { Maybe.fromCallable { it as? UserContent.Comment } }
                ?: Maybe.empty()

        /**
         * Метод получения дочернего комментария
         */
        internal fun getChildCommentId(id: Long): Maybe<UserContent.Comment> =
            UserContentClient.userContentService
                ?.getChildComment(
                    null,
                    id,
                    CommentDirection.CENTER,
                    0
                )
                ?.flatMapMaybe { Maybe.fromCallable { UserContent.UserComment.mapToComment(it.results.first()) } }
                ?.onErrorResumeNext { it: Throwable ->
                    // при 404 берём корневой комментарий
                    if ((it as? HttpException)?.response()?.code() == 404)
                        // Only an HTTP 404 from the child lookup switches to the root-comment
                        // lookup for the same id; other errors pass through unchanged.
                        getBaseCommentId(id)
                    else Maybe.error(it)
                }
                ?: Maybe.empty()

        /**
         * Метод получения корневого комментария
         */
        internal fun getBaseCommentId(id: Long): Maybe<UserContent.Comment>? =
            UserContentClient.userContentService
                ?.getRootComment(
                    null,
                    id,
                    CommentDirection.CENTER,
                    0
                )
                ?.flatMapMaybe {
                    // Takes the first result; an empty result list makes first() throw, so the
                    // Maybe ends in an error that process reports and completes.
                    Maybe.fromCallable { UserContent.UserComment.mapToComment(it.results.first()) }
                }

        //endregion
    }
}
