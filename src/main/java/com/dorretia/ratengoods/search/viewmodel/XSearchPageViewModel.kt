/*
 * Bridges a search filter object and a sort parameter object into LiveData that a page can
 * observe. Assigning either property moves a forever-observer from the old object's LiveData to
 * the new one, which copies each emission into filter or sort. enableSortUpdate pauses and resumes
 * sort forwarding. onCleared detaches both observers from the current objects.
 */
package com.dorretia.ratengoods.search.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorretia.ratengoods.search.BaseSearchSortParameter
import com.dorretia.ratengoods.search.SearchFilter
import com.dorretia.ratengoods.tools.NotifyLiveData

class XSearchPageViewModel(
    app: Application
) : AndroidViewModel(app) {

    var sortAnalyticsIsChip: Boolean = false

    var enableSortUpdate: Boolean = true
        set(value) {
            field = value
            if (value) {
                searchSortParameter?.updateLiveData?.observeForever(sortObserver)
            } else {
                searchSortParameter?.updateLiveData?.removeObserver(sortObserver)
            }
        }

    private val sortObserver = Observer<Any?> { sort.value = it }
    val sort = MutableLiveData<Any?>()

    private val filterObserver = Observer<String> { filter.value = it }
    val filter = NotifyLiveData<String>()

    var searchFilter: SearchFilter? = null
        set(value) {
            field?.filterLiveData?.removeObserver(filterObserver)
            field = value
            value?.filterLiveData?.observeForever(filterObserver)
        }

    var searchSortParameter: BaseSearchSortParameter<*>? = null
        set(value) {
            field?.updateLiveData?.removeObserver(sortObserver)
            // The observer is attached only while enableSortUpdate is true. Otherwise the new
            // object stays unobserved until the flag is set back to true.
            if (enableSortUpdate) value?.updateLiveData?.observeForever(sortObserver)
            field = value
        }

    override fun onCleared() {
        searchFilter?.filterLiveData?.removeObserver(filterObserver)
        searchSortParameter?.updateLiveData?.removeObserver(sortObserver)
        super.onCleared()
    }

}
