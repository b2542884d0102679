/*
 * Maps one error of a Completable call to the reauth Completable when attempts remain and the
 * error is an HTTP 401; otherwise it re-emits the error.
 */
package com.dorretia.ratengoods.tools

import io.reactivex.Completable
import io.reactivex.Flowable
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import org.reactivestreams.Publisher
import retrofit2.HttpException

class ReauthCompletableMapper(
    private val count: AtomicInteger,
    private val reauth: Completable
) : (Throwable) -> Publisher<out Serializable> {

    override fun invoke(error: Throwable): Publisher<out Serializable> {
        // A count of 0 passes every error, 401 included, straight through.
        if (count.get() != 0) {
            // Decrements only when reauth completes, so a failed reauth does not use up an
            // attempt.
            val completable = reauth.doOnComplete {
                count.decrementAndGet()
            }
            when (error) {
                is HttpException -> {
                    if (error.code() == 401) {
                        return completable.toFlowable()
                    }
                }
                is HttpException -> {
                    if (error.code() == 401) {
                        return completable.toFlowable()
                    }
                }
            }
        }
        return Flowable.error(error)
    }
}
