/*
 * A ViewModel that holds a tag header's state as LiveData for TagViewModelBase: ids, logo, title,
 * subtitle and subscription status. It also holds the Disposables for loading and subscribing, and
 * gives fixed analytics values with no dimension label and no mediator. Toggling goes through the
 * base's two-argument toggleSubscription, passing true.
 */
package com.dorretia.ratengoods.profile.subscriptions

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.subscriptions.IActionMediator
import io.reactivex.disposables.Disposable

class TagViewModel(app: Application) : AndroidViewModel(app), TagViewModelBase {
    // Переменные аналитики
    override val analyticsCategory: String = "Тэг"
    /**
     * Null means this model supplies no analytics dimension label.
     */
    override val analyticsDimensionLabel: String? = null

    override val id: MutableLiveData<Long> = MutableLiveData()
    override val tagId: MutableLiveData<Long> = MutableLiveData()
    override val logo: MutableLiveData<Uri> = MutableLiveData()
    override val title: MutableLiveData<CharSequence> = MutableLiveData()
    override val subtitle: MutableLiveData<CharSequence> = MutableLiveData()
    override val isSubscribed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * This is declared as var so the base implementation can store and replace the load and
     * subscribe operations.
     */
    override var loadDisposable: Disposable? = null
    override var subscribeDisposable: Disposable? = null
    override val mediator: IActionMediator? = null

    init {
        // The state starts as not subscribed, so observers see false before any load sets a real
        // value.
        isSubscribed.value = false
    }

    /**
     * Переключает подписку.
     */
    override fun toggleSubscription(v: View) = toggleSubscription(v, true)
}
