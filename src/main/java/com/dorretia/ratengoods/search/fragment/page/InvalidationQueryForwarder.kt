/*
 * Sets each received query text as the MediatorLiveData's value; setting value must happen on the
 * main thread.
 */
package com.dorretia.ratengoods.search.fragment.page

import androidx.lifecycle.MediatorLiveData

private class InvalidationQueryForwarder(private val liveData: MediatorLiveData<CharSequence>) :
    (CharSequence) -> Unit {
    override fun invoke(it: CharSequence) {
        liveData.value = it
    }
}
