/*
 * Drops the collected ids and always reports true.
 */
package com.dorretia.ratengoods.purchase.util

internal object CreateOrUpdateCartsTrue : (List<Long>) -> Boolean {

    override fun invoke(ids: List<Long>) = true
}
