/*
 * Last error step of the Completable reauth chain: an HTTP 401 becomes a ReauthFailedException
 * unless the caller handles errors itself, and every other error is re-emitted unchanged.
 */
package com.dorretia.ratengoods.tools

import io.reactivex.Flowable
import java.io.Serializable
import org.reactivestreams.Publisher
import retrofit2.HttpException

class CompletableErrorMapper(
    private val canHandleItSelf: Boolean
) : (Throwable) -> Publisher<out Serializable> {

    override fun invoke(throwable: Throwable): Publisher<out Serializable> {
        // When canHandleItSelf is true, the 401 check is skipped, so downstream receives the raw
        // HttpException.
        if (!canHandleItSelf) {
            if (throwable !is HttpException) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401) {
                        return Flowable.error(ReauthFailedException(throwable))
                    }
                }
            } else {
                if (throwable.code() == 401) {
                    return Flowable.error(ReauthFailedException(throwable))
                }
            }
        }
        return Flowable.error(throwable)
    }
}
