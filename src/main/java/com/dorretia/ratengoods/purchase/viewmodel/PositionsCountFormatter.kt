/*
 * Renders a count as its plain decimal text, for example 3 becomes "3".
 */
package com.dorretia.ratengoods.purchase.viewmodel

internal object PositionsCountFormatter : (Int) -> CharSequence {

    override fun invoke(count: Int): CharSequence {
        return "$count"
    }
}
