package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao
import io.reactivex.SingleSource
import java.math.BigDecimal

/**
 * Sums positions of a cart and updates the cart with new value.
 */
class PostUpdateCartUpdateOp(private val dao: CartDao)
    : (CartWithPositionsDao.CartWithPositions) -> SingleSource<out Long?> {
    /**
     * positionCount and totalPrice are rebuilt from all stored positions. With no positions,
     * both are zero.
     */
    override fun invoke(compositeCart: CartWithPositionsDao.CartWithPositions) = dao.editCart(
        compositeCart.cart.copy(
            count = compositeCart.positions.size,
            amount = compositeCart.positions.map {
                // The sales price wins over the regular price, and with neither the line adds
                // zero, e.g. 2 × 4.50 = 9.00.
                it.quantity * (it.salesPrice ?: it.regularPrice ?: BigDecimal.ZERO)
            }.fold(BigDecimal.ZERO) { acc, value -> acc.add(value) }
        )
    ).map(PostUpdateCartIdOf(compositeCart))
}
