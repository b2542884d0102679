/*
 * Lowers a cart position by a quantity, or removes the position when its stored quantity is not
 * greater than that amount. It emits the cart, the position and a flag saying which of the two
 * happened.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import io.reactivex.MaybeSource
import java.math.BigDecimal
import kotlin.Triple

class RemoveOrDecPosition(
    private val quantity: BigDecimal,
    private val svc: CartClient.CartService,
    private val db: DB,
    private val cart: CartDao.Cart,
    private val position: CartPositionDao.CartPosition
) : (CartPositionDao.CartPosition) -> MaybeSource<out Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>> {
    override fun invoke(fetchedPosition: CartPositionDao.CartPosition): MaybeSource<out Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>> {
        // Если количество меньще, чем меняем на это количество
        val isModification = fetchedPosition.quantity > quantity

        // If the stored quantity is 3 and the quantity is 1, then 3 > 1, so the position is
        // modified by -1 down to 2. If the quantity is 3 or 5, the stored amount is not greater,
        // so the position is removed instead of being left at zero or below.
        val removalOrModification = if (isModification) {
            // меняем (вычитаем) количество
            CartUtils.modifyPosition(svc, db, cart, position, -quantity)
        } else {
            // удаляем позицию из корзины
            CartUtils.removePosition(svc, db, cart, position)
        }

        // The flag is true when the position still exists with a lower quantity, and false when it
        // was deleted.
        return removalOrModification.map(RemoveOrDecTriple(isModification))
    }
}
