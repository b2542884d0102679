/*
 * Forwards each list of user subscription view models to the wrapped LiveData via postValue.
 */
package com.dorretia.ratengoods.search.fragment.page

import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.subscriptions.UserSubscriptionViewModel

internal class PostSubscriptions(
        private val receiver: MutableLiveData<Any>
) : Function1<List<UserSubscriptionViewModel>, Unit> {
    /**
     * Because postValue is used, this can be invoked from a worker thread without switching
     * threads first.
     */
    override fun invoke(list: List<UserSubscriptionViewModel>) {
        receiver.postValue(list)
    }
}
