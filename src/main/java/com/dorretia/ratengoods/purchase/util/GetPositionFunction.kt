/*
 * Loads a local cart position by its Long key through the DAO, as a Maybe.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import io.reactivex.Maybe

internal class GetPositionFunction(
		private val dao: CartPositionDao
) : (Long) -> Maybe<CartPositionDao.CartPosition> {
	override fun invoke(it: Long) = dao.getPosition(it)
}
