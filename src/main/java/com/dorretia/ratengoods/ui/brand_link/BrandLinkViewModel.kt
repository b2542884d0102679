package com.dorretia.ratengoods.ui.brand_link

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorretia.ratengoods.network.client.mobile.BrandLinkClient
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * ViewModel for the BrandLink screen. Fetches the BrandLink token and exposes the view state.
 */
class BrandLinkViewModel : ViewModel() {
    /**
     * The current state of the view.
     */
    val state = MutableLiveData<State>(State.Default)

    /**
     * Holds the token request so onCleared can dispose it along with the ViewModel.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * On success, the token is saved to preferences before TokenSuccess is posted. On error, it is
     * reported through Utils.networkError and TokenFailure is posted.
     */
    fun getToken() {
        BrandLinkClient.service!!
            .getToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {Utils.networkError(it); updateState(State.TokenFailure)},
                onSuccess = {
                    val token = it.token
                    PrefManager.brandLinkToken = token
                    updateState(State.TokenSuccess(token))
                })
            .addTo(compositeDisposable)
    }

    /**
     * Sets the given state, which active observers get at once, then resets to the default state.
     * Without an active observer (the screen is stopped) the state is kept, so the observer gets it
     * when it becomes active again. On the main thread: two posted values in a row would reach
     * observers only as the last one.
     */
    fun updateState(newState: State) {
        with(state) {
            value = newState
            if (hasActiveObservers()) value = State.Default
        }
    }

    override fun onCleared() {
        // Disposing cancels a request still in flight, so no callback posts state after the
        // ViewModel is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * The state of the view.
     */
    sealed class State {
        /**
         * The default state.
         */
        object Default : State()

        data class TokenSuccess(val token: String) : State()

        object TokenFailure : State()

        /**
         * name defaults to the same string as the MobileNativeScannerComplete signal's class name.
         */
        data class ReceiptScanSuccess(
            val name: String = "MobileNativeScannerComplete",
            val qr: String
        ) : State()
    }
}
