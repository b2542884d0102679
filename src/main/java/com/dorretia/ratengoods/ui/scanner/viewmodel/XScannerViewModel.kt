/*
 * Holds the scanner screen state that scanner fragments share: the current mode, sound, camera,
 * flash and shop as LiveData, plus plain fields for matching, list and pending codes. The
 * constructor restores sound and mode from "APP_PREFERENCES". When no cached answer exists yet, it
 * also probes ARCore and stores the result in "ONBOARDING_PREFERENCES". It loads a beep into a
 * SoundPool, which playSound uses and onCleared releases. triggerOnboarding reads a launch counter
 * and flags from the same onboarding preferences and shows at most one onboarding screen per call.
 */
package com.dorretia.ratengoods.ui.scanner.viewmodel

import android.app.Application
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.ar.core.ArCoreApk
import com.google.ar.core.exceptions.NotYetAvailableException
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.ui.scanner.engine.source.ICameraModel
import com.dorretia.ratengoods.ui.scanner.fragments.ArScannerFragment
import com.dorretia.ratengoods.ui.scanner.fragments.GalleryScannerOnboardingFragment
import com.dorretia.ratengoods.ui.scanner.fragments.GoScannerFragment
import com.dorretia.ratengoods.ui.scanner.fragments.ScannerArOnboardingFragment
import com.dorretia.ratengoods.ui.scanner.fragments.ScannerGoOnboardingFragment
import com.dorretia.ratengoods.ui.scanner.fragments.ScannerMainOnboardingFragment
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class XScannerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The mode is restored with valueOf on the stored constant name, so renaming or removing a
     * constant makes a previously saved name throw IllegalArgumentException in init.
     */
    enum class ScannerMode {
        MAIN,
        GO,
        AR,
        JOYS,
        MATCHING,
        CART
    }

    var matchingPosition = -1
    var matchingName: String? = null

    var joysScanType = 0
    var pendingAlcoCode: String? = null

    val mode: MutableLiveData<ScannerMode> = MutableLiveData()
    val sound: MutableLiveData<Boolean> = MutableLiveData()
    val camera: MutableLiveData<ICameraModel> = MutableLiveData()
    val flash: MutableLiveData<Boolean> = MutableLiveData()
    var listId: Long = 0

    /**
     * triggerOnboarding sets this to true on its first call, and nothing in this class resets it.
     * Later calls therefore return false at once unless some other code clears it.
     */
    var onboardingLock = false

    /**
     * A null sound value counts as off, just like false. It plays the loaded beep at full volume
     * on both channels, with priority 1, no loop and normal rate.
     */
    fun playSound() {
        if (sound.value == true)
            soundPool.play(soundLoadedId, 1f, 1f, 1, 0, 1f)
    }

    fun triggerOnboarding(fragment: Fragment, activity: FragmentActivity,
                          onDismissListener: (() -> Unit)?): Boolean {
        var onboardingStarted = false

        if (onboardingLock) return false
        onboardingLock = true

        val onboardingPrefs = RngApplication.application.getSharedPreferences(
                "ONBOARDING_PREFERENCES", MODE_PRIVATE)

        // apply updates the in-memory preferences at once, so the read below already sees the
        // incremented value. For example, a stored 0 becomes 1 and passes the counter check.
        onboardingPrefs.edit()
                .putInt("PREF_ONBOARDING_SCANNER_COUNTER",
                        onboardingPrefs.getInt("PREF_ONBOARDING_SCANNER_COUNTER", 0) +
                                1)
                .apply()

        val counted = onboardingPrefs.getInt("PREF_ONBOARDING_SCANNER_COUNTER", 0)

        if (counted >= 1)
            // The first true branch wins, in the order main, go, AR, gallery. Any onboarding that
            // is actually shown resets the counter to 0.
            when {
                !onboardingPrefs.getBoolean(ScannerMainOnboardingFragment.PREFERENCES_KEY, false) &&
                        mode.value == ScannerMode.MAIN -> {
                    onboardingStarted = ScannerMainOnboardingFragment()
                            .apply { this.onDismissListener = onDismissListener }
                            .showOnboarding(activity)

                    if (onboardingStarted) {
                        onboardingPrefs.edit()
                                .putInt(
                                        "PREF_ONBOARDING_SCANNER_COUNTER",
                                        0).apply()
                    }
                }
                // This branch runs only when the current mode is not GO. If showOnboarding reports
                // that nothing was shown while the GoScannerFragment is active, the Go onboarding
                // is marked as seen so it is not tried again.
                !onboardingPrefs.getBoolean(ScannerGoOnboardingFragment.PREFERENCES_KEY,
                        false) &&
                        mode.value != ScannerMode.GO -> {
                    onboardingStarted = ScannerGoOnboardingFragment()
                            .apply { this.onDismissListener = onDismissListener }
                            .showOnboarding(activity)

                    if (onboardingStarted) {
                        onboardingPrefs.edit()
                                .putInt(
                                        "PREF_ONBOARDING_SCANNER_COUNTER",
                                        0).apply()
                    } else if (fragment is GoScannerFragment) {
                        onboardingPrefs.edit()
                                .putBoolean(ScannerGoOnboardingFragment.PREFERENCES_KEY, true)
                                .apply()
                    }
                }
                // This branch needs the cached "ar_availability" flag. Until the ARCore probe in
                // init has stored it, the missing key reads as false and the branch is skipped.
                !onboardingPrefs.getBoolean(ScannerArOnboardingFragment.PREFERENCES_KEY,
                        false) &&
                        mode.value != ScannerMode.AR &&
                        onboardingPrefs.getBoolean("ar_availability",
                                false) -> {
                    onboardingStarted = ScannerArOnboardingFragment()
                            .apply { this.onDismissListener = onDismissListener }
                            .showOnboarding(activity)

                    if (onboardingStarted) {
                        onboardingPrefs.edit()
                                .putInt(
                                        "PREF_ONBOARDING_SCANNER_COUNTER",
                                        0).apply()
                    } else if (fragment is ArScannerFragment) {
                        onboardingPrefs.edit()
                                .putBoolean(ScannerArOnboardingFragment.PREFERENCES_KEY, true)
                                .apply()
                    }
                }
                !onboardingPrefs.getBoolean(
                        GalleryScannerOnboardingFragment.PREFERENCES_KEY,
                        false) -> {
                    val prefs = activity.getSharedPreferences(
                            "ONBOARDING_PREFERENCES", MODE_PRIVATE)

                    // When "onboarding_enabled" is absent, the default comes from the remote
                    // mobileConfig. If mobileConfig is null, the default is true.
                    val onboardingEnabled = prefs
                            .getBoolean("onboarding_enabled",
                                    activity.application.let {
                                        it as RngApplication
                                        // If remote configuration is not loaded, should be true (default value)
                                        it.mobileConfig
                                                ?: return@let true
                                        it.mobileConfig!!.isOnboardingEnabled
                                    })

                    if (onboardingEnabled) {
                        // Handler() binds to the calling thread's looper and runs the block after
                        // 1000 ms. If the activity has saved its state by then, the block returns
                        // without showing anything or resetting the counter.
                        Handler().postDelayed({
                            activity.let {
                                if (activity.supportFragmentManager.isStateSaved) {
                                    return@postDelayed
                                }

                                GalleryScannerOnboardingFragment()
                                        .apply { this.onDismissListener = onDismissListener }
                                        .showOnboarding(it)

                                onboardingPrefs.edit()
                                    .putInt(
                                            "PREF_ONBOARDING_SCANNER_COUNTER",
                                            0).apply()
                            }
                        }, 1000L)

                        // This is set before the delayed block runs, so the method returns true
                        // even if the show is later skipped.
                        onboardingStarted = true
                    }
                }
            }

        return onboardingStarted
    }

    val shopId = MutableLiveData<Long>()

    private val soundPool: SoundPool
    private val soundLoadedId: Int

    init {
        val config = application.getSharedPreferences("APP_PREFERENCES",
                Context.MODE_PRIVATE)
        sound.value = config.getBoolean(S_SOUND, true)

        // When no mode is stored, the default is GO if the preview flag is on and MAIN otherwise.
        // For example, a missing key with PREVIEW_ENABLED true yields GO.
        mode.value = ScannerMode.valueOf(config.getString(S_MODE,
                (if (config.getBoolean(S_PREVIEW, false))
                    ScannerMode.GO else ScannerMode.MAIN).toString()) ?: ScannerMode.MAIN.toString())

        // Retry until ARCore gives a definite availability answer
        if (!application.getSharedPreferences("ONBOARDING_PREFERENCES", MODE_PRIVATE)
                    .contains("ar_availability"))
            // A transient availability answer throws, and retryWhen resubscribes after each 200 ms
            // timer. This repeats until ARCore returns a definite answer, whose isSupported value
            // is then cached. The timer runs on RxJava's computation scheduler by default, so
            // retries and the final write happen there.
            Single.fromCallable {
                val availability = ArCoreApk.getInstance().checkAvailability(application)
                if (availability.isTransient) {
                    throw NotYetAvailableException()
                }
                availability
            }.retryWhen { errors -> errors.flatMap { Flowable.timer(200L, TimeUnit.MILLISECONDS) } }
                    .subscribe {
                        application.getSharedPreferences("ONBOARDING_PREFERENCES", MODE_PRIVATE)
                                .edit()
                                .putBoolean("ar_availability", it.isSupported)
                                .apply()
                    }

        // The pool allows one stream at a time on the notification audio stream, so a new beep can
        // take over the stream of one still playing.
        soundPool = SoundPool(1, AudioManager.STREAM_NOTIFICATION, 100)
        soundLoadedId = soundPool.load(application, R.raw.barcode_beep_cut, 1)
    }

    override fun onCleared() {
        // After release, the pool can no longer play, so playSound must not be called once the
        // ViewModel is cleared.
        soundPool.release()
        super.onCleared()
    }

    companion object {
        /**
         * These three keys belong to "APP_PREFERENCES" and are read in init.
         */
        const val S_MODE = "SCANNER_MODE"
        const val S_PREVIEW = "PREVIEW_ENABLED"
        const val S_SOUND = "SOUND_ENABLED"

        /**
         * The amount and its TimeUnit are kept together as one pair, meaning 300 milliseconds.
         */
        val THROTTLE_TIMEOUT: Pair<Long, TimeUnit> = 300L to TimeUnit.MILLISECONDS
    }
}
