/*
 * Starts the OneSignal SDK with the startup context, sets its app id and routes opened
 * notifications to a new HttpNotificationOpenedHandler.
 */
package com.dorretia.ratengoods.initializers

import android.content.Context

import androidx.startup.Initializer

import com.dorretia.ratengoods.tools.components.HttpNotificationOpenedHandler
import com.onesignal.OneSignal

class OneSignalInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        OneSignal.initWithContext(context)
        OneSignal.setAppId("ONESIGNAL_APP_ID")
        OneSignal.setNotificationOpenedHandler(HttpNotificationOpenedHandler(context))
    }

    /**
     * Listing this class makes androidx.startup run HttpNotificationOpenedHandlerInitializer
     * before this create.
     */
    override fun dependencies() =
        mutableListOf<Class<out Initializer<*>>>(HttpNotificationOpenedHandlerInitializer::class.java)
}
