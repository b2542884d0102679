/*
 * Completes the given CompletableEmitter when invoked, ignoring the Void value it receives.
 */
package com.dorretia.ratengoods.tools

import io.reactivex.CompletableEmitter

class ToCompletableEmitterCallback(
    private val emitter: CompletableEmitter
) : (Void?) -> Unit {

    override fun invoke(value: Void?) {
        emitter.onComplete()
    }
}
