/*
 * Converts a backend position into the stored position model through toDao, attaching the cart key
 * supplied at construction.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.dao.toDao

internal class BackendPositionToDao(
    private val cartIdKey: Long
) : (CartClient.Position) -> CartPositionDao.CartPosition {

    override fun invoke(it: CartClient.Position) = it.toDao(cartIdKey)
}
