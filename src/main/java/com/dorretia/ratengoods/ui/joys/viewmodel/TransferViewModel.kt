/*
 * Runs a step-by-step transfer wizard in which `step` holds the current position and `adapter`
 * supplies the fragment for each position. prev() and next() first ask the current `IWizardStep`
 * whether it may leave, and only then swap the fragment into `R.id.wizard_step` with slide
 * animations and log the new step. When next() lands on a `TransferConfirmationFragment`, it
 * builds a draft transaction from the entered amount, the chosen user or wallet, and the exchange
 * rate. `stepDisposable` keeps transitions from overlapping, and `isWithdraw` switches every
 * branch between the wallet-withdraw flow and the user-credit flow. scan(), insert() and
 * searchUser() fill in input for the current step.
 */
package com.dorretia.ratengoods.ui.joys.viewmodel

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.tools.BalanceLiveData
import com.dorretia.ratengoods.tools.CurrentUserContextLiveData
import com.dorretia.ratengoods.tools.ExchangeRateLiveData
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.IWizardStep
import com.dorretia.ratengoods.ui.joys.SearchUserActivity
import com.dorretia.ratengoods.ui.joys.TransferActivity
import com.dorretia.ratengoods.ui.joys.TransferConfirmationFragment
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.time.OffsetDateTime

class TransferViewModel(application: Application) : AndroidViewModel(application) {

    val user = CurrentUserContextLiveData
    val exchangeRate = ExchangeRateLiveData
    val balance = BalanceLiveData
    val profitsString = MutableLiveData<String>()
    /**
     * Turns the typed amount into a non-negative number, so an empty, unparsable, zero or negative
     * text becomes zero; for example "12.5" gives 12.5, while "-3" and "abc" both give 0.
     */
    val profitsValue: LiveData<BigDecimal> = Transformations.map(profitsString) {
        if (it.isEmpty()) {
            BigDecimal.ZERO
        } else {
            try {
                val bigDecimal = BigDecimal(it)
                if (bigDecimal > BigDecimal.ZERO) {
                    bigDecimal
                } else {
                    BigDecimal.ZERO
                }
            } catch (e: NumberFormatException) {
                BigDecimal.ZERO
            }
        }
    }
    val wallet = MutableLiveData<CharSequence>()
    val selectedUser = MutableLiveData<UserContext>()
    val step = MutableLiveData<Int>()
    /**
     * Must be set before navigating, because both prev() and next() call getItem on it with !!
     * once a step agrees to move.
     */
    var adapter: FragmentPagerAdapter? = null
    /**
     * Chooses the analytics category, the scan request code, and the transaction type and payload
     * in next().
     */
    var isWithdraw: Boolean = false
    var lock: Boolean = false
    /**
     * Holds the transition in progress; while it is not disposed, prev() and next() return at
     * once, so repeated taps cannot start a second step change.
     */
    private var stepDisposable: Disposable? = null

    init {
        // Seeds an empty string so that profitsValue starts at zero instead of having no value.
        profitsString.value = ""
    }

