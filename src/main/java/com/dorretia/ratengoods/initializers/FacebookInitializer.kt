/*
 * Jetpack App Startup initializer whose create call runs FacebookSdk.sdkInitialize with the
 * supplied context. It lists no dependencies, so no other initializer must run first.
 */
package com.dorretia.ratengoods.initializers

import android.content.Context
import androidx.startup.Initializer
import com.facebook.FacebookSdk

class FacebookInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initializeSdk(context)
    }

    fun initializeSdk(context: Context) {
        FacebookSdk.sdkInitialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
