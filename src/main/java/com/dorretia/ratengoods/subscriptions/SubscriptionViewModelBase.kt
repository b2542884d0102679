package com.dorretia.ratengoods.subscriptions

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

/**
 * T is the type passed to setTarget; UI state is held in LiveData for binding.
 */
interface SubscriptionViewModelBase<T> {
    val analyticsCategory: String
    val analyticsDimensionLabel: String?

    //Subscription target subject subscription
    var subscribeDisposable: Disposable?

    //Данные для UI
    val title: MutableLiveData<CharSequence>
    val subtitle: MutableLiveData<CharSequence>
    val logo: MutableLiveData<Uri>
    /**
     * toggleSubscription requests the opposite of this value.
     */
    val isSubscribed: MutableLiveData<Boolean>

    /**
     * Задать цель подписки
     */
    fun setTarget(target: T)

    /**
     * Переключить режим подписки
     */
    fun toggleSubscription(v: View)

    /**
     * Показать цель
     */
    fun showTarget(v: View)
}
