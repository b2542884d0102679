/*
 * Keeps the app's settings in two private SharedPreferences files, one for cookies and one for
 * general preferences, which are opened from the application context when the object is first
 * used. Each setting is a property delegated to a small typed delegate class. The delegate reads
 * its key with its default on every get and writes with apply on every set, so no value is held in
 * memory. logout wipes both files and then writes back a chosen set of values it captured first.
 * JsonPreference keeps whole objects as Gson JSON strings under one key.
 */
package com.dorretia.ratengoods.tools.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.ui.settings.NotificationsSettings
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

object PrefManager {

  /**
   * Within this object, only logout touches this file, and it only clears it.
   */
  private val cookiePrefs: SharedPreferences = RngApplication.application.getSharedPreferences("COOKIE_STORAGE", Context.MODE_PRIVATE)

  val prefs: SharedPreferences = RngApplication.application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)

  // Clears cookies and preferences, then restores the settings that survive a logout
  @JvmStatic
  fun logout() {
    cookiePrefs.edit().clear().apply()

    // Every value to keep must be read before the clear below, because afterwards each getter
    // would return its default.
    val uuid = clientId
    val oldGaid = gaid
    val allowGeo = allowRequestGeoData
    val allowNoConnection = allowShowNoConnectionDialog
    val feedId = topFeedId
    val newsWatched = newsWatched
    val theme = themeId
    val isSpecialTheme = isSpecialTheme
    val isActiveFragment = bottomNavigationEnabled
    // The notification flags are read through NotificationsSettings but written back through the
    // settingsShow, settingsVibrate, settingsSounds and settingsHintsEnabled delegates.
    val showNotification = NotificationsSettings.isShowNotification()
    val playVibrate = NotificationsSettings.isPlayVibrate()
    val playSound = NotificationsSettings.isPlaySound()
    val hintsEnabled = NotificationsSettings.isServiceHintsEnabled()
    val lastNewsShownId = lastNewsShownId
    val newFeed = newFeed

    // apply updates the in-memory map at once, so the puts made by the setters below land after
    // the clear and are kept.
    prefs.edit().clear().apply()
    // After the clear this would read 0, so it is set to 1 explicitly.
    runNumber = 1

    allowRequestGeoData = allowGeo
    allowShowNoConnectionDialog = allowNoConnection
    settingsShow = showNotification
    settingsVibrate = playVibrate
    settingsSounds = playSound
    settingsHintsEnabled = hintsEnabled
    clientId = uuid
    gaid = oldGaid
    // The feed id and newsWatched are restored only when a feed id existed; otherwise newsWatched
    // falls back to its default of true.
    feedId?.let {
      topFeedId = it
      // "this." is needed because the local val newsWatched shadows the property.
      this.newsWatched = newsWatched
    }
    bottomNavigationEnabled = isActiveFragment
    themeId = theme
    this.isSpecialTheme = isSpecialTheme
    this.lastNewsShownId = lastNewsShownId
    this.newFeed = newFeed
  }

  // Bottom navigation is off by default only when manufacturer and model mention "oneplus" and the manufacturer also mentions "bbk"
  private val defaultBottomNavigation = !(Build.MANUFACTURER.contains("oneplus", true) && Build.MODEL.contains("oneplus", true) && Build.MANUFACTURER.contains("bbk", true))

  var bottomNavigationEnabled: Boolean by BooleanPreference("IS_BOTTOM_NAVIGATION_ENABLED", default = defaultBottomNavigation)
  var clientId: String? by StringPreference("UUID", default = null)
  var gaid: String? by StringPreference("PREF_KEY_GAID", null)
  var allowRequestGeoData: Boolean by BooleanPreference("geo_enabled", true)
  var allowShowNoConnectionDialog: Boolean by BooleanPreference("show_no_connection_enabled", true)
  var topFeedId: String? by StringPreference("top_feed_id", null)
  var newsWatched: Boolean by BooleanPreference("news_watched", default = true)
  var themeId: Int by IntPreference("PREF_THEME", -100)
  var isSpecialTheme: Boolean by BooleanPreference("PREF_THEME_SPECIAL", false)
  var runNumber: Int by IntPreference("RUN_NUMBER", 0)
  var notificationChannel: String? by StringPreference("NOTIFICATION_CHANNEL", "com.dorretia.ratengoods.RATENGOODS")
  var settingsShow: Boolean by BooleanPreference("PUSH_SHOW", true)
  var settingsVibrate: Boolean by BooleanPreference("PUSH_VIBRATE", true)
  var settingsSounds: Boolean by BooleanPreference("PUSH_SOUND", true)
  var settingsHintsEnabled: Boolean by BooleanPreference("IS_SERVICE_HINTS_ENABLED", true)
  var badgeCount: Int by IntPreference("BADGES_COUNT", 0)
  var googlePlayNotificationShowed: Boolean by BooleanPreference("PREF_GOOGLE_PLAY_NOTIFICATION_SHOWED", false)
  var mxCredentials: String? by StringPreference("mx_credentials", null)
  var locale: String? by StringPreference("PREF_LOCALE", "")
  var prevLinkEnabled: Boolean by BooleanPreference("link_preview_enabled", true)
  var priceFluctuationsPollVisible: Boolean by BooleanPreference("PREF_PRICE_FLUCTUATIONS_POLL_VISIBLE", true)
  var lastNewsShownId: Long by LongPreference("last_news_id", 0)
  var brandLinkToken: String? by StringPreference("brand_link_token", default = null)
  var newFeed: Boolean by BooleanPreference("new_feed_enabled", false)
  /**
   * The type is inferred as Boolean from BooleanPreference.getValue.
   */
  var firstLaunch by BooleanPreference("first_launch", false)


  class IntPreference(val name: String, val default: Int = 0) {
    // SharedPreferences throws ClassCastException if the key was stored with a different type, and
    // this getter does not catch it.
    operator fun getValue(thisRef: PrefManager, property: KProperty<*>) =
      thisRef.prefs.getInt(name, default)

    operator fun setValue(thisRef: PrefManager, property: KProperty<*>, value: Int) =
      thisRef.prefs.edit().putInt(name, value).apply()
  }

  class LongPreference(val name: String, val default: Long = 0) {
    operator fun getValue(thisRef: PrefManager, property: KProperty<*>) =
      thisRef.prefs.getLong(name, default)

    operator fun setValue(thisRef: PrefManager, property: KProperty<*>, value: Long) =
      thisRef.prefs.edit().putLong(name, value).apply()
  }

  class BooleanPreference(val name: String, val default: Boolean = false) {
    operator fun getValue(thisRef: PrefManager, property: KProperty<*>) =
      thisRef.prefs.getBoolean(name, default)

    operator fun setValue(thisRef: PrefManager, property: KProperty<*>, value: Boolean) =
      thisRef.prefs.edit().putBoolean(name, value).apply()
  }

  class StringPreference(val name: String, val default: String? = null) {
    operator fun getValue(thisRef: PrefManager, property: KProperty<*>): String? {
      return thisRef.prefs.getString(name, default)
    }

    /**
     * Putting null removes the key, so the next read returns the default; for example,
     * notificationChannel set to null reads back its default channel string.
     */
    operator fun setValue(thisRef: PrefManager, property: KProperty<*>, value: String?) {
      thisRef.prefs.edit().putString(name, value).apply()
    }
  }

  /**
   * Reads return null when the key is missing or the JSON cannot be parsed. Writing null stores
   * the text "null", which Gson reads back as null.
   */
  class JsonPreference<T : Any>(val name: String, private val clazz: KClass<T>) {

    companion object {

      /**
       * One Gson instance is shared by every JsonPreference.
       */
      val gson: Gson = GsonBuilder().create()
    }

    operator fun getValue(thisRef: PrefManager, property: KProperty<*>) = get(thisRef)

    operator fun setValue(thisRef: PrefManager, property: KProperty<*>, value: T?) {
      thisRef.prefs.edit().putString(name, gson.toJson(value)).apply()
    }

    private fun get(thisRef: PrefManager): T? {
      return try {
        // If getString returns null, Gson's fromJson returns null instead of throwing.
        gson.fromJson(thisRef.prefs.getString(name, null), clazz.java)
      } catch (e: Exception) {
        null
      }
    }
  }
}
