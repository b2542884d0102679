/*
 * Error callback that passes each Throwable it gets to Utils.networkError.
 */
package com.dorretia.ratengoods.content

import com.dorretia.ratengoods.tools.utils.Utils

internal class LikeErrorReporter : (Throwable) -> Unit
{
    override fun invoke(t: Throwable)
    {
        Utils.networkError(t)
    }
}
