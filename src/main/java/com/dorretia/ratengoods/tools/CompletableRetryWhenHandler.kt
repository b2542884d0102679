/*
 * Used inside CompletableReauthTransformer; errors pass through
 * CompletableRetryOnInterruptOrTimeout, so only interruptions and timeouts lead to resubscription.
 */
package com.dorretia.ratengoods.tools

import io.reactivex.Flowable
import org.reactivestreams.Publisher

object CompletableRetryWhenHandler : (Flowable<Throwable>) -> Publisher<*> {

    override fun invoke(errors: Flowable<Throwable>): Publisher<*> {
        return errors.flatMap(CompletableRetryOnInterruptOrTimeout)
    }
}
