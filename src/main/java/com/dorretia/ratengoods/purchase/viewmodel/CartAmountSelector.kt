/*
 * Maps a cart to its stored amount, as a function object for use in mapping chains.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.dao.CartDao
import java.math.BigDecimal

internal object CartAmountSelector : (CartDao.Cart) -> BigDecimal {

    override fun invoke(cart: CartDao.Cart): BigDecimal {
        return cart.amount
    }
}
