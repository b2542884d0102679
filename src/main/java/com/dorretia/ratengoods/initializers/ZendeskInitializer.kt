/*
 * Logs a debug message, then initializes the Zendesk singleton with a URL, app id and client id
 * read from string resources. No other initializer has to run first.
 */
package com.dorretia.ratengoods.initializers

import android.content.Context

import androidx.startup.Initializer

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.debugLog

import zendesk.core.Zendesk

class ZendeskInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        debugLog(this, "Initializing Zendesk")

        Zendesk.INSTANCE.init(
            context,
            context.getString(R.string.zendesk_url),
            context.getString(R.string.zendesk_app_id),
            context.getString(R.string.zendesk_client_id)
        )
    }

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
