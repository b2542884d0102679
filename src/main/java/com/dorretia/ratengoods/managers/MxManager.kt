/*
 * Keeps one Matrix chat session for the signed-in user and builds the user, member and room-alias
 * strings that tie app user ids to Matrix ids. mxLogin always runs mxLogout first, then logs in
 * with the current user id and token. It builds a file store and a session from the returned
 * credentials, starts the event stream, saves the credentials and registers a push token if there
 * is one. mxStore, mxSession and mxConfig are shared by every method, so the alias and member
 * helpers and getRoomByUserId depend on a login having finished. getRoomByUserId finds or creates
 * a direct room with another user, joins it and gives it both alias directions.
 */
package com.dorretia.ratengoods.managers

import android.net.Uri
import android.os.Build
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.MXThrowable
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.matrix.androidsdk.HomeServerConnectionConfig
import org.matrix.androidsdk.MXDataHandler
import org.matrix.androidsdk.MXSession
import org.matrix.androidsdk.data.Room
import org.matrix.androidsdk.data.store.MXFileStore
import org.matrix.androidsdk.rest.client.LoginRestClient

object MxManager {

    private const val ANALYTICS_CATEGORY = "Чат"

    /**
     * mxLogout clears all three fields; mxLogin sets mxStore and mxSession in its setup step and
     * mxConfig only at the very end.
     */
    private var mxStore: MXFileStore? = null
    private var mxSession: MXSession? = null
    private var mxConfig: HomeServerConnectionConfig? = null

    const val PREFIX_ALIAS = "#"
    const val PREFIX_USER = "u"
    const val PREFIX_MEMBER = "@"
    const val DELIMITER_USER = ":"
    const val DELIMITER_ALIAS = "|"

    val session get() = mxSession

    /**
     * Sums unreadEventsCount over all room summaries, e.g. counts 2, 0 and 5 give 7. The takeIf
     * guard is needed because reduce throws on an empty list, so an empty list and a missing
     * session both give 0.
     */
    val totalUnread: Int
        get() = mxSession?.dataHandler?.getSummaries(false)
            ?.map { it.unreadEventsCount }
            ?.takeIf { it.isNotEmpty() }
            ?.reduce { total, count -> total + count }
            ?: 0

    /**
     * When no user exists this completes at once and leaves the current session and fields as they
     * are.
     */
    fun mxLogin(app: RngApplication = RngApplication.application): Completable {
        return if (SessionManager.isUserExist()) {
            // No host is passed, so user 42 logs in as "u42".
            val mxUser = composeUser(SessionManager.currentUserId)
            val mxConfigCurrent = HomeServerConnectionConfig.Builder()
                .withHomeServerUri(app.getMatrixUri())
                .build()

            mxLogout(app).andThen(
                KUtils.wrapMxRequest { callback ->
                    debugLog("Инициализация MX: $mxUser@${app.getMatrixUri()}")
                    val loginClient = LoginRestClient(mxConfigCurrent)

                    loginClient.loginWithUser(mxUser, SessionManager.token, callback)
                }
                    .flatMapCompletable { credentials ->
                        Completable.create { emitter ->
                            try {
                                // Credentials go onto the config before the store and session are
                                // built from that config.
                                mxConfigCurrent.setCredentials(credentials)

                                mxStore = MXFileStore(mxConfigCurrent, false, app)

                                mxSession = MXSession.Builder(
                                    mxConfigCurrent,
                                    MXDataHandler(mxStore, credentials),
                                    app
                                )
                                    .build()

                                // The store gets the session's data handler before it is opened,
                                // and the event stream starts only after the open.
                                mxStore!!.setDataHandler(mxSession!!.dataHandler)

                                mxStore!!.open()

                                mxSession!!.startEventStream(null)

                                // Credentials are saved to preferences as a JSON string.
                                PrefManager.mxCredentials = credentials.toJson().toString()

                                emitter.onComplete()
                            } catch (exception: Exception) {
                                emitter.onError(exception)
                            }
                        }
                    }
                    .andThen(app.pushToken?.let { updatePusher(it) }
                        ?: Completable.complete()
                    )
                    .doOnComplete {
                        // mxConfig is set only after login, setup and the pusher step have all
                        // completed, so default hosts in composeMember and composeAlias stay null
                        // until then.
                        mxConfig = mxConfigCurrent

                        debugLog("Инициализация успешно завершена")
                    }
            )
        } else
            Completable.complete()
    }

