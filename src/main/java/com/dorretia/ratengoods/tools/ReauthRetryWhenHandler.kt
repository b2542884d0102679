/*
 * Used inside ReauthRetryTransformer; any other error ends the reauth retries and reaches
 * ReauthErrorHandler.
 */
package com.dorretia.ratengoods.tools

import io.reactivex.Flowable
import org.reactivestreams.Publisher

/** Resubscribes only after interruptions or timeouts. */
object ReauthRetryWhenHandler : (Flowable<Throwable>) -> Publisher<*> {

    override fun invoke(errors: Flowable<Throwable>): Publisher<*> {
        return errors.flatMap(RetryOnInterruptOrTimeout)
    }
}
