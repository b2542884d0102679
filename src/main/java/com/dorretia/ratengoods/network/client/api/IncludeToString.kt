/*
 * Singleton function that returns the toString text of a UserContentClient.Includes value as a
 * CharSequence.
 */
package com.dorretia.ratengoods.network.client.api

import kotlin.jvm.internal.Lambda

internal object IncludeToString : Lambda<CharSequence>(1), (UserContentClient.Includes) -> CharSequence {
    override fun invoke(include: UserContentClient.Includes): CharSequence {
        return include.toString()
    }
}
