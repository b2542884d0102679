/*
 * Runs the promocode purchase and phone-verification requests and reports each outcome through the
 * observable state. Most results pass through setState, which posts the outcome and then resets to
 * Default at once. An observer that is active sees the one-time event, but one that attaches later
 * reads Default instead of a stale result. Every request subscription goes into
 * compositeDisposable, which is disposed in onCleared.
 */
package com.dorretia.ratengoods.ui.promo.bottom_sheets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.tools.BalanceLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import retrofit2.HttpException

class PromoPurchaseViewModel : ViewModel() {

	private val compositeDisposable = CompositeDisposable()

	val state = MutableLiveData<State>(State.Default)
	val balance = BalanceLiveData

	/**
	 * phone may be null and is sent as given with the item id and session token.
	 */
	fun processPurchase(id: Long, phone: Long?) {
		val purchase = PromoClient.PromocodeBuy(id, phone)
		val token = SessionManager.getToken()

		val loadSubscription = PromoClient.service.buyPromocode(token, purchase)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(
				onError = {
					it.printStackTrace()

					if (it is HttpException && it.code() == 400) {
						// A 400 response is mapped to AlreadyPurchased and a 500 response to
						// NotEnoughProfits; any other failure only resets to Default.
						state.setState(State.AlreadyPurchased)
					} else if (it is HttpException && it.code() == 500) {
						state.setState(State.NotEnoughProfits)
					} else {
						state.value = State.Default
					}
				},
				onSuccess = { state.setState(State.Success(it)) }
			)

		compositeDisposable.add(loadSubscription)
	}

	fun initVerification() {
		// Same one-shot pattern as setState, signalling the UI to begin phone verification.
		state.value = State.NeedsVerification
		state.value = State.Default
	}

	fun verifyPhoneNumber(phoneNumber: Long) {
		val verificationSubscription = PromoClient.service.gorodVerify(phoneNumber)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(
				onError = {
					it.printStackTrace()
					if (it is HttpException) {
						// Only HTTP failures become VerificationError carrying the status code;
						// other errors leave state unchanged.
						state.setState(State.VerificationError(it.code()))
					}
				},
				onSuccess = { state.setState(State.VerificationSuccess(phoneNumber)) }
			)

		compositeDisposable.add(verificationSubscription)
	}

	// Emits the given state once, then falls back to Default
	private fun MutableLiveData<State>.setState(newState: State) {
		// Both assignments run on the main thread, so active observers receive newState before the
		// reset.
		value = newState
		value = State.Default
	}

	override fun onCleared() {
		compositeDisposable.dispose()
		super.onCleared()
	}

	sealed class State {
		object Default : State()
		object AlreadyPurchased : State()
		object NotEnoughProfits : State()
		object NeedsVerification : State()
		data class VerificationSuccess(val phoneNumber: Long?) : State()
		data class VerificationError(val errorCode: Int) : State()

		data class Success(val promocodeBuy: PromoClient.PromocodeBuyResponse) : State()
	}
}
