/*
 * Exposes a rate notification to its data-binding layout as LiveData: the product name, the star
 * score, and the rating user with an avatar. The avatar starts as a placeholder chosen by gender
 * and is replaced when the user service answers.
 */
package com.dorretia.ratengoods.ui.main.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.main.model.Notification
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * A user rated a product: the user, the product and the score in stars.
 */
class RateNotificationViewModel(itemView: View) : NotificationViewModelBase<Notification.RateNotification>(itemView) {
    val productName = MutableLiveData<CharSequence?>()
    val score = MutableLiveData<Int>()
    private var userRequest: Disposable? = null

    override fun init(notification: Notification.RateNotification) {
        super.init(notification)
        productName.value = notification.productName
        // The server rates on a 10-point scale, the stars show half of it.
        score.value = Utils.roundRate((notification.rate ?: 0.0) / 2.0)
        // Clearing the user keeps a recycled row from showing the previous notification's user.
        user.value = null
        userAvatar.value = Utils.getAvatarPlaceholderUri(notification.gender)
        // Disposing the previous request keeps its result from overwriting this binding; the
        // callback has no observeOn, so it uses postValue, which works from any thread.
        userRequest?.dispose()
        userRequest = notification.userId?.let { userId ->
            UserClient.userService?.getUser(userId.toString())?.subscribeBy(onError = Utils::networkError, onSuccess = {
                user.postValue(it)
                Utils.getImageUri(it.profile?.picture)?.let(userAvatar::postValue)
            })
        }
    }

    fun showProduct(v: View) {
        boundNotification?.gtin?.let { showProduct(v.context, it) }
    }
}
