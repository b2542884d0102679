/*
 * Logs errors from a FlowableLiveData subscription against its owner; after an error, values stop
 * until onActive resubscribes.
 */
package com.dorretia.ratengoods.tools

import com.dorretia.ratengoods.tools.utils.errorLog

class LiveDataErrorLogger(
    private val owner: FlowableLiveData<*>
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        owner.errorLog("Error converting value from Flowable to LiveData", throwable = e)
    }
}
