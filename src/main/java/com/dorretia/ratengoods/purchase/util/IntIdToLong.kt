/*
 * Widens an Int to Long; CreateOrUpdateCartSingle applies it to editCart's result.
 */
package com.dorretia.ratengoods.purchase.util

internal object IntIdToLong : (Int) -> Long {

    override fun invoke(it: Int) = it.toLong()
}