    fun prev(v: View) {
        if (stepDisposable != null && !stepDisposable!!.isDisposed) {
            return
        }
        // If the adapter is null or the fragment is not an `IWizardStep`, the chain yields null
        // and nothing moves.
        val currentPosition = step.value ?: 0
        val current = adapter?.getItem(currentPosition)
        stepDisposable = (current as? IWizardStep)?.prev()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onError = { Utils.networkError(it) },
                onSuccess = {
                    if (it) {
                        // From position 2 this moves to 1 and logs "Шаг 2", since the analytics
                        // step numbers are 1-based.
                        val newPosition = currentPosition - 1
                        AnalyticsUtils.logEvent(category, "Шаг ${newPosition + 1}", null)
                        step.postValue(newPosition)
                        // The animations mirror next(): the new step enters from the left and the
                        // old one leaves to the right.
                        Utils.getRngActivity(v.context)?.supportFragmentManager
                            ?.beginTransaction()
                            ?.disallowAddToBackStack()
                            ?.setCustomAnimations(
                                R.anim.slide_n_fade_in_left,
                                R.anim.slide_n_fade_out_right,
                                R.anim.slide_n_fade_in_right,
                                R.anim.slide_n_fade_out_left
                            )
                            ?.replace(R.id.wizard_step, adapter!!.getItem(newPosition))
                            ?.commit()
                    }
                })
    }

    fun next(v: View) {
        if (stepDisposable != null && !stepDisposable!!.isDisposed) {
            return
        }
        // A missing step means the wizard has not started; -1 skips the step check, so the first
        // call shows position 0.
        val currentPosition = step.value ?: -1
        stepDisposable = Single.just(currentPosition < 0)
            .flatMap {
                if (it) {
                    Single.just(it)
                } else {
                    (adapter?.getItem(currentPosition) as? IWizardStep)?.next()
                        ?: Single.just(false)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Utils.networkError(it) },
                onSuccess = {
                    if (it) {
                        val newPosition = currentPosition + 1
                        AnalyticsUtils.logEvent(category, "Шаг ${newPosition + 1}", null)
                        // postValue defers the update, which is why the code below works from the
                        // local currentPosition rather than from step.value.
                        step.postValue(newPosition)
                        Utils.getRngActivity(v.context)?.supportFragmentManager
                            ?.beginTransaction()
                            ?.disallowAddToBackStack()
                            ?.setCustomAnimations(
                                R.anim.slide_n_fade_in_right,
                                R.anim.slide_n_fade_out_left,
                                R.anim.slide_n_fade_in_left,
                                R.anim.slide_n_fade_out_right
                            )
                            ?.replace(R.id.wizard_step, adapter!!.getItem(newPosition))
                            ?.commit()
                        // The draft transaction is built only when the step just shown is the
                        // confirmation screen.
                        if (adapter?.getItem(currentPosition + 1) is TransferConfirmationFragment) {
                            // The amount is the entered value truncated to a whole number (12.9
                            // becomes 12, a missing value becomes 0); the id is 0 and the status
                            // is unknown because nothing has been sent yet.
                            val transaction = JoysClient.Transaction(
                                0,
                                amount = profitsValue.value?.toLong() ?: 0,
                                JoysClient.Status.TRANSACTION_UNKNOWN,
                                type = if (isWithdraw) {
                                    JoysClient.Type.TRANSACTION_WITHDRAW
                                } else {
                                    JoysClient.Type.TRANSACTION_CREDIT
                                },
                                correspondent = if (isWithdraw) {
                                    null
                                } else {
                                    UserContentClient.User(
                                        id = selectedUser.value?.userId ?: 0,
                                        firstName = selectedUser.value?.firstName,
                                        lastName = selectedUser.value?.lastName
                                    )
                                },
                                withdraw = if (isWithdraw) {
                                    // The wallet is read as text from `wallet`, and joysAmount is
                                    // the rate times the amount, so a rate of 2 with 12.5 gives
                                    // 25.0; without a rate, both rate and joysAmount become one.
                                    JoysClient.Withdraw(
                                        wallet = wallet.value.toString(),
                                        rate = exchangeRate.value
                                            ?: BigDecimal.ONE,
                                        joysAmount = exchangeRate.value?.multiply(profitsValue.value)
                                            ?: BigDecimal.ONE
                                    )
                                } else {
                                    null
                                },
                                null,
                                UserContentClient.User(0),
                                created = OffsetDateTime.now(),
                                updated = OffsetDateTime.now()
                            )
                            (adapter?.getItem(currentPosition + 1) as TransferConfirmationFragment).setTransaction(
                                transaction)
                            // For a credit transfer, the avatar is fetched asynchronously; its
                            // callback stores the seventh '/'-separated segment of mediumUrl
                            // (index 6) as the picture and passes the transaction to the fragment
                            // again.
                            if (!isWithdraw) {
                                Utils.loadAvatarUrl(
                                    selectedUser.value?.userId ?: 0,
                                    {
                                        transaction.correspondent?.picture =
                                            it?.mediumUrl?.split(
                                                '/'
                                            )?.get(6)
                                        (adapter?.getItem(currentPosition + 1) as TransferConfirmationFragment).setTransaction(
                                            transaction)
                                    },
                                    { Utils.networkError(it) })
                            }
                        }
                    }
                })
    }

    /**
     * Analytics category shared by every event this class logs; it is chosen by isWithdraw at each
     * call.
     */
    private val category: String
        get() = if (isWithdraw) {
            "Мои профиты. Вывод в Joys"
        } else {
            "Мои профиты. Поделиться"
        }

    /**
     * Starts the scanner from the current step fragment so that the result goes back to that
     * fragment; the request code tells it whether a wallet or a user was scanned.
     */
    fun scan(view: View) {
        val currentPosition = step.value ?: 0
        adapter?.getItem(currentPosition)?.let {
            AnalyticsUtils.logEvent(category, "Скан QR", null)
            val code = if (isWithdraw) {
                TransferActivity.RC_JOYS_SCAN_WALLET
            } else {
                TransferActivity.RC_JOYS_SCAN_USER
            }
            it.startActivityForResult(
                XScannerActivity.getStartIntent(it.requireContext(), code), code
            )
        }
    }

    /**
     * Pastes the text of the first clipboard item into the `R.id.wallet` TextView found under the
     * tapped view's parent; nothing happens if there is no clip, no parent view, or no such
     * TextView.
     */
    fun insert(view: View) {
        (view.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.run {
            if (hasPrimaryClip()) {
                (view.parent as? View)?.run {
                    findViewById<TextView>(R.id.wallet)?.run {
                        text = primaryClip?.getItemAt(0)?.text
                    }
                }
            }
        }
    }

    /**
     * Opens user search from the current step fragment, so that fragment receives the
     * `RC_SEARCH_USER` result.
     */
    fun searchUser(view: View) {
        val currentPosition = step.value ?: 0
        adapter?.getItem(currentPosition)?.let {
            val intent = Intent(view.context, SearchUserActivity::class.java)
            it.startActivityForResult(intent, TransferActivity.RC_SEARCH_USER)
        }
    }
}
