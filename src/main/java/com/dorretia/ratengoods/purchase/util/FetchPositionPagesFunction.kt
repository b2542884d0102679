/*
 * Turns the total from the first size-0 positions request into one request per page of 14
 * positions for the update result's cartId, run one after another in page order.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.Single
import org.reactivestreams.Publisher
import kotlin.math.ceil
import kotlin.math.roundToInt

internal class FetchPositionPagesFunction(
		private val updateResult: CartUtils.CartUpdateResult,
		private val service: CartClient.CartService,
		private val includes: CartClient.PositionIncludes,
		private val expands: CartClient.PositionExpands
) : (PagedResult<CartClient.Position>) -> Publisher<out PagedResult<CartClient.Position>> {
	override fun invoke(result: PagedResult<CartClient.Position>): Publisher<out PagedResult<CartClient.Position>> {
		// Example: a total of 14 gives one page and a total of 15 gives two. With a total of 0
		// nothing is emitted, so the caller's inserts finish at once.
		val pagesRange = 1..(ceil((result.pagination.total ?: 0) / 14.0)).roundToInt()
		return Single.concat(
				pagesRange.map {
					service.getPositions(
							cartId = updateResult.cartId,
							page = it,
							size = 14,
							includes = includes,
							expands = expands
					)
				}
		)
	}
}
