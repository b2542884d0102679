/*
 * Zip combiner that ignores every result and returns an empty list.
 */
package com.dorretia.ratengoods.purchase.util

internal object EmptyCartIds : (Array<Any>) -> List<Long> {

    override fun invoke(results: Array<Any>): List<Long> = emptyList()
}
