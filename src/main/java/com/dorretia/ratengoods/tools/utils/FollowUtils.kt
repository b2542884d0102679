package com.dorretia.ratengoods.tools.utils

import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object FollowUtils {
    /**
     * Follows userId, or unfollows when isFollow (the present state) is true; onSuccess runs on the
     * main thread once the server has it. Errors go to networkError.
     */
    @JvmStatic
    fun follow(activity: RngActivity, isFollow: Boolean, userId: Long, onSuccess: Runnable) {
        activity.showProgressDialog()
        UserClient.getService()
            .followUser(if (isFollow) UserClient.UNFOLLOW else UserClient.FOLLOW, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { activity.hideProgressDialog() }
            .subscribe({ onSuccess.run() }, { Utils.networkError(it) })
    }
}
