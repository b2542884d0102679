/*
 * Runs AFUtils.init during androidx.startup with no dependencies; the cast throws
 * ClassCastException unless the given context is an RngApplication.
 */
package com.dorretia.ratengoods.initializers

import android.content.Context

import androidx.startup.Initializer

import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AFUtils

class AFUtilsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AFUtils.init(context as RngApplication)
    }

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
