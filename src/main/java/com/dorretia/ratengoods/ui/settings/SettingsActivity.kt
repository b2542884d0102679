/*
 * Builds the settings screen. onCreate inflates the layout, shows the user id and app version, and
 * wires the click handlers. onResume shows or hides sections by authorization and reloads every
 * toggle from stored preferences. Each programmatic load of a switch first removes its listener
 * and then reattaches it, so restoring a stored value triggers no writes or analytics. The four
 * push switches share one handler that keeps the sub-switches tied to the main push switch, and
 * two hidden tap counters open developer features on every 15th tap.
 */
package com.dorretia.ratengoods.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton

import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonParser
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ASettingsBinding
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.managers.NotificationsManager
import com.dorretia.ratengoods.managers.OneSignalManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.receipt.FtsManagementActivity
import com.dorretia.ratengoods.receipt.FtsRegistrationActivity
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.chat.settings.ChatSettingsActivity

import io.reactivex.disposables.Disposable

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class SettingsActivity : RngActivity() {

    /**
     * Alias for the PrefManager object; the code below uses both names for the same store.
     */
    private val localStorage = PrefManager

    /**
     * Lazy, so inflation waits until first use in onCreate, when the activity window and its
     * inflater exist. The view is inflated against contextContainer but not attached (false), and
     * setContentView attaches the root afterwards.
     */
    private val binding: ASettingsBinding by lazy {
        ASettingsBinding.inflate(layoutInflater, contextContainer, false)
    }

    private var socialSummaryDisposable: Disposable? = null
    private var mAuthInProcess: Boolean = false
    private var mVKLinked = false
    private var mFacebookLinked = false
    /**
     * Taps on the version label; never reset, so the developer toggle fires at 15, 30, 45 and so
     * on.
     */
    private var counter: Int = 0
    /**
     * Taps on the profile id block; never reset, counted the same way as counter.
     */
    private var profileIdClicks: Int = 0
    override val rootCategory: Int? = R.id.nav_settings

    override val amplitudeScreenName: String = "Настройки"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        setTitle(R.string.title_activity_settings)

        // The "%s" format turns the id into text, so a null id would appear as the word "null".
        binding.profileId.text = String.format("%s", SessionManager.getCurrentUserId())

        if ("ProductionNormalGoogle".contains("Stage", true)) {
            binding.settingsServerLabel.text = RngApplication.backendUrlBase
            binding.settingsServer.visibility = View.VISIBLE
        }

        // Reads this app's own package info. NameNotFoundException is the checked exception
        // declared by getPackageInfo, and on it the label falls back to a string resource.
        try {
            val packageInfo = RngApplication.getApplication().packageManager
                .getPackageInfo(RngApplication.getApplication().packageName, 0)
            binding.settingsVersion.text = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            binding.settingsVersion.text = getString(R.string.debug_unknown_version)
        }

        // Каждое 15-е нажатие на версию переключает дамп тел запросов
        binding.settingsVersion.setOnClickListener {
            // The pre-increment runs before the modulo, so taps 1 to 14 do nothing, tap 15
            // toggles, and tap 30 toggles back.
            if (++counter % 15 == 0) {
                val sharedPreferences =
                    getSharedPreferences("SHARED_PREFS_DEVELOPER", Context.MODE_PRIVATE)
                // The stored flag defaults to false, so the first toggle on a fresh install turns
                // dumps on.
                val newState = !sharedPreferences.getBoolean(
                    "PREF_KEY_RETROFIT_DUMP_BODY",
                    false
                )
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // restartServices on the next line already sees the new value if it reads this
                // same preference file.
                sharedPreferences.edit()
                    .putBoolean("PREF_KEY_RETROFIT_DUMP_BODY", newState).apply()
                SettingsUrlsActivity.restartServices()
                showToast(
                    "Дампы сообщений " + if (newState) {
                        "включены"
                    } else {
                        "выключены"
                    }
                )
            }
        }

        // Called after setContentView, because every handler captures views from binding.
        setListeners()
    }

    override fun shouldSendScreenEvent() = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar up arrow behaves like the back key; returning true marks the item as
        // handled.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from any child settings screen logs the screen
        // view again.
        AnalyticsUtils.screenView("Настройки")
    }

    override fun onResume() {
        super.onResume()
        // syncState is the only place the push listeners are attached, so with no user loaded the
        // push switches keep their layout state and react to no taps.
        if (SessionManager.getUser() != null) {
            syncState()
        }
        // Rechecked on each resume, so logging in or out on another screen is reflected on return.
        // settingsInfo uses the opposite condition to every other section here.
        binding.settingsSocial.visibility =
            if (SessionManager.isUserAuthorized()) View.VISIBLE else View.GONE
        binding.settingsNotifications.visibility =
            if (SessionManager.isUserAuthorized()) View.VISIBLE else View.GONE
        binding.settingsCurrencies.visibility =
            if (SessionManager.isUserAuthorized()) View.VISIBLE else View.GONE
        binding.settingsInfo.visibility =
            if (!SessionManager.isUserAuthorized()) View.VISIBLE else View.GONE
        binding.settingsChat.visibility =
            if (SessionManager.isUserAuthorized()) View.VISIBLE else View.GONE
        binding.settingsProfile.visibility =
            if (SessionManager.isUserAuthorized()) View.VISIBLE else View.GONE
        binding.settingsLogout.visibility =
            if (SessionManager.isUserAuthorized()) View.VISIBLE else View.GONE

        val onboardingPreferences =
            getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE)
        val app = application as RngApplication
        val mobileConfig = app.mobileConfig
        // The listener is removed before isChecked is set, so restoring the value does not write
        // it back. With no stored value, the switch follows the mobile config, and it is on when
        // no config is loaded.
        binding.settingsOnboardingSwitch.setOnCheckedChangeListener(null)
        binding.settingsOnboardingSwitch.isChecked = onboardingPreferences.getBoolean(
            "onboarding_enabled",
            mobileConfig?.isOnboardingEnabled ?: true
        )
        // The key is written only when the user flips the switch; until then the remote config
        // keeps deciding the default.
        binding.settingsOnboardingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onboardingPreferences.edit()
                .putBoolean("onboarding_enabled", isChecked).apply()
        }

        binding.settingsLinkPreviewSwitch.setOnCheckedChangeListener(null)
        // Same detach, set and reattach order as the onboarding switch, backed by
        // PrefManager.prevLinkEnabled.
        binding.settingsLinkPreviewSwitch.isChecked = PrefManager.prevLinkEnabled
        binding.settingsLinkPreviewSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            PrefManager.prevLinkEnabled = isChecked
        }

        // The binding field is nullable, so the view may be missing from some layout variants; in
        // that case this block is skipped.
        binding.settingsAlternativeNavigation?.run {
            setOnCheckedChangeListener(null)
            isChecked = localStorage.bottomNavigationEnabled
            // The preference is saved before the restart. CLEAR_TASK with NEW_TASK discards the
            // whole back stack, including this activity, so the main screen is rebuilt with the
            // chosen navigation.
            setOnCheckedChangeListener { _, isChecked ->
                localStorage.bottomNavigationEnabled = isChecked
                val intent = Intent(this@SettingsActivity, XMainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                // The event property value is chosen from isChecked, so one event name covers both
                // navigation styles.
                val properties =
                    JSONObject()
                try {
                    properties.put(
                        "тип",
                        if (isChecked) "Таб-бар" else "Боковое меню"
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                AmplitudeManager.logEvent(
                    "Тип интерфейса",
                    "Настройки",
                    properties,
                    null
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(R.id.settings_social_vk_switch)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each row opens its own screen. All rows except theme and server log an analytics event
     * first, under the same "Настройки" category.
     */
    private fun setListeners() {
        binding.settingsLocale.setSingleClickListener {
            AnalyticsUtils.logEvent(
                "Настройки",
                "Язык приложения",
                null
            )
            val intent = Intent(this, SettingsLocaleActivity::class.java)
            startActivity(intent)
        }
        binding.settingsTheme.setSingleClickListener {
            val intent = Intent(this, SettingsThemeActivity::class.java)
            startActivity(intent)
        }
        binding.settingsCurrencies.setSingleClickListener {
            AnalyticsUtils.logEvent(
                "Настройки",
                "Выбор валюты",
                null
            )
            val intent = Intent(this, SettingsCurrencyActivity::class.java)
            startActivity(intent)
        }
        binding.settingsAbout.setSingleClickListener {
            AnalyticsUtils.logEvent(
                "Настройки",
                "Оферта",
                null
            )
            val intent = Intent(this, SettingsAboutActivity::class.java)
            startActivity(intent)
        }
        // This row is hidden in onResume for users who are not authorized, so logout is reachable
        // only when signed in.
        binding.settingsLogout.setSingleClickListener {
            AnalyticsUtils.logEvent(
                "Настройки",
                "Выйти из профиля",
                null
            )
            SessionManager.logoutWithRestart(false)
        }
        binding.settingsServer.setSingleClickListener {
            val intent = Intent(this, SettingsUrlsActivity::class.java)
            startActivity(intent)
        }
        binding.settingsFtsAccount.setSingleClickListener {
            AnalyticsUtils.logEvent(
                "Настройки",
                "Аккаунт ФНС",
                null
            )
            // The target screen is chosen at tap time. An existing FTS token opens the management
            // screen and a missing one opens registration.
            startActivity(
                Intent(
                    this, if (FtsManager.hasFtsToken)
                        FtsManagementActivity::class.java
                    else
                        FtsRegistrationActivity::class.java
                )
            )
        }
        binding.settingsProfile.setSingleClickListener {
            AnalyticsUtils.logEvent(
                "Настройки",
                "Настройки профиля",
                null
            )
            val intent = Intent(this, SettingsProfileActivity::class.java)
            startActivity(intent)
        }
        binding.settingsChat.setSingleClickListener {
            AnalyticsUtils.logEvent(
                "Настройки",
                "Настройки чата",
                null
            )
            startActivity(ChatSettingsActivity.getStartIntent(this))
        }
        binding.profileIdLayout.setSingleClickListener {
            // Every 15th tap opens the same URL settings screen as the server row, whether or not
            // that row is visible.
            if (++profileIdClicks % 15 == 0) {
                val intent = Intent(this, SettingsUrlsActivity::class.java)
                startActivity(intent)
            }
        }
        // Returning true consumes the long press, so Android does not also deliver a click that
        // would count toward profileIdClicks.
        binding.profileIdLayout.setOnLongClickListener {
            val clipboardProfileId =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardProfileId.setPrimaryClip(
                ClipData.newPlainText(
                    "ID",
                    binding.profileId.text.toString()
                )
            )
            val snackbar = Snackbar.make(
                binding.profileId,
                R.string.profile_id_copy_message,
                Snackbar.LENGTH_LONG
            )
            // With bottom navigation on, the snackbar is anchored above it so the bar does not
            // cover it.
            if (isBottomNavigationEnabled) {
                snackbar.anchorView = snackbarAnchor
            }
            snackbar.show()
            true
        }
        // Copies the shown version text, which is the fallback string if the version lookup
        // failed. The snackbar uses the profileId view only to find a parent to attach to.
        binding.settingsVersionLayout.setOnLongClickListener {
            val clipboardProfileId =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardProfileId.setPrimaryClip(
                ClipData.newPlainText(
                    "Build version",
                    binding.settingsVersion.text.toString()
                )
            )
            val snackbar = Snackbar.make(
                binding.profileId,
                R.string.build_version_copy_message,
                Snackbar.LENGTH_LONG
            )
            if (isBottomNavigationEnabled) {
                snackbar.anchorView = snackbarAnchor
            }
            snackbar.show()
            true
        }
    }

    /**
     * when compares the view against each binding switch; views use identity equality, so exactly
     * one branch matches a given switch.
     */
    private fun onPushCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (button) {
            binding.settingsPushEnabledSwitch -> {
                AnalyticsUtils.logEvent(
                    "Настройки",
                    if (isChecked) "Уведомление вкл" else "Уведомления выкл",
                    null
                )
                PrefManager.settingsShow = isChecked

                // The sub-switches still have this handler attached, so each one that was on runs
                // its own branch: it logs an off event, writes false and, on Android 8.0+,
                // rebuilds the channel again. Turning the main switch off with sound and vibration
                // on therefore rebuilds the channel three times.
                if (!isChecked) {
                    // Если общие пуши отключены, то остальные отключаем вместе с ним
                    binding.settingsPushVibrateSwitch.isChecked = false
                    binding.settingsPushSoundSwitch.isChecked = false
                    binding.settingsPushServiceHintsEnabledSwitch.isChecked = false
                }

                // The sub-switches stay editable only while the main push switch is on, which
                // matches the state syncState sets on load.
                binding.settingsPushVibrateSwitch.isEnabled = isChecked
                binding.settingsPushSoundSwitch.isEnabled = isChecked
                binding.settingsPushServiceHintsEnabledSwitch.isEnabled = isChecked

                // On Android 8.0+ an app cannot change a channel's sound or vibration after
                // creating it, so the channel is rebuilt to apply the new settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationsManager.recreateChannel(this)
                }
            }
            binding.settingsPushServiceHintsEnabledSwitch -> {
                AnalyticsUtils.logEvent(
                    "Настройки",
                    if (isChecked) "Получать советы по приложению вкл" else "Получать советы по приложению выкл",
                    null
                )
                PrefManager.settingsHintsEnabled = isChecked
                // Hints affect only OneSignal tags, not the local channel, so no channel rebuild
                // happens here.
                OneSignalManager.updateOneSignalTags()
            }
            binding.settingsPushVibrateSwitch -> {
                AnalyticsUtils.logEvent(
                    "Настройки",
                    if (isChecked) "Включить вибрацию" else "Выключить вибрацию",
                    null
                )
                PrefManager.settingsVibrate = isChecked
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationsManager.recreateChannel(this)
                }
            }
            binding.settingsPushSoundSwitch -> {
                AnalyticsUtils.logEvent(
                    "Настройки",
                    if (isChecked) "Включить звук" else "Выключить звук",
                    null
                )
                PrefManager.settingsSounds = isChecked
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationsManager.recreateChannel(this)
                }
            }
        }
    }

    /**
     * All four listeners are removed before any value is set. Otherwise loading stored values
     * would run onPushCheckedChanged, logging events, rewriting preferences and rebuilding the
     * channel. Enabled states come from the main switch after it is loaded, and the listeners are
     * reattached last.
     */
    private fun syncState() {
        binding.settingsPushEnabledSwitch.setOnCheckedChangeListener(null)
        binding.settingsPushVibrateSwitch.setOnCheckedChangeListener(null)
        binding.settingsPushSoundSwitch.setOnCheckedChangeListener(null)
        binding.settingsPushServiceHintsEnabledSwitch.setOnCheckedChangeListener(null)

        // Values come from NotificationsSettings, while the handler writes through PrefManager;
        // both must refer to the same stored values for the screen to stay consistent.
        binding.settingsPushEnabledSwitch.isChecked = NotificationsSettings.isShowNotification()
        binding.settingsPushVibrateSwitch.isChecked = NotificationsSettings.isPlayVibrate()
        binding.settingsPushSoundSwitch.isChecked = NotificationsSettings.isPlaySound()
        binding.settingsPushServiceHintsEnabledSwitch.isChecked = NotificationsSettings.isServiceHintsEnabled()

        binding.settingsPushVibrateSwitch.isEnabled = binding.settingsPushEnabledSwitch.isChecked
        binding.settingsPushSoundSwitch.isEnabled = binding.settingsPushEnabledSwitch.isChecked
        binding.settingsPushServiceHintsEnabledSwitch.isEnabled = binding.settingsPushEnabledSwitch.isChecked

        binding.settingsPushEnabledSwitch.setOnCheckedChangeListener(::onPushCheckedChanged)
        binding.settingsPushVibrateSwitch.setOnCheckedChangeListener(::onPushCheckedChanged)
        binding.settingsPushSoundSwitch.setOnCheckedChangeListener(::onPushCheckedChanged)
        binding.settingsPushServiceHintsEnabledSwitch.setOnCheckedChangeListener(::onPushCheckedChanged)
    }

    private fun handleRetrofitError(e: HttpException) {
        val response = e.response()
        if (response?.code() == 400) {
            if (response.errorBody() != null && response.errorBody()?.contentLength() ?: -1L > 0) {
                try {
                    val jsonParser = JsonParser()
                    val errorJson = jsonParser.parse(response.errorBody()?.string())

                    showToast(errorJson.asJsonObject["detail"].asString)

                } catch (ignored: IOException) {
                    ignored.printStackTrace()
                }

            }
        } else {
            e.printStackTrace() //для всех остальных ошибок пишем в лог
        }
    }
}
