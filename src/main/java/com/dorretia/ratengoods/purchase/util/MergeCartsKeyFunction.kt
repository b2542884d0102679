/*
 * Maps a cart update result to its local cartIdKey.
 */
package com.dorretia.ratengoods.purchase.util

internal object MergeCartsKeyFunction : (CartUtils.CartUpdateResult) -> Long {
	override fun invoke(it: CartUtils.CartUpdateResult) = it.cartIdKey
}
