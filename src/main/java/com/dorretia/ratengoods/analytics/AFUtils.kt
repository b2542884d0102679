/*
 * Wraps the AppsFlyer SDK for the app. init configures the SDK and registers a listener that
 * stores conversion and attribution data on the application and pushes media source and campaign
 * to Amplitude. start then supplies the customer id and logs the session; because init tells the
 * SDK to wait for that id, init must run first. event sends named in-app events. init, start and
 * event catch any Exception, log it and record it in Crashlytics instead of throwing.
 */
package com.dorretia.ratengoods.analytics

import android.content.Context

import com.appsflyer.AFLogger
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.errorLog
import com.dorretia.ratengoods.ui.webview.WebViewActivity

object AFUtils {

    // События
    const val EVENT_SCAN_QR = "QR-scan"
    const val EVENT_SCAN_BARCODE = "Scan"
    const val EVENT_REGISTRATION = "af_complete_registration"
    const val EVENT_SCORE_ADDED = "af_rate"
    const val EVENT_REVIEW_ADDED = "Review_added"
    const val EVENT_PHOTO_ADDED = "Photo_added"
    const val EVENT_COMMENT_ADDED = "Comment_added"
    const val EVENT_PRICE_ADDED = "Price_added"
    const val EVENT_DISCOUNT_CARD_ADDED = "Discount_card_added"

    // Параметры и свойства
    private const val PARAM_DEEPLINK = "af_dp"
    const val PARAM_REGISTRATION_METHOD = "af_registration_method"
    /**
     * These three keys share the text af_content, so GTIN, QR content and discount card name go
     * under one parameter name.
     */
    const val PARAM_SCAN_GTIN = "af_content"
    const val PARAM_SCAN_QR = "af_content"
    const val PARAM_DISCOUNT_CARD_ADDED_NAME = "af_content"
    private const val PARAM_IS_FIRST_LAUNCH = "is_first_launch"

    // Остальные константы
    const val TAG = "AFUtils"

    fun init(application: RngApplication) {
        try {
            debugLog("Инициализация AppsFlyer SDK с ожиданием идентификатора пользователя")

            val appsFlyerLib = AppsFlyerLib.getInstance()
            val afDevKey = application.getString(R.string.apps_flyer_key)

            // Holds back SDK start until a customer user id arrives through
            // setCustomerIdAndLogSession in start().
            appsFlyerLib.waitForCustomerUserId(true)

            appsFlyerLib.init(
                afDevKey,
                object : AppsFlyerConversionListener {
                    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                        debugLog("Конверсия: ${data?.toString() ?: "<отсутствует>"}")
                        // Values are converted with toString so the stored map is String to
                        // String; a null payload stores null.
                        application.afConversionData = data?.mapValues { it.value.toString() }
                        // Called after both conversion and attribution callbacks, so Amplitude
                        // receives whichever data arrived last combined with the other.
                        updateUserProperties()
                    }

                    override fun onConversionDataFail(error: String?) {
                        errorLog("Ошибка получения конверсии: ${error ?: "<отсутствует>"}")
                    }

                    override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
                        debugLog("Атрибуция: ${attributionData?.toString() ?: "<отсутствует>"}")
                        application.afAttributionData = attributionData
                        updateUserProperties()
                    }

                    override fun onAttributionFailure(error: String?) {
                        errorLog("Ошибка получения атрибуции: ${error ?: "<отсутствует>"}")
                    }

                    private fun updateUserProperties() {
                        // Sends nothing until conversion data exists. Media source falls back to
                        // the attribution agency: conversion {campaign=c} with attribution
                        // {agency=a} sends a and c.
                        if (application.afConversionData != null) {
                            AmplitudeManager.updateAppsFlyerUserProperties(
                                application.afConversionData!!["media_source"] ?: application.afAttributionData?.get("agency"),
                                application.afConversionData!!["campaign"]
                            )
                        }
                    }
                },
                application.applicationContext
            )

            appsFlyerLib.start(application)

            // The debug switch comes from a boolean resource, so build variants can differ without
            // code changes.
            if (application.resources.getBoolean(R.bool.apps_flyer_debug_mode)) {
                appsFlyerLib.setDebugLog(true)
                appsFlyerLib.setLogLevel(AFLogger.LogLevel.VERBOSE)
            } else {
                appsFlyerLib.setLogLevel(AFLogger.LogLevel.NONE)
            }

            appsFlyerLib.enableLocationCollection(false)

        } catch (e: Exception) {
            errorLog("Ошибка инициализации AppsFlyer", throwable = e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun start(context: Context) {
        try {
            val userId = SessionManager.getCurrentUserId()
            // Only positive ids are sent: 42 becomes "42", while 0 or a negative id becomes null.
            val customerId = if (userId > 0) userId.toString() else null
            debugLog("Установка идентификатора AppsFlyer $customerId")
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(customerId, context)
        } catch (e: Exception) {
            errorLog("Ошибка установки идентификатора AppsFlyer", throwable = e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Has no try/catch, so exceptions from showWebView reach the caller.
     */
    fun handleConversionData(context: Context, data: Map<String, String>) {
        // toBoolean accepts only "true" in any case; a missing key or any other value counts as
        // false, so the deep link opens on first launch only.
        val isFirstLaunch = data[PARAM_IS_FIRST_LAUNCH]?.toBoolean() == true
        if (isFirstLaunch) {
            val deepLink = data[PARAM_DEEPLINK]
            if (deepLink != null) WebViewActivity.showWebView(context, deepLink, null, false)
        }
    }

    fun event(event: String, vararg params: Pair<String, *>) {
        try {
            // toMap keeps the last value for a repeated key, so two af_content pairs send only the
            // second.
            val map = params.toMap()
            // Uses RngApplication.localizedContext, so callers need no Context of their own.
            AppsFlyerLib.getInstance().logEvent(RngApplication.localizedContext, event, map)
            debugLog("Событие $event: $map")
        } catch (e: Exception) {
            errorLog("Ошибка отправки события AppsFlyer", throwable = e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

/** AppsFlyer 6.8 dropped its location collection and this switch with it: nothing is left to switch off. */
@Suppress("UNUSED_PARAMETER")
private fun AppsFlyerLib.enableLocationCollection(enabled: Boolean) = Unit
