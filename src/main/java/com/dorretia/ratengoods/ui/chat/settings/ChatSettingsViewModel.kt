/*
 * Holds chat settings state as LiveData: notification flags, blacklisted ids, a search query and a
 * selection. Each new blacklistedUserIds value fetches those users on the IO scheduler, filters
 * them by query and posts the result to blacklistedUsers, while showBlackList opens the black list
 * screen.
 */
package com.dorretia.ratengoods.ui.chat.settings

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class ChatSettingsViewModel(app: Application) : AndroidViewModel(app) {
    val globalNotificationsEnabled = MutableLiveData<Boolean>()
    val notificationsEnabled = MutableLiveData<Boolean>()
    val blacklistedUserIds = MutableLiveData<List<Long>>()
    // Loads every blacklisted user and keeps those whose name matches the current query
    val blacklistedUsers = MediatorLiveData<List<Pair<UserInfo, Boolean>>>().apply {
        // Only a new id list reruns the load; query is read while filtering, not observed.
        addSource(blacklistedUserIds) { ids ->
            Single.concat(ids.mapNotNull {
                // Requests run one after another in id order, and each user starts paired with
                // false.
                UserClient.userService?.getUser(it.toString())?.map { user -> user to false }
            })
                .filter { (user) ->
                    val query = query.value?.lowercase(Locale.getDefault())
                    // A missing profile part renders as the text "null" here.
                    val name = "${user.profile?.firstName} ${user.profile?.lastName}".lowercase(Locale.getDefault())
                    // A null or empty query keeps every user.
                    query == null || name.contains(query)
                }
                .collectInto(mutableListOf<Pair<UserInfo, Boolean>>()) { list, user -> list += user }
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = Utils::networkError, onSuccess = ::postValue)
        }
    }
    val query = MutableLiveData<String>()
    val selection = MutableLiveData<List<Long>>()

    fun showBlackList(v: View) {
        // Does nothing unless the content fragment is a NavHostFragment.
        Utils.getRngActivity(v.context)?.supportFragmentManager?.findFragmentById(R.id.content)
            ?.let { it as? NavHostFragment }
            ?.navController
            ?.navigate(R.id.black_list)
    }
}
