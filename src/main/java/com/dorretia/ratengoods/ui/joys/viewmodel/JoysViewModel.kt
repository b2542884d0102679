/*
 * Drives the joys screen: exposes balance, rate, converted balance, debit and credit totals and
 * the chosen transaction filter as LiveData. Registered as a lifecycle observer, it loads on
 * resume and drops any pending request on pause. update zips three service calls into one result
 * and posts each part. Click handlers log an analytics event and then open a screen; the filter
 * popup only writes filter, which observers use to narrow the list.
 */
package com.dorretia.ratengoods.ui.joys.viewmodel

import android.app.Application
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.tools.CurrentUserContextLiveData
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.TransferActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class JoysViewModel(app: Application)
    : AndroidViewModel(app), LifecycleObserver {

    val user = CurrentUserContextLiveData
    val rate = MutableLiveData<BigDecimal>()
    val balance = MutableLiveData<BigDecimal>()
    val balanceJoys = MutableLiveData<BigDecimal>()
    val debitAmount = MutableLiveData<BigDecimal>()
    val creditAmount = MutableLiveData<BigDecimal>()
    /**
     * Stays null until the user picks from the menu; readers treat null as ALL.
     */
    val filter = MutableLiveData<Filter>()

    /**
     * Null before the first update; otherwise the latest request, live or disposed.
     */
    private var disposable: Disposable? = null

    /**
     * Opens the same transfer screen as transfer but with the flag set to true.
     */
    fun withdraw(v: View) {
        AnalyticsUtils.logEvent("Мои профиты", "Вывести в Joys", null)
        v.context.startActivity(TransferActivity.getStartIntent(v.context, true))
    }

    fun transfer(v: View) {
        AnalyticsUtils.logEvent("Мои профиты", "Поделиться профитами", null)
        v.context.startActivity(TransferActivity.getStartIntent(v.context, false))
    }

    /**
     * Does nothing when no activity can be resolved from the view's context or no widgetsUrl is
     * configured.
     */
    fun dinect(v: View) {
        AnalyticsUtils.logEvent("Мои профиты", "Перейти в акции", null)
        Utils.getRngActivity(v.context)?.let {
            RngApplication.application.mobileConfig?.widgetsUrl?.let { url ->
                WebViewActivity.showWebView(
                    it,
                    url,
                    v.resources.getString(R.string.joys_offers),
                    false
                )
            }
        }
    }

    /**
     * The local filter shadows the property, so writes go through this@JoysViewModel. Returning
     * true consumes every click, including ids outside the three handled.
     */
    fun onFilterClicked(v: View) {
        val filter = filter.value ?: Filter.ALL
        PopupMenu(v.context, v, Gravity.TOP or Gravity.END).apply {
            inflate(R.menu.transactions_menu)
            menu.findItem(filter.id)?.isChecked = true
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.transactions_all -> this@JoysViewModel.filter.postValue(Filter.ALL)
                    R.id.transactions_outgoing -> this@JoysViewModel.filter.postValue(Filter.OUTGOING)
                    R.id.transactions_incoming -> this@JoysViewModel.filter.postValue(Filter.INCOMING)
                }
                true
            }
        }.show()
    }

    /**
     * Runs on ON_RESUME and its pair on ON_PAUSE, despite the names, and only once the model is
     * added as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onStart() {
        update()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onStop() {
        cancel()
    }

    fun update() {
        // A new request starts only when none exists or the last one is disposed, so resuming
        // while one is in flight does not send a duplicate.
        if (disposable?.isDisposed == true || disposable == null) {
            // zip emits only after all three calls succeed; the first failure goes to the error
            // handler and nothing is posted.
            Single.zip(
                JoysClient.joysService!!.getBalance(SessionManager.getCurrentUserId())
                    .map { it.profits },
                JoysClient.joysService!!.getJoysExchangeRate()
                    .map { it.exchangeRate },
                JoysClient.joysService!!.getStatistics(SessionManager.getCurrentUserId()),
                { profits, exchangeRate, statistics -> Triple(profits, exchangeRate, statistics) }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        balance.postValue(it.first)
                        rate.postValue(it.second)
                        // Converted balance is profits times rate, e.g. 150 at 0.5 gives 75.
                        balanceJoys.postValue(it.first.multiply(it.second))
                        // Missing statistics totals show as zero rather than staying empty.
                        debitAmount.postValue(it.third.debit ?: BigDecimal.ZERO)
                        creditAmount.postValue(it.third.credit ?: BigDecimal.ZERO)
                        // Marks the request finished so the next update can start another.
                        cancel()
                    },
                    { Utils.networkError(it) }
                ).also { disposable = it }
        }
    }

    /**
     * Disposing drops a pending result, so nothing is posted after pause.
     */
    fun cancel() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }

    /**
     * Pairs a menu item id and label with the query filter sent to JoysClient. Types are sent as
     * ordinals, so reordering JoysClient.Type changes what each entry requests. ALL uses the
     * filter's defaults.
     */
    enum class Filter(val id: Int, val stringId: Int, val filter: JoysClient.Filter) {
        ALL(
            R.id.transactions_all, R.string.joys_filter_all,
            JoysClient.Filter()
        ),
        OUTGOING(
            R.id.transactions_outgoing,
            R.string.joys_filter_outgoing,
            JoysClient.Filter(
                types = arrayOf(
                    JoysClient.Type.TRANSACTION_DEBIT.ordinal,
                    JoysClient.Type.TRANSACTION_WITHDRAW.ordinal
                )
            )
        ),
        INCOMING(
            R.id.transactions_incoming,
            R.string.joys_filter_incoming,
            JoysClient.Filter(
                type = JoysClient.Type.TRANSACTION_CREDIT.ordinal
            )
        )
    }
}
