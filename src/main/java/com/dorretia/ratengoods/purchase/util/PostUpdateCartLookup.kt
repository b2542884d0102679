/*
 * Looks up a stored cart by its local key through the cart DAO, as one step in a reactive chain
 * that carries that key.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartDao
import io.reactivex.Maybe

class PostUpdateCartLookup(private val dao: CartDao) : (Long) -> Maybe<CartDao.Cart> {
    override fun invoke(idKey: Long): Maybe<CartDao.Cart> {
        return dao.getCartByIdKey(idKey)
    }
}
