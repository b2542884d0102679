/*
 * Initializes the VK SDK from the startup context and needs no other initializer to run first.
 */
package com.dorretia.ratengoods.initializers

import android.content.Context

import androidx.startup.Initializer

import com.vk.api.sdk.VK

class VKInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        VK.initialize(context)
    }

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
