/*
 * Builds the retryWhen handler for Completable calls. Each error is mapped to the reauth
 * Completable or re-emitted. Interruptions and timeouts in that step resubscribe the mapped
 * stream. Whatever still fails goes through CompletableErrorMapper.
 */
package com.dorretia.ratengoods.tools

import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.concurrent.atomic.AtomicInteger
import org.reactivestreams.Publisher

class CompletableReauthTransformer(
    private val count: AtomicInteger,
    private val reauth: Completable,
    private val canHandleItSelf: Boolean
) : (Flowable<Throwable>) -> Publisher<*> {

    override fun invoke(errors: Flowable<Throwable>): Publisher<*> {
        // The count is shared with ReauthCompletableMapper, which lowers it on each completed
        // reauth.
        return errors
            .flatMap(ReauthCompletableMapper(count, reauth))
            .retryWhen(CompletableRetryWhenHandler)
            .onErrorResumeNext(CompletableErrorMapper(canHandleItSelf))
    }
}
