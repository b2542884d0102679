/*
 * Per-error retry decision for ReauthRetryWhenHandler. An InterruptedException or
 * java.util.concurrent TimeoutException emits true to resubscribe; anything else is re-emitted and
 * stops retrying.
 */
package com.dorretia.ratengoods.tools

import io.reactivex.Flowable
import java.util.concurrent.TimeoutException
import org.reactivestreams.Publisher

object RetryOnInterruptOrTimeout : (Throwable) -> Publisher<out Boolean> {

    override fun invoke(error: Throwable): Publisher<out Boolean> {
        return if (error is InterruptedException || error is TimeoutException) {
            Flowable.just(true)
        } else {
            Flowable.error(error)
        }
    }
}
