/*
 * Error callback passing each Throwable it gets to Utils.networkError.
 */
package com.dorretia.ratengoods.content

import com.dorretia.ratengoods.tools.utils.Utils

class ComplainErrorReporter: (Throwable) -> Unit
{
    override fun invoke(e: Throwable)
    {
        Utils.networkError(e)
    }
}
