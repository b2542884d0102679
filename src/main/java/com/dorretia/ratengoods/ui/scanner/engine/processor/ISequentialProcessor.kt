/*
 * Processes results one at a time in list order and emits true once any item yields true. An empty
 * list gives false.
 */
package com.dorretia.ratengoods.ui.scanner.engine.processor

import io.reactivex.Flowable
import io.reactivex.Single

interface ISequentialProcessor<R> : IProcessor<R> {
    override fun process(results: List<R>): Single<Boolean> =
        Flowable.fromIterable(results)
            .concatMapSingle { processItem(it) }
            .any { it }

    fun processItem(result: R): Single<Boolean>
}
