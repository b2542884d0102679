/*
 * Predicate that reports whether a list of ids has at least one element.
 */
package com.dorretia.ratengoods.purchase.viewmodel

internal object NonEmptyListCheck : (List<Long>) -> Boolean {

    override fun invoke(ids: List<Long>): Boolean {
        return ids.isNotEmpty()
    }
}
