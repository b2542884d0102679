/*
 * Drives the discount card screen: it holds the shown card as LiveData and runs favourite toggling
 * and deletion as RxJava requests. Both actions first check connectivity, then share one
 * disposable as a busy flag, so a tap is ignored while a request is still running. onCleared
 * disposes that request. Toggling sends a copy of the card with the favourite flag flipped, saves
 * the server's reply to the local DB on the IO thread, then publishes it on the main thread.
 * Deletion asks for confirmation, removes the card on the server and then locally, and closes the
 * activity whatever the outcome.
 */
package com.dorretia.ratengoods.ui.discount.viewmodel

import android.app.Application
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.discount.model.DiscountCard
import com.dorretia.ratengoods.ui.discount.model.DiscountCardFactory

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DiscountCardViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The card currently shown. After a successful favourite toggle it is replaced with the
     * server's version.
     */
    val card: MutableLiveData<DiscountCard> = MutableLiveData()
    val codeType: MutableLiveData<String> = MutableLiveData()
    val code: MutableLiveData<String> = MutableLiveData()
    /**
     * The single in-flight request shared by toggleFavourite and delete. Null or disposed means
     * idle. RxJava's lambda subscribers report themselves disposed once they finish, which reopens
     * the guard.
     */
    private var disposable: Disposable? = null

    /**
     * Cancels any running request so its callbacks no longer reach the View context after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * Returns a builder. A null card gives the factory's empty builder, so toggling with no card
     * still produces a request body.
     */
    fun createCard(card: DiscountCard?) = if (card == null) {
        DiscountCardFactory.create()
    } else {
        DiscountCardFactory.create(card)
    }

    fun createCard(card: DiscountClient.DiscountCard?) = if (card == null) {
        DiscountCardFactory.create()
    } else {
        DiscountCardFactory.create(card)
    }

    /**
     * Offline shows a toast and stops. When a request is already running, the when matches no
     * branch and the tap does nothing.
     */
    fun toggleFavourite(v: View) {
        val isOnline = Utils.isOnline()

        when {
            isOnline.not() -> {
                Toast.makeText(
                    v.context,
                    R.string.discount_card_network_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Busy guard: a new request starts only when no earlier one exists or the earlier one
            // has finished or been cancelled.
            disposable == null || disposable?.isDisposed == true -> {
                val cardBuilder = createCard(card.value)
                // Flips the flag. Not-true includes a null card: false becomes true, true becomes
                // false, and a missing card becomes true.
                cardBuilder.isFavourite.value = card.value?.isFavourite != true

                // Reads back the value just set so the analytics label matches the direction of
                // the change.
                val addToFavourite = cardBuilder.isFavourite.value!!

                AnalyticsUtils.logEvent(
                    "Мои карты. Скидочная карта",
                    when {
                        addToFavourite -> "Добавить в избранные"
                        else -> "Убрать из избранных"
                    },
                    null
                )

                // The network form's id picks the call below: no id means create, an id means
                // update.
                val cardNetwork = cardBuilder.buildNetwork()

                Utils.getRngActivity(v.context)?.showProgressDialog()

                // без id карта создаётся, с id — обновляется
                disposable = when (val id = cardNetwork.id) {
                    null -> {
                        cardNetwork.debugLog("Запрос создания карты")
                        FirebaseCrashlytics.getInstance().log("Запрос создания карты")
                        // If the service is null, the whole safe-call chain yields null,
                        // disposable stays null, and the guard stays open for the next tap.
                        DiscountClient.discountService
                            ?.createCard(cardNetwork)
                    }
                    else -> {
                        cardNetwork.debugLog("Запрос обновления карты")
                        FirebaseCrashlytics.getInstance().log("Запрос обновления карты")
                        DiscountClient.discountPatchService
                            ?.updateCard(id, cardNetwork)
                    }
                }
                    ?.map {
                        // Runs on the IO thread because of subscribeOn, so the DB write stays off
                        // the main thread. It passes the server's card through unchanged so the UI
                        // shows what the server returned.
                        DB.getInstance().discount().addCards(it)
                        it
                    }
                    ?.doFinally { Utils.getRngActivity(v.context)?.hideProgressDialog() }
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        {
                            // Rebuilds the domain card from the network reply through the network
                            // overload of createCard.
                            card.value = createCard(it).build()
                        },
                        {
                            // On failure card.value is left as it was, so the screen keeps the old
                            // favourite state.
                            FirebaseCrashlytics.getInstance().recordException(it)
                            it.printStackTrace()
                            Toast.makeText(
                                v.context,
                                R.string.discount_card_error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    )
            }
        }
    }

    /**
     * Needs a network connection and a loaded card, and asks for confirmation before removing the
     * card on the server and in the local DB.
     */
    fun delete(v: View) {
        when {
            Utils.isOnline().not() -> {
                Toast.makeText(
                    v.context,
                    R.string.discount_card_network_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // With no card loaded, nothing happens.
            card.value != null -> {
                // The id is captured now, so the dialog's delete action uses the card that was
                // shown when the dialog opened.
                val cardId = card.value!!.id

                // The same busy guard as toggleFavourite. The analytics event is logged before the
                // dialog opens, so it also counts deletions the user then cancels.
                if (disposable == null || disposable?.isDisposed == true) {
                    AnalyticsUtils.logEvent(
                        "Мои карты. Скидочная карта",
                        "Удалить карту",
                        null
                    )

                    // Each dialog text is wrapped in a SpannableString coloured from index 0 to
                    // its full length, which sets its colour directly instead of taking it from
                    // the dialog style.
                    AlertDialog.Builder(v.context, R.style.RnG_Dialog)
                        .setTitle(
                            SpannableString(v.resources.getString(R.string.discount_card_confrim_deletion_title))
                                .apply {
                                    setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                v.context,
                                                android.R.color.black
                                            )
                                        ),
                                        0,
                                        length,
                                        0
                                    )
                                }
                        )
                        .setMessage(
                            SpannableString(v.resources.getString(R.string.discount_card_confrim_deletion_message))
                                .apply {
                                    setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                v.context,
                                                R.color.secondary_text
                                            )
                                        ),
                                        0,
                                        length,
                                        0
                                    )
                                }
                        )
                        .setNegativeButton(
                            SpannableString(v.resources.getString(R.string.button_cancel))
                                .apply {
                                    setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                v.context,
                                                R.color.secondary_text
                                            )
                                        ),
                                        0,
                                        length,
                                        0
                                    )
                                }
                        ) { dialog, _ -> dialog.cancel() }
                        .setPositiveButton(
                            SpannableString(v.resources.getString(R.string.delete))
                                .apply {
                                    setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(v.context, R.color.error_text)
                                        ),
                                        0,
                                        length,
                                        0
                                    )
                                }
                        ) { dialog, _ ->
                            dialog.dismiss()

                            // The progress dialog is hidden again in doFinally below.
                            Utils.getRngActivity(v.context)?.showProgressDialog()

                            // andThen starts the local delete only after the server delete
                            // completes. A server error skips it, so the local card stays.
                            disposable = DiscountClient.discountService
                                ?.deleteCard(cardId)
                                ?.andThen(
                                    Completable.fromAction {
                                        // Runs on the IO thread, like the request before it.
                                        DB.getInstance().discount().deleteCards(cardId)
                                    }
                                )
                                ?.doFinally {
                                    // закрываем активити после завершения запроса
                                    Utils.getRngActivity(v.context)?.run {
                                        // doFinally runs on success, on error and on disposal, so
                                        // the activity also closes after a failed delete.
                                        hideProgressDialog()
                                        finish()
                                    }
                                }
                                ?.subscribeOn(Schedulers.io())
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(
                                    {},
                                    {
                                        // The error toast is shown from the main thread through
                                        // observeOn.
                                        Toast.makeText(
                                            v.context,
                                            R.string.discount_card_error,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        FirebaseCrashlytics.getInstance().recordException(it)
                                        it.printStackTrace()
                                    }
                                )
                        }
                        .show()
                }
            }
        }
    }
}
