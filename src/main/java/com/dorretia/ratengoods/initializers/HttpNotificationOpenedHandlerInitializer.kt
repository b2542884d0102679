/*
 * Constructs one HttpNotificationOpenedHandler from the startup context and keeps no reference to
 * it. With no dependencies it can run before OneSignalInitializer, which lists it as a
 * prerequisite.
 */
package com.dorretia.ratengoods.initializers

import android.content.Context

import androidx.startup.Initializer

import com.dorretia.ratengoods.tools.components.HttpNotificationOpenedHandler

class HttpNotificationOpenedHandlerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        HttpNotificationOpenedHandler(context)
    }

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
