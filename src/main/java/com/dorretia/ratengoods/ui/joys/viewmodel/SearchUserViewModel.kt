/*
 * Forwards each query change to the adapter's querySubject. The observer is declared first so it
 * exists when observeForever runs, and it is removed in onCleared.
 */
package com.dorretia.ratengoods.ui.joys.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorretia.ratengoods.ui.joys.adapter.UserSearchRecyclerAdapter

class SearchUserViewModel(application: Application) : AndroidViewModel(application) {
    private val queryObserver = Observer<String> { adapter.querySubject.onNext(it) }

    val query = MutableLiveData<String>().apply {
        observeForever(queryObserver)
    }

    /**
     * Must be set before query gets a value, or the observer throws.
     */
    lateinit var adapter: UserSearchRecyclerAdapter

    override fun onCleared() {
        query.removeObserver(queryObserver)
    }
}
