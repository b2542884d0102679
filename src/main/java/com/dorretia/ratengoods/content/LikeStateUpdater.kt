/*
 * Result callback that stores the received ActionData as the like value of the captured content's
 * state.
 */
package com.dorretia.ratengoods.content

import com.dorretia.ratengoods.network.client.api.UserContentClient.ActionData
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent

class LikeStateUpdater(private val content: UserContent): ((ActionData) -> Unit)
{
    override fun invoke(like: ActionData)
    {
        // When state is null, the result is dropped.
        content.state?.like = like
    }
}
