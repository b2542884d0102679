/*
 * Turns the total count from a first cart response into one request per page of 14 carts, each
 * using the given expands and filter.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.Single
import org.reactivestreams.Publisher
import kotlin.math.ceil
import kotlin.math.roundToInt

internal class FetchCartsPagesFunction(
		private val service: CartClient.CartService,
		private val expands: CartClient.CartExpands,
		private val filter: CartClient.CartFilter
) : (PagedResult<CartClient.Cart>) -> Publisher<out PagedResult<CartClient.Cart>> {
	override fun invoke(result: PagedResult<CartClient.Cart>): Publisher<out PagedResult<CartClient.Cart>> {
		// Example: a total of 30 gives ceil(30/14.0) = 3, so pages 1..3. A null or zero total
		// gives the empty range 1..0, so no request is made.
		val pagesRange = 1..(ceil((result.pagination.total ?: 0) / 14.0)).roundToInt()
		// concat subscribes to each request only after the previous one ends, which keeps the
		// pages in order.
		return Single.concat(
				pagesRange.map {
					service.getCarts(
							page = it,
							size = 14,
							expands = expands,
							filter = filter
					)
				}
		)
	}
}
