/*
 * Reads the local cart key, which may be null, from a cart update result.
 */
package com.dorretia.ratengoods.purchase.util

object PostUpdateCartResultKey : (CartUtils.CartUpdateResult) -> Long? {
    override fun invoke(it: CartUtils.CartUpdateResult) = it.cartIdKey
}
