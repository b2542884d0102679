/*
 * Handles one batch of results and emits a single Boolean outcome.
 */
package com.dorretia.ratengoods.ui.scanner.engine.processor

import io.reactivex.Single

interface IProcessor<R> {
    fun process(results: List<R>): Single<Boolean>
}
