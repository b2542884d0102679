/*
 * Singleton function that returns the toString text of a UserContentClient.ContentSearchOrders
 * value as a CharSequence.
 */
package com.dorretia.ratengoods.network.client.api

import kotlin.jvm.internal.Lambda

internal object ContentSearchOrderToString : Lambda<CharSequence>(1), (UserContentClient.ContentSearchOrders) -> CharSequence {
    override fun invoke(order: UserContentClient.ContentSearchOrders): CharSequence {
        return order.toString()
    }
}
