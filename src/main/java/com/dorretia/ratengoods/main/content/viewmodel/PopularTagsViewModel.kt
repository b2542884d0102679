/*
 * Holds recommended tag ids as LiveData, which stays null until some caller sets a list.
 */
package com.dorretia.ratengoods.main.content.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PopularTagsViewModel(app: Application) : AndroidViewModel(app) {

    val recommendedTagIds: MutableLiveData<List<Long>> = MutableLiveData()
}
