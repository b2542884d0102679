/*
 * Destructures an EnsureCartResult by its first two components into a pair of the cart and its
 * newly-created flag.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartDao

object CartUtilsStartCart5: (CartUtils.EnsureCartResult) -> Pair<CartDao.Cart, Boolean> {
    override fun invoke(ensureCartResult: CartUtils.EnsureCartResult): Pair<CartDao.Cart, Boolean> {
        val(cart, isNewlyCreated) = ensureCartResult
        return cart to isNewlyCreated
    }

}
