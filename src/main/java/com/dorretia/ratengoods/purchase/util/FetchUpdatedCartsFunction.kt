/*
 * Passes one page of server carts and the database to CartUtils.updateLocalCarts, emitting
 * whatever update results it publishes.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.purchase.client.CartClient
import org.reactivestreams.Publisher

internal class FetchUpdatedCartsFunction(
		private val db: DB
) : (PagedResult<CartClient.Cart>) -> Publisher<out CartUtils.CartUpdateResult> {
	override fun invoke(it: PagedResult<CartClient.Cart>) = CartUtils.updateLocalCarts(
			db,
			it.results
	)
}
