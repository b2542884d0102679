/*
 * Maps a possibly null cart to its count; a null cart yields 0.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.dao.CartDao

internal object CartCountSelector : (CartDao.Cart?) -> Int {

    override fun invoke(cart: CartDao.Cart?): Int {
        return cart?.count ?: 0
    }
}
