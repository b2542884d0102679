/*
 * Posts each received tag list into a MutableLiveData; postValue may be called off the main
 * thread, and only the latest pending value is delivered.
 */
package com.dorretia.ratengoods.search.fragment.page

import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel

private class TagListPoster(private val liveData: MutableLiveData<List<TagItemViewModel>>) : (List<TagItemViewModel>) -> Unit {
    override fun invoke(it: List<TagItemViewModel>) {
        liveData.postValue(it)
    }
}
