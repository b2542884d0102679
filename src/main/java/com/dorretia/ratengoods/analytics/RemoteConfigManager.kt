/*
 * Sets up Firebase Remote Config lazily: the returned Completable does nothing until it is
 * subscribed. It then applies the settings and activates the stored config, and it completes once
 * toSingle yields the activation result, which is discarded.
 */
package com.dorretia.ratengoods.analytics

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dorretia.ratengoods.tools.toSingle

import io.reactivex.Completable
import io.reactivex.Single

object RemoteConfigManager {

    /**
     * No options are set on the builder, so the library's default settings are used.
     */
    private val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
        .build()

    fun init(): Completable {
        return Single.fromCallable {
            FirebaseRemoteConfig.getInstance()
        }
            .flatMap {
                it.setConfigSettingsAsync(remoteConfigSettings)

                it.activate()
                    .toSingle()
            }
            .ignoreElement()
    }

}
