package com.dorretia.ratengoods.tools.context

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import com.dorretia.ratengoods.tools.Consts
import java.util.Locale

/**
 * A context in the app language chosen in the settings (PREF_LOCALE: "ru", "en", or empty for the
 * system's language).
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        /**
         * The preference is read from the given context, since the application may not be created
         * yet (RngApplication.attachBaseContext).
         */
        @JvmStatic
        fun wrap(context: Context): Context {
            val language = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getString(Consts.PREF_KEY_LOCALE, "")
            if (language.isNullOrEmpty()) return context
            val locale = Locale(language)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
