/*
 * Splits one page of positions into a Flowable of its results in list order; an empty page emits
 * nothing.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal object FlattenPositionsFunction :
		(PagedResult<CartClient.Position>) -> Publisher<out CartClient.Position> {
	override fun invoke(it: PagedResult<CartClient.Position>) = Flowable.fromIterable(it.results)
}
