/*
 * Turns a position returned by the backend into a local position record for the given cart key.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.dao.toDao

class ModifyPositionBackendIncOp(
    private val cartIdKey: Long,
    private val updatedPosition: CartPositionDao.CartPosition
) : (CartClient.Position) -> CartPositionDao.CartPosition {
    override fun invoke(it: CartClient.Position): CartPositionDao.CartPosition {
        // Copying idKey from updatedPosition makes the record point at the existing local row
        // rather than carry a fresh key.
        return it.toDao(cartIdKey).copy(idKey = updatedPosition.idKey)
    }
}
