/*
 * Holds the current user's balance as observable state. Becoming active requests the balance on an
 * IO thread and stores its profits on the main thread. getValue never returns null and gives zero
 * until a result arrives.
 */
package com.dorretia.ratengoods.tools

import androidx.lifecycle.LiveData
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

object BalanceLiveData : LiveData<BigDecimal>() {

    override fun getValue(): BigDecimal = super.getValue() ?: BigDecimal.ZERO

    var disposable: Disposable? = null

    fun update() {
        // A new request starts only when no earlier one is still pending, so repeated calls do not
        // stack requests.
        if (disposable == null || disposable?.isDisposed == true) {
            disposable = JoysClient.joysService!!.getBalance(SessionManager.getCurrentUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        value = it.profits
                    }, Utils::networkError)
        }
    }

    override fun onActive() {
        update()
    }

    override fun onInactive() {
        // Cancels a pending request once nothing observes; the next onActive starts a fresh one.
        disposable?.dispose()
    }
}
