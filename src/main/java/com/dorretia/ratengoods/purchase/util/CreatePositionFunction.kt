/*
 * Saves one fetched server position locally, linked to the local cart key from the update result,
 * and drops the insert's value so that a Completable results.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.toDao
import io.reactivex.CompletableSource

internal class CreatePositionFunction(
		private val db: DB,
		private val updateResult: CartUtils.CartUpdateResult
) : (CartClient.Position) -> CompletableSource {
	/**
	 * ignoreElement lets flatMapCompletable run one insert per position and complete once all of
	 * them finish.
	 */
	override fun invoke(it: CartClient.Position) = db.cartPositionDao().createPosition(
			position = it.toDao(updateResult.cartIdKey)
	).ignoreElement()
}
