/*
 * Exposes a LiveData list of recommended user ids, which stays null until something sets a value.
 */
package com.dorretia.ratengoods.profile.social.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class FindFriendsViewModel(
    app: Application
) : AndroidViewModel(app) {

    val recommendedUserIds = MutableLiveData<List<Long>>()
}
