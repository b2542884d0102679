/*
 * Exposes CartPositionDao.createPosition as a function value, so a stream step can insert a
 * position and receive a Long.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import io.reactivex.Single

internal class CreatePositionRef(
    private val dao: CartPositionDao
) : (CartPositionDao.CartPosition) -> Single<Long> {

    override fun invoke(position: CartPositionDao.CartPosition) = dao.createPosition(position)
}
