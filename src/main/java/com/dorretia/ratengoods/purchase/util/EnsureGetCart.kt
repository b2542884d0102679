/*
 * Loads a local cart by idKey through CartDao.getCartByIdKey, as a function value for stream
 * chains.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartDao
import io.reactivex.MaybeSource

internal class EnsureGetCart(
    private val dao: CartDao
) : (Long) -> MaybeSource<out CartDao.Cart> {

    override fun invoke(idKey: Long) = dao.getCartByIdKey(idKey)
}
