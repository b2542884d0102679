/*
 * Ignores the list of cart update results and returns the stored shop id.
 */
package com.dorretia.ratengoods.purchase.util

class CartUtilsStartCart21(private val shopId:Long):(List<CartUtils.CartUpdateResult>)->Long {
    override fun invoke(it: List<CartUtils.CartUpdateResult>): Long {
        return shopId
    }

}
