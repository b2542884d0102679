/*
 * Singleton function that returns the toString text of a UserContentClient.BookmarkOrders value as
 * a CharSequence.
 */
package com.dorretia.ratengoods.network.client.api

import kotlin.jvm.internal.Lambda

internal object BookmarkOrderToString : Lambda<CharSequence>(1), (UserContentClient.BookmarkOrders) -> CharSequence {
    override fun invoke(order: UserContentClient.BookmarkOrders): CharSequence {
        return order.toString()
    }
}
