/*
 * Sets up the shared Amplitude client at startup with an API key from string resources. It turns
 * on logging and foreground tracking, and the tracking call needs the context cast to Application.
 */
package com.dorretia.ratengoods.initializers

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.amplitude.api.Amplitude
import com.dorretia.ratengoods.R

class AmplitudeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Amplitude.getInstance()
            .initialize(context, context.resources.getString(R.string.amplitude_api_key))
            .enableLogging(true)
            .enableForegroundTracking(context as Application)
    }

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
