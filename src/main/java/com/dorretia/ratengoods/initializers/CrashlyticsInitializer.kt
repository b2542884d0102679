/*
 * Initializes the default FirebaseApp and then enables Crashlytics collection. The order matters
 * because FirebaseCrashlytics.getInstance reads the default app, which must already exist.
 */
package com.dorretia.ratengoods.initializers

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        FirebaseApp.initializeApp(context)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
