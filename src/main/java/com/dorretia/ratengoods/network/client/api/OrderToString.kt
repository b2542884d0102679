/*
 * Singleton function that returns the toString text of a UserContentClient.Orders value as a
 * CharSequence.
 */
package com.dorretia.ratengoods.network.client.api

import kotlin.jvm.internal.Lambda

internal object OrderToString : Lambda<CharSequence>(1), (UserContentClient.Orders) -> CharSequence {
    override fun invoke(order: UserContentClient.Orders): CharSequence {
        return order.toString()
    }
}
