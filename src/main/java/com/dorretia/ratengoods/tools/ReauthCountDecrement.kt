/*
 * Used as doOnSuccess in ReauthErrorMapper: each successful reauth, whether true or false, uses up
 * one attempt.
 */
package com.dorretia.ratengoods.tools

import java.util.concurrent.atomic.AtomicInteger

class ReauthCountDecrement(private val count: AtomicInteger) : (Boolean?) -> Unit {

    override fun invoke(result: Boolean?) {
        count.decrementAndGet()
    }
}
