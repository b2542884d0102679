/*
 * Predicate that is true only for counts above zero, so 0 and negatives yield false.
 */
package com.dorretia.ratengoods.purchase.viewmodel

internal object PositiveCountCheck : (Int) -> Boolean {

    override fun invoke(count: Int): Boolean {
        return count > 0
    }
}
