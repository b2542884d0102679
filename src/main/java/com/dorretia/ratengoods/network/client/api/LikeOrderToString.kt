/*
 * Singleton function that returns the toString text of a UserContentClient.TagOrders value as a
 * CharSequence.
 */
package com.dorretia.ratengoods.network.client.api

import kotlin.jvm.internal.Lambda

internal object LikeOrderToString : Lambda<CharSequence>(1), (UserContentClient.TagOrders) -> CharSequence {
    override fun invoke(order: UserContentClient.TagOrders): CharSequence {
        return order.toString()
    }
}
