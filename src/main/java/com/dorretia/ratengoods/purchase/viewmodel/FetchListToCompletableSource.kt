/*
 * Identity mapper that returns the given Completable unchanged, typed as a CompletableSource.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal object FetchListToCompletableSource : Function1<Completable, CompletableSource> {
    override fun invoke(it: Completable) : CompletableSource { return it }
}