    /**
     * The fields are cleared at call time, before anyone subscribes. The server logout and the
     * store cleanup run later on the captured references, so a new login can start right away.
     */
    fun mxLogout(app: RngApplication = RngApplication.application): Completable {
        val mxSessionCurrent = mxSession
        val mxStoreCurrent = mxStore

        mxSession = null
        mxStore = null

        mxConfig = null

        debugLog("Деинициализация MX")

        // Clearing and then closing the store happens only on subscription; with no store this
        // step is an empty completion.
        val storeStep = mxStoreCurrent?.let {
            Completable.fromCallable {
                it.clear()
                it.close()
            }
        } ?: Completable.complete()

        // concatArray runs the steps in order. If the server logout fails, the store is still
        // cleared and closed before the error is passed on.
        return Completable.concatArray(
            mxSessionCurrent?.let {
                KUtils.wrapMxVoidRequest { callback ->
                    it.logout(app, callback)
                }
                    .onErrorResumeNext { error -> storeStep.andThen(Completable.error(error)) }
            } ?: Completable.complete(),
            storeStep
        )
            .doOnComplete {
                debugLog("Деинициализация успешно завершена")
            }
    }

    /**
     * Never fails. Any error, including the missing-session case, is passed to Utils.networkError
     * and then turned into completion, so mxLogin is not stopped by a pusher failure.
     */
    fun updatePusher(token: String): Completable {
        return KUtils.wrapMxVoidRequest { callback ->
            debugLog("Инициализация уведомлений чата")

            mxSession?.pushersRestClient?.run {
                // "R&G" is used when no localized context is available.
                val appName = RngApplication.localizedContext?.getString(R.string.app_name) ?: "R&G"
                appName.debugLog("Название: $appName")

                // Four parts joined by spaces, e.g. brand, device and model followed by "API 30".
                val fullName = arrayOf(
                    Build.BRAND,
                    Build.DEVICE,
                    Build.MODEL,
                    "API ${Build.VERSION.SDK_INT}"
                ).joinToString(" ")
                fullName.debugLog("Устройство: $fullName")

                val pushUrl = Uri.parse(RngApplication.backendUrlBase)
                    .buildUpon()
                    .path("_matrix/push/v1/notify")
                    .build()
                    .toString()
                pushUrl.debugLog("Пушер: $pushUrl")

                addHttpPusher(
                    token, "com.dorretia.ratengoods.android",
                    "", "ru", appName, fullName,
                    pushUrl, false, false, callback
                )
            } ?: callback.onUnexpectedError(Exception("Сессия не инициализирована"))
        }
            .doOnComplete {
                debugLog("Инициализация уведомлений чата завершена")
            }
            .doOnError { Utils.networkError(it) }
            .onErrorComplete()
    }

    /**
     * Missing hosts are dropped before joining, e.g. (42, "h") gives "u42:h" and (42, null) gives
     * "u42".
     */
    private fun composeUser(userId: Long, host: String? = null) =
        "$PREFIX_USER${arrayOf(userId.toString(), host).filterNotNull().joinToString(DELIMITER_USER)}"

    /**
     * Takes the number before the first ":", e.g. "u42:h" gives 42; a part that is not numeric
     * gives null.
     */
    private fun decomposeUser(member: String) =
        member.removePrefix(PREFIX_USER).split(DELIMITER_USER).firstOrNull()?.toLongOrNull()

    fun composeMember(
        userId: Long = SessionManager.currentUserId,
        host: String? = mxConfig?.homeserverUri?.host
    ) =
        "$PREFIX_MEMBER${composeUser(userId, host)}"

