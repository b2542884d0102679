/*
 * Records a product's price at a shop for a signed-in user. The product arrives as an intent extra
 * and is read through argumentsLiveData. The search and add buttons get their listeners only once
 * that product has been emitted. The user picks a shop from the recent list, or from a search
 * screen whose result comes back through onActivityResult, then types a price and taps add. Adding
 * moves the chosen shop to the front of the saved recent shops and sends a ShopPrice. A 409 reply
 * offers to resend with overwrite set, and success returns RESULT_OK and closes the screen.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.ActivityXsendPriceBinding
import com.dorretia.ratengoods.db.SQLiteRngHelper
import com.dorretia.ratengoods.db.ShopsDAO
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.prices.Shop
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.DecimalInputFilter
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import com.dorretia.ratengoods.ui.base.HeaderItemDecoration
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.settings.SettingsCurrencyActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.text.DecimalFormatSymbols
import retrofit2.HttpException

class XSendPriceActivity:RngActivity() {


    override val rootCategory = null

    /**
     * The view is inflated against contextContainer without attaching, and setContentView installs
     * its root. The binding variable selectedShop is the only record of the chosen shop, and both
     * the list click and the search result write to it.
     */
    val binding by lazy {ActivityXsendPriceBinding.inflate(layoutInflater,contextContainer,false)}
    private val argumentsLiveData by lazy { ArgumentsLiveData(this) }
    /**
     * The same helper both loads the recent shops for the adapter and saves the reordered list
     * after a tap on add.
     */
    private val sqLiteRngHelper: SQLiteRngHelper by lazy { SQLiteRngHelper(this) }

    companion object{
        /**
         * This request code must match the branch in onActivityResult, or a shop picked in search
         * is ignored.
         */
        private const val RC_FIND_SHOP = 1
        const val ARG_PRODUCT="product"


        fun getStartIntent(context:Context,product: Product): Intent {
            return Intent(context,XSendPriceActivity::class.java).putExtra(ARG_PRODUCT,product)
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockBottomNavigation(true, true)

        setContentView(binding.root)

        binding.toolbar.apply {
            // mutate() gives this toolbar its own drawable state, so the accent tint does not
            // spread to other users of ic_arrow_back.
            navigationIcon = AppCompatResources.getDrawable(
                this@XSendPriceActivity,
                R.drawable.ic_arrow_back
            )!!.mutate().apply {
                DrawableCompat.setTint(
                    this,
                    ResourcesCompat.getColor(resources, R.color.color_accent, null)
                )
            }

            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        binding.price.apply {
            // This fires on both gaining and losing focus, so the input event is logged each time
            // focus moves. The underline is accent while focused and inactive otherwise.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                AnalyticsUtils.logEvent(
                    "Добавление цены",
                    "Ввод цены",
                    null
                )

                binding.line.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        if (hasFocus)
                            R.color.color_accent
                        else
                            R.color.x_icon_inactive,
                        null
                    )
                )
            }

            filters = arrayOf<InputFilter>(DecimalInputFilter(2))
            // Only digits and the locale's decimal separator can be typed. The add handler turns
            // commas into dots before parsing, so "12,50" is parsed as "12.50".
            keyListener = DigitsKeyListener.getInstance(
                "0123456789" + DecimalFormatSymbols.getInstance().decimalSeparator
            )
        }

        binding.list.apply {
            // The recent shops are read from the database once, at creation. Clicking a row only
            // sets selectedShop. The adapter's shops list is read again when saving, to rebuild
            // the recent order.
            adapter = RecentShopsAdapter(
                ShopsDAO.getShops(sqLiteRngHelper)
            ) {
                binding.selectedShop = it
            }
            layoutManager = LinearLayoutManager(this@XSendPriceActivity)
            addItemDecoration(
                AppCompatResources.getDrawable(
                    this@XSendPriceActivity,
                    R.drawable.divider
                )!!.run {
                    DividerDrawableItemDecoration(this@XSendPriceActivity, this, 1, 16)
                }
            )
            addItemDecoration(
                HeaderItemDecoration(this@XSendPriceActivity, getString(R.string.recent_shops))
            )
        }

        // Until the product is emitted, taps on findShop and addPrice do nothing, because their
        // listeners are not yet set. The product is also passed to the search screen.
        argumentsLiveData.toSingle(this, false).subscribe { product ->
            binding.findShop.setSingleClickListener {
                AnalyticsUtils.logEvent(
                    "Добавление цены",
                    "Клик по поиску магазина",
                    null
                )
                startActivityForResult(
                    XSearchShopsActivity.getStartIntent(this, "Добавление цены", product),
                    RC_FIND_SHOP
                )
            }

            binding.addPrice.setSingleClickListener {
                val sc = binding.selectedShop
                // A tap without a selected shop or with a blank priceValue is silently ignored.
                // Note that the check uses priceValue, while the sent amount is parsed from the
                // price field's text.
                if (sc != null && !binding.priceValue.isNullOrBlank()) {
                    // the selected shop goes first, the rest of the recent shops follow without it
                    ShopsDAO.saveRecentShops(
                        sqLiteRngHelper,
                        listOf(binding.selectedShop)
                                + (binding.list.adapter as RecentShopsAdapter).shops.filter {
                            // Example: with recent shops [A, B, C] and C selected, [C, A, B] is
                            // saved. If D was chosen in search, [D, A, B, C] is saved.
                            it.id != binding.selectedShop!!.id
                        }
                    )

                    // The first send always uses overwrite false. The currency falls back to
                    // "RUB", the same fallback the label uses in onResume.
                    sendPrice(
                        ShopClient.ShopPrice(
                            ShopClient.Shop(binding.selectedShop?.id ?: 0),
                            product.id,
                            ShopClient.Price(
                                Utils.parsePrice(binding.price.text.toString().replace(',', '.')),
                                SessionManager.user?.userProperties?.userDefaultCurrency ?: "RUB"
                            ),
                            binding.sale.isChecked,
                            SessionManager.getCurrentUserId()
                        ),
                        false
                    )
                }
            }
        }

        // The sale toggle is logged with the product's gtin, which is null if argumentsLiveData
        // has not yet produced a value.
        binding.sale.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsUtils.logEvent(
                "Добавление цены",
                if (isChecked)
                    "Акционная цена"
                else
                    "Не акционная цена",
                argumentsLiveData.value?.gtin
            )
        }



        binding.currency.setSingleClickListener {
            AnalyticsUtils.logEvent("Добавление цены", "Выбор валюты", null)
            // No result is awaited here, because onResume rereads the default currency when this
            // screen comes back to the front.
            startActivity(Intent(this, SettingsCurrencyActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A shop from search replaces the current selection and need not be in the recent
                // list. The save in the add handler then puts it first.
                RC_FIND_SHOP -> data?.getParcelableExtra<Shop>("shop").let { nearestShop ->
                    binding.selectedShop = nearestShop
                }

            }
        }
    }

    override fun onStart() {
        super.onStart()

        AnalyticsUtils.screenView("Добавить цену")

        // While the user is unauthorized, the auth sheet is requested on every onStart, including
        // after returning from another screen.
        if (!SessionManager.isUserAuthorized) {
            XAuthBottomSheetFragment.ensureAuthenticated(
                this,
                XAuthBottomSheetFragment.RestartActivityAction(),
                true
            )
        }
    }

    /**
     * Sends one price and handles the reply. On success the screen finishes with RESULT_OK. On a
     * 409 whose error body parses as the existing ShopPrice, a dialog compares the stored price
     * with the new one. If the user confirms, the dialog calls this method again with overwrite
     * true, so a successful overwrite also closes the screen.
     */
    private fun sendPrice(price: ShopClient.ShopPrice, overwrite: Boolean) {
        AnalyticsUtils.logEvent("Добавление цены", "Отправить цену", null)
        // The reply is moved to the main thread, because both the dialog and finish() touch the
        // UI.
        ShopClient.shopService!!.sendPrice(price, overwrite)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    // 409: a price was already added today, offer to overwrite it
                    // The send is left to finish after the screen closes; only the dialog needs a
                    // live window.
                    if (throwable is HttpException && throwable.code() == 409 && !isFinishing && !isDestroyed) {
                        // The error body is read and parsed with the app's Gson setup. Its time,
                        // value and code fill the dialog text next to the new price. If there is
                        // no body, no dialog is shown. Every error, including a 409, is still
                        // printed and recorded to Crashlytics below.
                        throwable.response()?.errorBody()?.let { errorBody ->
                            ServiceGenerator.getGsonBuilder().create()
                                .fromJson(errorBody.string(), ShopClient.ShopPrice::class.java)
                        }?.let { existingPrice ->
                            androidx.appcompat.app.AlertDialog.Builder(
                                this,
                                R.style.RnG_Dialog
                            )
                                .setTitle(
                                    getString(
                                        R.string.price_already_added_today_title,
                                        Utils.getRelativeTimeString(existingPrice.time)
                                    )
                                )
                                .setMessage(
                                    getString(
                                        R.string.price_already_added_today_message,
                                        existingPrice.price.value,
                                        existingPrice.price.code,
                                        price.price.value,
                                        price.price.code
                                    )
                                )
                                .setPositiveButton(getString(R.string.yes)) { _, _ ->
                                    sendPrice(price, true)
                                }
                                .setNegativeButton(getString(R.string.no), null)
                                .show()
                        }
                    }

                    throwable.printStackTrace()

                    // обработка ошибки
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                },
                onComplete = {

                    val gtin = argumentsLiveData.value?.gtin

                    AnalyticsUtils.logEvent("Товар", "Успешное добавление цены", gtin)
                    AmplitudeManager.logEvent("Добавлена цена")
                    AppMetrica.reportEvent("add_price_success", "user_id" to SessionManager.getCurrentUserId(), "gtin" to gtin)
                    AFUtils.event("Price_added")
                    // данные добавлены, продолжаем
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            )
    }

    override fun onResume() {
        super.onResume()

        // The label is refreshed on every resume, so a currency picked in SettingsCurrencyActivity
        // shows up once the user returns.
        binding.currency.setText(SessionManager.user?.userProperties?.userDefaultCurrency ?: "RUB")
    }

}
