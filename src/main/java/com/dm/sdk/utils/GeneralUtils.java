/*
 * Static helpers for the resources' locale, the default language and the connectivity check. The
 * constructor throws, so even a reflective instantiation fails.
 */
package com.dm.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class GeneralUtils {

    private GeneralUtils() {
        throw new AssertionError("Not allowed constructor call");
    }

    /**
     * Puts the given language ("ru", "en") on the context's resources.
     */
    @SuppressWarnings("deprecation")
    public static void setApplicationLanguage(@NonNull Context context, @NonNull String language) {
        // Only the language is set and the country is left empty. For example, "ru" gives a Locale
        // whose getLanguage() is "ru".
        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        // The configuration is copied so the live one is changed only through updateConfiguration
        // below.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // This changes only the Resources of the given context. It does not persist, so it has to
        // be applied again wherever a fresh Resources is used.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @SuppressWarnings("deprecation")
    public static boolean isOnline(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as offline. Only a network
        // that is already connected counts as online.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The device's language, the one used until the widget chooses another.
     */
    public static String getDefaultLanguage() {
        // This is the language code of the default locale, for example "en".
        return Locale.getDefault().getLanguage();
    }
}
