/*
 * Unpacks a cart-and-flag pair into the optional two-argument callback; a null callback makes
 * every call a no-op.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.dao.CartDao
import kotlin.Pair

class StartCartClickReady(private val cartReady: ((CartDao.Cart, Boolean) -> Unit)?) :
    Function1<Pair<CartDao.Cart, Boolean>, Unit> {
    override fun invoke(result: Pair<CartDao.Cart, Boolean>) {
        cartReady?.invoke(result.first, result.second)
    }
}
