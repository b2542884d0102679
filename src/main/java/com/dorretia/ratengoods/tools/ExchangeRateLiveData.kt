package com.dorretia.ratengoods.tools

import androidx.lifecycle.LiveData
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * The current profits-to-Joys exchange rate, shared by the screens; loaded when first observed and
 * again on update().
 */
object ExchangeRateLiveData : LiveData<BigDecimal>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        if (value == null) update()
    }

    fun update() {
        disposable?.dispose()
        disposable = JoysClient.joysService?.getJoysExchangeRate()
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({ postValue(it.exchangeRate) }, { Utils.networkError(it) })
    }
}
