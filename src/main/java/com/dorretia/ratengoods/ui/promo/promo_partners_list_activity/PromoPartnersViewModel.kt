/*
 * Loads the promo codes of one group that the current user actually holds and publishes them
 * through LiveData for the screen to observe. getPromos(group) first fetches the user's own
 * promos, then the group's promo list, pairs each group entry with the user promo of the same id,
 * keeps the usable ones and copies the user's value into them. The result is delivered on the main
 * thread; each new call cancels the previous request, as does clearing the ViewModel.
 */
package com.dorretia.ratengoods.ui.promo.promo_partners_list_activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class PromoPartnersViewModel : ViewModel() {
    /**
     * Safe despite promos being declared below, because the body only runs when called, after
     * construction has initialised the field.
     */
    fun getPromos(): MutableLiveData<List<PromoClient.Promocode>> = promos
    private val promos = MutableLiveData<List<PromoClient.Promocode>>()

    private var listDisposable: Disposable? = null

    fun getPromos(promocodeGroup: String) {
        // Cancelling the earlier request first means only the latest group's result can reach
        // promos, so a slow earlier response never overwrites a newer list.
        listDisposable?.dispose()
        listDisposable = PromoClient.service.getUserPromos()
            .flatMap {userPromos ->
                PromoClient.service.getPromos(PromoClient.PromocodeFilter(promocodeGroup))
                    .map { it.results
                        .map { promocode -> promocode to userPromos.find { it.id == promocode.id } }
                        .filter { (promocode, userPromo) ->
                            userPromo?.promo?.value != null || (userPromo?.promo?.amount ?: 0) > 0
                        }
                        .map { (promocode, userPromo) ->
                            promocode.apply { this.promocode = (userPromo?.promo?.value) }
                        }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({
                // On failure promos is left untouched, so observers keep the previous list.
                it.printStackTrace()
                Utils.networkError(it)
            }) {
                promos.value = it
            }
    }

    override fun onCleared() {
        listDisposable?.dispose()
        super.onCleared()
    }
}
