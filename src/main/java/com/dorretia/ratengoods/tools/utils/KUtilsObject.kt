package com.dorretia.ratengoods.tools.utils

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import io.reactivex.Completable
import io.reactivex.Single
import org.matrix.androidsdk.core.BingRulesManager
import org.matrix.androidsdk.core.callback.ApiCallback
import org.matrix.androidsdk.core.model.MatrixError
import org.matrix.androidsdk.data.RoomMediaMessage
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Text patterns and the wrappers that turn Matrix SDK callbacks into Rx sources.
 */
object KUtils {
    /** A mention as stored in text: "@" + user id + "[" + name + "]", e.g. "@123[Ann]". */
    @JvmField
    val MENTION_PATTERN: Pattern = Pattern.compile("@\\d+\\[[^\\]\\n]*]")

    /** A hash tag's text after its "#" (the tag page and the backend know a tag by that text). */
    @JvmField
    val HASH_TAG_PATTERN: Pattern = Pattern.compile("(?<=#)[\\p{L}\\d_]+")

    @JvmField
    val WHITESPACE_PATTERN: Pattern = Pattern.compile("\\s+")

    /** A Russian phone number: +7 or 8, then ten digits, with optional spaces, dashes and brackets. */
    @JvmField
    val PHONE_NUMBER_PATTERN: Pattern = Pattern.compile("(\\+7|8)[\\s-]?\\(?\\d{3}\\)?[\\s-]?\\d{3}[\\s-]?\\d{2}[\\s-]?\\d{2}")

    /** The (start, end) ranges of the matches found from startPosition on. */
    @JvmStatic
    fun collectTags(matcher: Matcher, startPosition: Int): List<Pair<Int, Int>> {
        val tags = mutableListOf<Pair<Int, Int>>()
        if (startPosition > matcher.regionEnd()) return tags
        var found = matcher.find(startPosition)
        while (found) {
            tags += matcher.start() to matcher.end()
            found = matcher.find()
        }
        return tags
    }

    @JvmStatic
    @ColorInt
    fun getThemedColor(context: Context, @AttrRes attr: Int): Int {
        val attributes = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return attributes.getColor(0, 0)
        } finally {
            attributes.recycle()
        }
    }

    /** A request whose callback brings a result: the Single emits it. */
    @JvmStatic
    fun <T> wrapMxRequest(request: (ApiCallback<T>) -> Unit): Single<T> = Single.create { emitter ->
        request(object : ApiCallback<T> {
            override fun onSuccess(info: T?) {
                if (info != null) emitter.onSuccess(info) else emitter.tryOnError(NoSuchElementException("No result"))
            }

            override fun onNetworkError(e: Exception?) { emitter.tryOnError(e ?: Exception()) }
            override fun onMatrixError(e: MatrixError) { emitter.tryOnError(MXThrowable(e)) }
            override fun onUnexpectedError(e: Exception?) { emitter.tryOnError(e ?: Exception()) }
        })
    }

    /** A request whose callback brings no result (Void): the Completable completes. */
    @JvmStatic
    fun wrapMxVoidRequest(request: (ApiCallback<Void>) -> Unit): Completable = Completable.create { emitter ->
        request(object : ApiCallback<Void> {
            override fun onSuccess(info: Void?) { emitter.onComplete() }
            override fun onNetworkError(e: Exception?) { emitter.tryOnError(e ?: Exception()) }
            override fun onMatrixError(e: MatrixError) { emitter.tryOnError(MXThrowable(e)) }
            override fun onUnexpectedError(e: Exception?) { emitter.tryOnError(e ?: Exception()) }
        })
    }

    @JvmStatic
    fun wrapPushRulesRequest(request: (BingRulesManager.onBingRuleUpdateListener) -> Unit): Completable =
        Completable.create { emitter ->
            request(object : BingRulesManager.onBingRuleUpdateListener {
                override fun onBingRuleUpdateSuccess() { emitter.onComplete() }
                override fun onBingRuleUpdateFailure(errorMessage: String?) { emitter.tryOnError(Exception(errorMessage)) }
            })
        }

    /** Completes once the message event is created; fails when creation or encryption fails. */
    @JvmStatic
    fun wrapEventCreationListener(request: (RoomMediaMessage.EventCreationListener) -> Unit): Completable =
        Completable.create { emitter ->
            request(object : RoomMediaMessage.EventCreationListener {
                override fun onEventCreated(roomMediaMessage: RoomMediaMessage?) { emitter.onComplete() }
                override fun onEventCreationFailed(roomMediaMessage: RoomMediaMessage?, errorMessage: String?) {
                    emitter.tryOnError(Exception(errorMessage))
                }
                override fun onEncryptionFailed(roomMediaMessage: RoomMediaMessage?) { emitter.tryOnError(Exception("Encryption failed")) }
            })
        }
}
