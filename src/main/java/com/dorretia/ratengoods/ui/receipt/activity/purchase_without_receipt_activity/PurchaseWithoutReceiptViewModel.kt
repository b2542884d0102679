/*
 * Collects the fields of a purchase made without a receipt, checks them, and submits them as one
 * receipt record. The five input LiveData fields feed isReady through validateInput, while
 * checkIfDataExists reports whether any field has been filled. postPurchase builds a query string
 * from date, time and total, plus a JSON purchase body with one item, sends both through
 * ReceiptClient, and reports the outcome through state. Subscriptions are kept in
 * compositeDisposable and disposed in onCleared.
 */
package com.dorretia.ratengoods.ui.receipt.activity.purchase_without_receipt_activity

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.dorretia.ratengoods.network.client.api.ReceiptClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class PurchaseWithoutReceiptViewModel : ViewModel() {

    /**
     * Stays Default until postPurchase finishes, then becomes Success or an Error carrying the
     * thrown failure.
     */
    sealed class State {
        object Default : State()

        data class Error(val error: Throwable) : State()

        object Success : State()
    }

    private val compositeDisposable = CompositeDisposable()

    val date: MutableLiveData<LocalDate> = MutableLiveData()

    val time: MutableLiveData<LocalTime> = MutableLiveData()

    val total: MutableLiveData<String> = MutableLiveData()

    val shop: MutableLiveData<String> = MutableLiveData()

    val description: MutableLiveData<String> = MutableLiveData()

    val state: MutableLiveData<State> = MutableLiveData(State.Default)

    /**
     * A single filled field makes this true; a date is joined with the current time, and a time
     * with today's date, only to test that the epoch millis are positive, so a date before 1970
     * counts as empty.
     */
    fun checkIfDataExists(): Boolean =
        (date.value?.atTime(LocalTime.now())?.toInstant(defaultOffset)?.toEpochMilli() ?: 0) > 0
            || (time.value?.atDate(LocalDate.now())?.toInstant(defaultOffset)?.toEpochMilli() ?: 0) > 0
            || !total.value.isNullOrEmpty()
            || !shop.value.isNullOrEmpty()
            || !description.value.isNullOrEmpty()

    /**
     * Recomputed whenever any of the five inputs changes; it holds no value until one of them
     * first emits.
     */
    val isReady = MediatorLiveData<Boolean>().apply {
        addSource(date) { value = validateInput() }
        addSource(time) { value = validateInput() }
        addSource(total) { value = validateInput() }
        addSource(shop) { value = validateInput() }
        addSource(description) { value = validateInput() }
    }

    fun validateInput(): Boolean = (date.value?.atTime(LocalTime.now())?.toInstant(defaultOffset)?.toEpochMilli() ?: 0) > 0
        && (time.value?.atDate(LocalDate.now())?.toInstant(defaultOffset)?.toEpochMilli() ?: 0) > 0
        && !total.value.isNullOrEmpty()
        && !shop.value.isNullOrEmpty()
        && !description.value.isNullOrEmpty()

    fun postPurchase() {
        // The pattern gives eight date digits, a literal T, then six time digits.
        val t = "t=${DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss").format(date.value?.atTime(time.value))}"
        // Commas become dots so that input like "12,50" turns into "12.50", which BigDecimal below
        // can parse.
        val s = total.value.toString().trim().replace(',', '.')
        val fn = "&fn="
        val i = "&i=0"
        val fp = "&fp="
        val n = "&n=1"
        // For a total of 12.50 this yields t=<timestamp>&s=12.50&fn=&i=0&fp=&n=1.
        val qrString = t + "&s=" + s + fn + i + fp + n

        val status = ReceiptClient.ReceiptStatus.VALID
        // Price and sum are in hundredths, so 12.50 gives 1250; toLong drops any smaller fraction,
        // so 12.505 also gives 1250. Quantity is fixed at 1.
        val content = ReceiptClient.PurchaseWrapper(
            ReceiptClient.PurchaseDocument(
                ReceiptClient.Purchase(
                    shop.value, arrayOf(
                        ReceiptClient.PurchaseItem(
                            name = description.value,
                            price = BigDecimal(s).multiply(BigDecimal.valueOf(100)).toLong(),
                            quantity = BigDecimal.valueOf(1),
                            sum = BigDecimal(s).multiply(BigDecimal.valueOf(100)).toLong()
                        )
                    )
                )
            )
        )

        val disposable = ReceiptClient.receiptService
            .updateReceipt(
                ReceiptClient.ReceiptDescriptor(qrString, status.status, Gson().toJson(content), true)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    state.postValue(State.Error(it))
                },
                onSuccess = { state.postValue(State.Success) }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Recomputed on every read for the current instant, so a daylight-saving change is picked up.
     */
    val defaultOffset: ZoneOffset
        get() = ZoneId.systemDefault().rules.getOffset(Instant.now())

    /**
     * Disposing cancels any pending request, so its callbacks cannot update state after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
