/*
 * ViewModel holding the search query string as LiveData that screens can observe and update.
 */
package com.dorretia.ratengoods.ui.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SearchViewModel(application: Application) : AndroidViewModel(application) {

    val search: MutableLiveData<String> = MutableLiveData()
}
