/*
 * When a cart's local copy was updated, downloads all of its positions page by page, inserts each
 * one locally, then emits the same update result. FetchPositionPagesFunction turns the total into
 * page requests, FlattenPositionsFunction splits the pages, and CreatePositionFunction stores the
 * positions. An unchanged cart passes through with no network call.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.Single
import io.reactivex.SingleSource

internal class FetchAndCreatePositionsFunction(
		private val service: CartClient.CartService,
		private val includes: CartClient.PositionIncludes,
		private val expands: CartClient.PositionExpands,
		private val db: DB
) : (CartUtils.CartUpdateResult) -> SingleSource<out CartUtils.CartUpdateResult> {
	/**
	 * If any page request or insert fails, the error replaces the update result.
	 */
	override fun invoke(updateResult: CartUtils.CartUpdateResult) = if (updateResult.wasUpdated) {
		// First request only reads the total count used for paging
		service.getPositions(cartId = updateResult.cartId, page = 1, size = 0)
				.flatMapPublisher(
						FetchPositionPagesFunction(
								updateResult,
								service,
								includes,
								expands
						)
				)
				.flatMap(FlattenPositionsFunction)
				.flatMapCompletable(CreatePositionFunction(db, updateResult))
				.toSingleDefault(updateResult)
	} else Single.just(updateResult)
}
