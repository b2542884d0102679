package com.dorretia.ratengoods.tools

import androidx.lifecycle.LiveData
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The signed-in user's context, loaded each time it gains its first observer.
 */
object CurrentUserContextLiveData : LiveData<UserContext>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        if (!SessionManager.isUserAuthorized) return
        disposable?.dispose()
        disposable = UserClient.requestUserContext(SessionManager.currentUserId)
            .subscribeOn(Schedulers.io())
            .subscribe({ postValue(it) }, { Utils.networkError(it) })
    }
}
