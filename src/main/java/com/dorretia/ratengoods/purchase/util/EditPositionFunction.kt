/*
 * Passes a position straight to the DAO's editPosition inside a reactive chain and returns its
 * Single Int.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import io.reactivex.Single

internal class EditPositionFunction(private val dao: CartPositionDao) :
		(CartPositionDao.CartPosition) -> Single<Int> {
	override fun invoke(position: CartPositionDao.CartPosition) = dao.editPosition(position)
}
