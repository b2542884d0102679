/*
 * Shows a settings screen where the user picks a default currency from a list the server sends.
 * Each time the screen starts, it requests currency rows and turns them into a code-to-name map.
 * On the main thread it then builds one radio button per entry and checks the one that matches the
 * session user's stored default. Checking a button logs an analytics event. When online, it also
 * sends the code to the server, then requests the user again, and updates the local user
 * properties only if that succeeds. The load request and the save request each have their own
 * disposable, which is disposed before reuse and in onDestroy.
 */
package com.dorretia.ratengoods.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.radiobutton.MaterialRadioButton
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ASettingsCurrenciesBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.PricesClient
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class SettingsCurrencyActivity: RngActivity() {
    companion object {
        const val DEFAULT_CURRENCY = "RUB"
    }

    /**
     * Created lazily on first access in onCreate; it takes layout params from contextContainer but
     * is not attached to it here, because setContentView places the root.
     */
    private val binding: ASettingsCurrenciesBinding by lazy {
        ASettingsCurrenciesBinding.inflate(
            layoutInflater,
            contextContainer,
            false
        )
    }
    override val rootCategory: Nothing? = null
    /**
     * Holds the code and display name of the last button checked; stays null until a check
     * happens.
     */
    private var selectedCurrency: Pair<String, String>? = null
    private var loadDisposable: Disposable? = null
    private var updateDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Gives the scroll view a 56dp bottom margin; the cast throws if its parent's params are
        // not LinearLayout params.
        if (isBottomNavigationEnabled) {
            val sv = binding.scrollView
            val layoutParams = sv.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                0,
                0,
                0,
                sv.dp(56f)
            )
            sv.layoutParams = layoutParams
        }

        // The toolbar is nullable in the binding, so the action bar is set only when this layout
        // has one.
        binding.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Настройки - Валюта")

        // onStart runs every time the screen becomes visible, so any earlier load is cancelled
        // before the list is fetched and rebuilt.
        loadDisposable?.dispose()
        loadDisposable = PricesClient.getService()
            .requestCurrencies()
            .map { values ->
                values
                    .mapNotNull { pair ->
                        if (pair.size > 1) {
                            // For example, the row ["USD", "Доллар"] becomes "USD" to "Доллар";
                            // rows with fewer than two items are dropped, and toMap keeps the last
                            // name when a code repeats.
                            pair[0] to pair[1]
                        } else null
                    }
                    .toMap()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Utils::networkError,
                onSuccess = ::initCurrenciesButtons
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing both requests stops their callbacks from touching the screen after it is
        // destroyed.
        loadDisposable?.dispose()
        updateDisposable?.dispose()
    }

    private fun initCurrenciesButtons(currencies: Map<String, String>) {
        val user = SessionManager.getUser()
        val userProperties = user?.userProperties
        val defaultCurrency = userProperties?.userDefaultCurrency
        val inflater = LayoutInflater.from(this)

        binding.settingsCurrenciesList.run {
            // Removes buttons from an earlier load so that a restart does not duplicate them.
            removeAllViewsInLayout()

            currencies
                .entries
                .map { entry -> entry.key to entry.value }
                .mapNotNull { pair ->
                    val radioButton = inflater.inflate(
                        R.layout.v_currency_button,
                        this@run,
                        false
                    ) as? MaterialRadioButton

                    radioButton?.run {
                        // The generated id is what check(button.id) at the end uses to select the
                        // default.
                        this.id = View.generateViewId()
                        text = pair.second
                        // The tag carries the code-and-name pair, which the listener and the
                        // default lookup read back.
                        tag = pair

                        // This also fires when check() below selects the default, so the initial
                        // selection logs an event and sends the same code to the server.
                        this.setOnCheckedChangeListener { button, isChecked ->
                            if (isChecked) {
                                selectedCurrency = button.tag as? Pair<String, String>

                                // A code outside the nine listed here logs nothing but is still
                                // saved.
                                selectedCurrency?.let { currency ->
                                    when(currency.first) {
                                        "BYN" -> AnalyticsUtils.logEvent("Настройки. Выбор валюты", "Белорусский рубль", null)
                                        "EUR" -> AnalyticsUtils.logEvent("Настройки. Выбор валюты", "Евро", null)
                                        "KGS" -> AnalyticsUtils.logEvent("Настройки. Выбор валюты", "Киргизский сом", null)
                                        "KZT" -> AnalyticsUtils.logEvent("Настройки. Выбор валюты", "Тенге", null)
                                        "PLN" -> AnalyticsUtils.logEvent("Настройки. Выбор валюты", "Польский Злотый", null)
                                        "RUB" -> AnalyticsUtils.logEvent("Настройки. Выбор валюты", "Российский рубль", null)
                                        "UAH" -> AnalyticsUtils.logEvent("Настройки. Выбор валюты", "Гривна", null)
                                        "USD" -> AnalyticsUtils.logEvent("Настройки. Выбор валюты", "Доллар", null)
                                        "UZS" -> AnalyticsUtils.logEvent("Настройки. Выбор валюты", "Узбекский сум", null)
                                    }

                                    // Update current settings
                                    if (Utils.isOnline()) {
                                        // Cancelling the earlier chain means only the latest
                                        // selection can update local properties; if offline,
                                        // nothing is sent and the local value stays unchanged.
                                        updateDisposable?.dispose()
                                        updateDisposable = UserClient.getService().updateCurrencySettings(currency.first)
                                            .andThen(UserClient.getService().whoIAm())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeBy(
                                                onError = Utils::networkError,
                                                onSuccess = {
                                                    userProperties?.setDefaultCurrency(currency.first)
                                                }
                                            )
                                    }
                                }
                            }
                        }
                    }

                    radioButton
                }
                .forEach { addView(it) }

            // Tags are never null pairs here, so when the user has no stored default, or it is
            // missing from the list, no button is checked.
            val currencyButton = children
                .mapNotNull { view ->
                    val tag = view.tag as? Pair<String, String>
                    if (tag?.first == defaultCurrency) {
                        view
                    } else null
                }
                .firstOrNull()

            currencyButton?.let { button ->
                this.check(button.id)
            }
        }
    }
}