    // Only the recipient part of the alias carries the homeserver host
    fun composeAlias(
        fromId: Long,
        toId: Long,
        host: String? = mxConfig?.homeserverUri?.host
    ) =
        "$PREFIX_ALIAS${composeUser(fromId)}$DELIMITER_ALIAS${composeUser(toId, host)}"

    fun decomposeMember(member: String) =
        decomposeUser(member.removePrefix(PREFIX_MEMBER))

    /**
     * Needs exactly two "|"-separated parts that both parse, e.g. "#u7|u42:h" gives (7, 42), while
     * "#u7" gives null.
     */
    fun decomposeAlias(alias: String): Pair<Long, Long>? =
        alias.removePrefix(PREFIX_ALIAS).split(DELIMITER_ALIAS).let { parts ->
            val fromId = parts.firstOrNull()?.let { decomposeUser(it) }
            val toId = parts.lastOrNull()?.let { decomposeUser(it) }
            if (parts.size == 2 && fromId != null && toId != null) fromId to toId else null
        }

    /**
     * Completes empty when there is no session. Otherwise it looks up the room by the alias from
     * the current user to userId. A not-found error creates a direct room, and any other error is
     * passed on. The room is then joined if needed and given both alias directions, so a lookup
     * from either user finds it.
     */
    fun getRoomByUserId(userId: Long): Maybe<Room> {
        val mxSessionCurrent = session ?: return Maybe.empty()

        return KUtils.wrapMxRequest { callback ->
            mxSessionCurrent.dataHandler.roomIdByAlias(
                composeAlias(SessionManager.currentUserId, userId),
                callback
            )
        }
            .onErrorResumeNext {
                // Only M_NOT_FOUND leads to room creation.
                if (it is MXThrowable && it.mxError.errcode == "M_NOT_FOUND")
                    KUtils.wrapMxRequest { callback ->
                        mxSessionCurrent.createDirectMessageRoom(
                            composeMember(userId),
                            callback
                        )
                    }
                        .doOnSuccess {
                            // Analytics are logged only when a room is newly created, not when one
                            // is found.
                            AnalyticsUtils.logEvent(ANALYTICS_CATEGORY, "Новая комната", it)
                            AmplitudeManager.logEvent("Новая комната", ANALYTICS_CATEGORY)
                        }
                else
                    Single.error(it)
            }
            .map {
                // Turns the room id from the lookup or the creation into the local Room object.
                mxSessionCurrent.dataHandler.getRoom(it)
            }
            .flatMap { room ->
                if (room.isJoined)
                    Single.just(room)
                else
                    KUtils.wrapMxVoidRequest { callback ->
                        room.join(callback)
                    }
                        .andThen(Single.just(room))
            }
            .flatMap { room ->
                if (room.aliases.contains(
                        composeAlias(
                            SessionManager.currentUserId,
                            userId
                        )
                    )
                )
                    // The current-user-to-userId alias is added only when missing; an M_UNKNOWN
                    // error from adding it is ignored and the room is still emitted.
                    Single.just(room)
                else
                    KUtils.wrapMxVoidRequest { callback ->
                        room.addAlias(
                            composeAlias(SessionManager.currentUserId, userId),
                            callback
                        )
                    }
                        .onErrorComplete { it is MXThrowable && it.mxError.errcode == "M_UNKNOWN" }
                        .andThen(Single.just(room))
            }
            .flatMap { room ->
                if (room.aliases.contains(
                        composeAlias(
                            userId,
                            SessionManager.currentUserId
                        )
                    )
                )
                    // The same check for the reverse alias, userId to the current user, so the
                    // other side's lookup can find this room.
                    Single.just(room)
                else
                    KUtils.wrapMxVoidRequest { callback ->
                        room.addAlias(
                            composeAlias(userId, SessionManager.currentUserId),
                            callback
                        )
                    }
                        .onErrorComplete { it is MXThrowable && it.mxError.errcode == "M_UNKNOWN" }
                        .andThen(Single.just(room))
            }
            .toMaybe()
    }
}
