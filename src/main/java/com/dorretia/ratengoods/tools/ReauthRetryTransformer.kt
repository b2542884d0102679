/*
 * Builds the retryWhen handler for Single calls. Each error becomes a reauth Single, and its
 * success item makes retryWhen resubscribe to the original call. The step retries on interruptions
 * and timeouts, and ReauthErrorHandler maps the final failure.
 */
package com.dorretia.ratengoods.tools

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger
import org.reactivestreams.Publisher

class ReauthRetryTransformer(
        private val count: AtomicInteger,
        private val reauthSingle: Single<Boolean>
) : (Flowable<Throwable>) -> Publisher<*> {

    override fun invoke(errors: Flowable<Throwable>): Publisher<*> {
        return errors
                .flatMap(ReauthErrorMapper(count, reauthSingle))
                .retryWhen(ReauthRetryWhenHandler)
                .onErrorResumeNext(ReauthErrorHandler)
    }
}
