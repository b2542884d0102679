/*
 * Rewrites every request with auth, device, locale and optional location headers, then checks the
 * response for a rate-delta header and shows a message for it. Device fields are computed once in
 * the constructor and reused for every request, while the token, GAID and location are read again
 * on each request. The client id is kept in shared preferences, so it stays the same across
 * launches and matches the one GlideUrlFactory sends.
 */
package com.dorretia.ratengoods.network;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.RngApplication;
import com.dorretia.ratengoods.managers.AppMessagesManager;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.managers.UserLocationManager;
import com.dorretia.ratengoods.tools.utils.Utils;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Добавляет некоторые нужные headers во все запросы
 */
public class Interceptor implements okhttp3.Interceptor {

    private String mClientId;
    private String mLocale;
    private String mXos;
    private String mXosnumber;
    private String mTimezone;

    public Interceptor() {
        mClientId = getClientId();
        mLocale = getLocale();
        // X-Os embeds the app version code, so version 57 gives "android[57]"; Locale.ENGLISH
        // keeps the digits ASCII.
        mXos = String.format(Locale.ENGLISH, "android[%d]", getAppVersion());
        mXosnumber = String.format(Locale.ENGLISH, "%d", android.os.Build.VERSION.SDK_INT);
        // Raw offset in minutes, without daylight saving; for example +3 hours is 10800000 ms,
        // giving "180".
        mTimezone = String.valueOf(TimeZone.getDefault().getRawOffset()/60000);
    }

    private static int getAppVersion() {
        // Stays 0 if the package info cannot be found.
        int versionNumber = 0;
        try {
            final Application app = RngApplication.getApplication();
            versionNumber = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionNumber;
    }

    private static String getLocale() {
        Configuration conf = RngApplication.getLocalizedContext().getResources().getConfiguration();
        // Before Android N, or without a configuration, the single locale field is used; from N
        // on, the first entry of the locale list is used. Only the language code is returned, such
        // as "ru".
        String langID = Build.VERSION.SDK_INT < Build.VERSION_CODES.N || conf == null ?
                conf != null ? conf.locale.getLanguage() : Locale.getDefault().getLanguage() :
                conf.getLocales().get(0).getLanguage();
        return langID;
    }

    @NonNull
    static String getClientId() {
        // Creates and saves a random UUID on the first call, and later calls return the saved one.
        // Package-private so that GlideUrlFactory can use it.
        SharedPreferences preferences = RngApplication.getApplication()
                .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
        String uid = preferences.getString("UUID", null);
        if (uid == null) {
            uid = String.valueOf(UUID.randomUUID());
            preferences.edit().putString("UUID", uid).apply();
        }
        return uid;
    }

    @Nullable
    private static String getGaid() {
        // GAID читается из приватных префов, null если не сохранён
        return RngApplication.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getString("PREF_KEY_GAID", null);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request originalRequest = chain.request();
        final Request.Builder builder = originalRequest.newBuilder();

        addBearerHeader(builder);
        // Location is added only for the three endpoints matched by isLocationHeaderNeeded.
        addXLocHeader(builder, isLocationHeaderNeeded(originalRequest));

        builder.addHeader("X-Client-ID", mClientId)
                .addHeader("X-Locale", mLocale)
                .addHeader("X-Model", Build.MODEL)
                .addHeader("X-Os", mXos)
                .addHeader("X-OS-Number", mXosnumber)
                .addHeader("X-Timezone", mTimezone)
                .addHeader("X-Brand", Build.MANUFACTURER);

        // пробуем через prefs
        final String gaid = getGaid();
        // The GAID header is skipped when no value was saved or the saved value is empty.
        if (gaid != null && !gaid.isEmpty()) {
            builder.addHeader("X-GAID", gaid);
        } else {
            Log.d(getClass().getSimpleName(), "X-GAID: не получен");
        }

        final Request request = builder.build();
        final Response response = chain.proceed(request);

        final Headers headers = response.headers();
        // Header names are matched case-insensitively, and each rate-delta header triggers its own
        // message.
        for(int i = 0, count = headers.size(); i<count; ++i) {
            String name = headers.name(i);
            if(name.equalsIgnoreCase("rate-delta")) {
                final int delta = Utils.parseInt(headers.value(i));
                // The message is shown only to authorized users; a positive delta gets a plus
                // sign, so 5 becomes "+5", while -3 stays "-3" and 0 shows as "0".
                if(SessionManager.isUserAuthorized()){
                    AppMessagesManager.showAppMessage(
                            String.format(RngApplication.getLocalizedContext()
                                            .getString(R.string.notification_rate_delta),
                                    (delta > 0 ? "+" : "") + String.valueOf(delta)));
                }
            }
        }
        return response;
    }

    private void addBearerHeader(Request.Builder builder) {
        final String token = SessionManager.getToken();
        builder.addHeader("Authorization", "Bearer " + token);
    }

    private void addXLocHeader(Request.Builder builder, boolean addHeader) {
        if(addHeader) {
            final Location location = UserLocationManager.INSTANCE.getModifiedLocation();
            if (location != null) {
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                // Seven decimals, separated by a semicolon, for example "55.7558260;37.6173000";
                // no header is added when the location is null.
                builder.addHeader("X-Loc", String.format(Locale.ENGLISH, "%.7f;%.7f", lat, lng));
            }
        }
    }

    /**
     * Returns true for the push token path, for a POST to the price path, or for the GTIN
     * transition path with from_scan=1. Paths are compared exactly, so a path without the trailing
     * slash does not match.
     */
    private boolean isLocationHeaderNeeded(Request request) {
        final String path = request.url().encodedPath();
        final String scanState = request.url().queryParameter("from_scan");
        final String method = request.method();
        final boolean isPushToken = path.equals("/mobile/api/user/push_token/");
        final boolean isPricePost = path.equals("/api/v0.10/price/") && (method != null && method.equals("POST"));
        final boolean isGtinScan = path.equals("/api/v0.10/transition/product/gtin/") && (scanState != null && scanState.equals("1"));
        return isPushToken || isPricePost || isGtinScan;
    }
}
