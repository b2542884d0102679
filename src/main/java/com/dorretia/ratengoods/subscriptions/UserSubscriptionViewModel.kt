/*
 * RecyclerView view holder that holds the LiveData state for one user row, while binding, opening
 * the profile and toggling the subscription all come from the default methods of
 * UserSubscriptionViewModelBase.
 */
package com.dorretia.ratengoods.subscriptions

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.network.models.user.UserInfo
import io.reactivex.disposables.Disposable

open class UserSubscriptionViewModel(v: View, override val analyticsCategory: String, override val analyticsDimensionLabel: String? = null) :
    RecyclerView.ViewHolder(v), UserSubscriptionViewModelBase{

    //Instance fields
    override var subscribeDisposable: Disposable? = null

    override val logo = MutableLiveData<Uri>()
    override val title = MutableLiveData<CharSequence>()
    override val subtitle = MutableLiveData<CharSequence>()
    /**
     * Starts at false so the row reads as unsubscribed before setTarget runs; the other fields
     * stay empty until then.
     */
    override val isSubscribed: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    override val isMe: MutableLiveData<Boolean> = MutableLiveData()
    override val boundUser: MutableLiveData<UserInfo> = MutableLiveData()
    override val labels: MutableLiveData<List<String>> = MutableLiveData()


}
