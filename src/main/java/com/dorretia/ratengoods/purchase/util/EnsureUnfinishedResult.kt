/*
 * Wraps a cart in an EnsureCartResult with the flag set to true, where EnsureCartsLookup sets
 * false.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartDao

internal object EnsureUnfinishedResult : (CartDao.Cart) -> CartUtils.EnsureCartResult {

    override fun invoke(cart: CartDao.Cart) = CartUtils.EnsureCartResult(cart, true)
}
