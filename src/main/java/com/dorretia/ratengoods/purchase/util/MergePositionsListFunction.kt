/*
 * Turns an array of Long keys into a List, keeping their order.
 */
package com.dorretia.ratengoods.purchase.util

internal object MergePositionsListFunction : (Array<Long>) -> List<Long> {
	override fun invoke(it: Array<Long>) = it.toList()
}
