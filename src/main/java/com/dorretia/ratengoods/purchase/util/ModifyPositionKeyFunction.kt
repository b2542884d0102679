/*
 * Ignores its Int input and returns the captured position's idKey.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartPositionDao

internal class ModifyPositionKeyFunction(
		private val fetchedPosition: CartPositionDao.CartPosition
) : (Int) -> Long {
	override fun invoke(it: Int) = fetchedPosition.idKey
}
