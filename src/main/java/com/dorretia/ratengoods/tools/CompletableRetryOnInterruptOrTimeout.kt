/*
 * Decides, per error, whether a retryWhen resubscribes. Interruptions and concurrent timeouts emit
 * true, which triggers another subscription, and any other error is re-emitted.
 */
package com.dorretia.ratengoods.tools

import io.reactivex.Flowable
import java.util.concurrent.TimeoutException
import org.reactivestreams.Publisher

object CompletableRetryOnInterruptOrTimeout : (Throwable) -> Publisher<out Boolean> {

    override fun invoke(error: Throwable): Publisher<out Boolean> {
        return if (error is InterruptedException || error is TimeoutException) Flowable.just(true)
        else Flowable.error(error)
    }
}
