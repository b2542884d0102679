/*
 * Adds the app's standard headers to each outgoing OkHttp request and checks each response for a
 * rating change to announce. Client id, locale, OS tags and timezone are computed once when the
 * interceptor is built and reused on every request. The token, location and GAID are read fresh on
 * each call. After the request proceeds, any "rate-delta" response header becomes a localized
 * in-app message for authorized users, and the response is returned unchanged.
 */
package com.dorretia.ratengoods.network

import android.content.pm.PackageManager
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.managers.AppMessagesManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.managers.UserLocationManager
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    /**
     * These values are read once, when the interceptor is constructed, and sent unchanged on every
     * later request.
     */
    private val mClientId: String = getClientId()
    private val mLocale: String = locale
    /**
     * Produces text such as "android[412]" for version code 412; Locale.ENGLISH keeps the digits
     * ASCII whatever the device locale is.
     */
    private val mXos: String = String.format(Locale.ENGLISH, "android[%d]", appVersion)
    private val mXosnumber: String = String.format(Locale.ENGLISH,"%d", Build.VERSION.SDK_INT)
    /**
     * rawOffset is in milliseconds and excludes daylight saving, so dividing by 60000 gives
     * minutes: UTC+3 gives 10800000 / 60000 = 180, and UTC-5 gives -300.
     */
    private val mTimezone: String = (TimeZone.getDefault().rawOffset / 60000).toString()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        addBearerHeader(builder)
        // Location is requested on every call, so X-Loc is present whenever a location is
        // available.
        addXLocHeader(builder, true)
        builder.addHeader("X-Client-ID", mClientId)
            .addHeader("X-Locale", mLocale)
            .addHeader("X-Model", Build.MODEL)
            .addHeader("X-Os", mXos)
            .addHeader("X-OS-Number", mXosnumber)
            .addHeader("X-Timezone", mTimezone)
            .addHeader("X-Brand", Build.MANUFACTURER)

        // GAID is read from preferences on each request; when it is absent or empty the header is
        // skipped and only a debug line is logged.
        val gaid = gaid
        if (gaid == null || gaid.isEmpty())
            debugLog("X-GAID: не получен")
        else
            builder.addHeader("X-GAID", gaid)

        val response = chain.proceed(builder.build())

        val headers = response.headers
        // Headers are scanned by index with a case-insensitive name match, so each "rate-delta"
        // occurrence produces its own message.
        for (i in 0 until headers.size) {
            if (headers.name(i).equals("rate-delta", ignoreCase = true)) {
                //показываем сообщение с дельтой
                val delta = Utils.parseInt(headers.value(i))
                if (SessionManager.isUserAuthorized()) {
                    // A positive delta gets an explicit plus sign, so 5 shows as "+5", -3 as "-3"
                    // and 0 as "0".
                    val notificationRateDelta = String.format(
                            RngApplication.getLocalizedContext()!!.getString(R.string.notification_rate_delta),
                            (if (delta > 0) "+" else "") + delta)
                    AppMessagesManager.showAppMessage(notificationRateDelta)
                }
            }
        }
        return response
    }

    private fun addBearerHeader(requestBuilder: Request.Builder) {
        requestBuilder.addHeader("Authorization", "Bearer " + SessionManager.getToken())
    }

    /**
     * Adds "lat;lon" with seven decimals, so 55.7558, 37.6173 becomes "55.7558000;37.6173000";
     * Locale.ENGLISH forces a dot as the decimal separator so it cannot be confused with the
     * semicolon. Nothing is added when no location is known.
     */
    private fun addXLocHeader(requestBuilder: Request.Builder, isLocationHeaderNeeded: Boolean) {
        if (isLocationHeaderNeeded) {
            val location = UserLocationManager.getModifiedLocation()
            location?.let {
                val lat = it.latitude
                val lon = it.longitude
                requestBuilder.addHeader("X-Loc", String.format(Locale.ENGLISH,"%.7f;%.7f", lat, lon))
            }
        }
    }

    companion object {
        /**
         * Falls back to 0 when the package lookup throws NameNotFoundException.
         */
        private val appVersion: Int
            get() {
                var version = 0
                try {
                    val applicationContext = RngApplication.getApplication()
                    val packageInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
                    version = packageInfo.versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                }

                return version
            }

        private val locale: String
            get() {
                var locale: String
                val conf = RngApplication.getLocalizedContext()!!.resources.configuration
                // On Android N and later the first entry of the configuration's locale list is
                // used; earlier versions read the single locale field, with the JVM default locale
                // as the last fallback.
                locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && conf != null) {
                    conf.locales.get(0).language
                } else conf?.locale?.language ?: Locale.getDefault().language
                return locale
            }

        /**
         * Returns the stored client UUID, generating and storing a new one if absent
         * @return - clientId value in string format
         */
        fun getClientId(): String {
            return if (PrefManager.clientId == null) {
                val generatedUUID = UUID.randomUUID().toString()
                PrefManager.clientId = generatedUUID
                // Each newly generated id is also reported to Crashlytics as a non-fatal exception
                // carrying the id.
                FirebaseCrashlytics.getInstance().recordException(Exception("New client id has been generated: " +
                        PrefManager.clientId))
                generatedUUID
            } else PrefManager.clientId ?: ""
        }

        private val gaid: String?
            get() = PrefManager.gaid
    }

    /**
     * Returns true for the push-token path, for POST to the price path, or for the GTIN transition
     * path with from_scan=1; && binds tighter than ||, so each method or query check applies only
     * to its own path.
     */
    private fun isLocationHeaderNeeded(req: Request): Boolean {
        val path = req.url.encodedPath
        val fromScan = req.url.queryParameter("from_scan")
        val method = req.method
        return path == "/mobile/api/user/push_token/" || path == "/api/v0.10/price/" && method == "POST" || path == "/api/v0.10/transition/product/gtin/" && fromScan == "1"
    }
}
