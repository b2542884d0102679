/*
 * Fetches a stored position by its Long id through CartPositionDao.getPosition, for use as a
 * stream mapping function.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import io.reactivex.Maybe

internal class GetPositionRef (
    private val dao: CartPositionDao
) : (Long) -> Maybe<CartPositionDao.CartPosition> {

    override fun invoke(id: Long) = dao.getPosition(id)
}
