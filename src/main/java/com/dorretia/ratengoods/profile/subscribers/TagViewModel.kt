/*
 * Holds the state for a tag header: logo, title, subtitle, ids and the subscribed flag, exposed as
 * LiveData and observable fields for the TagViewModelBase contract. The two disposables are
 * mutable, so code using that contract can replace them. Toggling subscription delegates to the
 * base implementation.
 */
package com.dorretia.ratengoods.profile.subscribers

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

class TagViewModel(app: Application) : AndroidViewModel(app), TagViewModelBase {
    override val analyticsCategory: String = "Тэг"

    override val logo = MutableLiveData<Uri>()
    override val title = MutableLiveData<CharSequence?>()
    override val subtitle = MutableLiveData<CharSequence?>()
    override val isSubscribed = ObservableBoolean()
    override val id = MutableLiveData<Long>()
    override val tagId = MutableLiveData<Long>()

    override var loadDisposable: Disposable? = null
    override var subscribeDisposable: Disposable? = null

    /**
     * Always passes true as the second argument of the base toggleSubscription.
     */
    override fun toggleSubscription(v: View) = super.toggleSubscription(v, true)
}
