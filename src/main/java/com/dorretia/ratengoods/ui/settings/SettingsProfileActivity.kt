/*
 * Shows the signed-in user's profile settings: email, user id, app version and backend URL, and a
 * long press copies each of the first three to the clipboard. The user record is parsed lazily
 * from JSON kept in private preferences, while the id comes from SessionManager and the URL from
 * RngApplication. Repeated taps on the id and version rows reach developer options: opening the
 * URL screen and flipping a body-dump preference. The password and delete actions log an analytics
 * event first, and deletion calls the user service before logging out.
 */
package com.dorretia.ratengoods.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.logEvent
import com.dorretia.ratengoods.databinding.ActivitySettingsProfileBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.applyDateAdapters
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class SettingsProfileActivity : RngActivity() {
    /**
     * Counts taps on the version row; it is not put in the saved state, so it starts again from
     * zero whenever the activity is recreated.
     */
    private var counter: Int = 0
    /**
     * Counts taps on the user id row, in the same way as counter.
     */
    private var profileIdClicks = 0

    override val rootCategory = R.id.nav_settings

    /**
     * Parsed on first access from the "user" entry, with the date adapters registered on Gson; a
     * missing entry gives a null string, which Gson turns into null, so every use below goes
     * through ?..
     */
    val user by lazy {
        GsonBuilder()
            .applyDateAdapters()
            .create()
            .fromJson(
                getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    .getString("user", null),
                UserInfo::class.java
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against contextContainer from the base activity but not attached to it;
        // setContentView then installs the root.
        val binding = ActivitySettingsProfileBinding.inflate(
            layoutInflater,
            contextContainer,
            false
        )
        setContentView(binding.root)
        // The binding's toolbar is nullable, so it becomes the action bar only when the layout has
        // one.
        binding.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The row is hidden when there is no stored user or the user has no email; the
        // change-password button below uses the same test.
        binding.emailLayout.isVisible = user?.email != null
        binding.email.text = user?.email ?: ""
        binding.emailLayout.setOnLongClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Email", user?.email)
            clipboard.setPrimaryClip(clip)
            // The confirmation snackbar is anchored on the id row, not on the email row that was
            // pressed.
            binding.userIdLayout.showSnackbar(R.string.email_copy_message, Snackbar.LENGTH_LONG)
            true
        }
        binding.userId.text = SessionManager.getCurrentUserId().toString()
        binding.userIdLayout.setOnLongClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("ID", SessionManager.getCurrentUserId().toString())
            clipboard.setPrimaryClip(clip)
            it.showSnackbar(R.string.profile_id_copy_message, Snackbar.LENGTH_LONG)
            true
        }
        // Every 15th tap on the user id opens the backend URL settings
        binding.userIdLayout.setOnClickListener { v ->
            if (++profileIdClicks % 15 == 0) {
                // Because the count is pre-incremented, the 15th, 30th, 45th tap opens the screen
                // and taps 1 to 14 do nothing.
                startActivity(
                    Intent(
                        v.context,
                        SettingsUrlsActivity::class.java
                    )
                )
            }
        }

        // If the package manager cannot find the app's own package, the row shows a placeholder
        // string instead of a version name.
        binding.version.text = try {
            RngApplication.application.packageManager
                .getPackageInfo(RngApplication.application.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            getString(R.string.debug_unknown_version)
        }

        binding.versionLayout.setOnLongClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the row currently shows, so the placeholder is copied when the
            // version was not found.
            val clip = ClipData.newPlainText("Build version", binding.version.text)
            clipboard.setPrimaryClip(clip)
            binding.userIdLayout.showSnackbar(R.string.build_version_copy_message, Snackbar.LENGTH_LONG)
            true
        }

        // Every 15th tap on the version toggles dumping of network message bodies
        binding.versionLayout.setOnClickListener {
            // On the 15th tap the flag is read (false when never set), its negation is stored and
            // a toast names the new state; the 30th tap flips it back.
            if (++counter % 15 == 0) {
                val prefs = getSharedPreferences("SHARED_PREFS_DEVELOPER", Context.MODE_PRIVATE)
                val retrofitDump = !prefs.getBoolean("PREF_KEY_RETROFIT_DUMP_BODY", false)
                prefs.edit()
                    .putBoolean(
                        "PREF_KEY_RETROFIT_DUMP_BODY",
                        retrofitDump
                    )
                    .apply()
                // The new value is stored before this call; apply updates the in-memory
                // preferences at once, so reads made after this point already see it.
                SettingsUrlsActivity.restartServices()

                showToast(
                    "Дампы сообщений ${if (retrofitDump) "включены" else "выключены"}"
                )
            }
        }

        // The literal contains no "Stage", even ignoring case, so this evaluates to false and the
        // server row stays hidden.
        binding.serverLayout.isVisible =
            "ProductionNormalGoogle".contains("Stage", true)
        binding.server.text = RngApplication.backendUrlBase
        binding.serverLayout.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SettingsUrlsActivity::class.java
                )
            )
        }

        binding.changePassword.isVisible = user?.email != null
        binding.changePassword.setOnClickListener {
            logEvent(
                "Настройки. Профиль",
                "Сменить пароль",
                null
            )
            startActivity(Intent(this, SettingsPasswordActivity::class.java))
        }
        binding.deleteProfile.setOnClickListener {
            logEvent(
                "Настройки. Профиль",
                "Удалить профиль",
                null
            )
            // The first dialog has three exits: confirm opens a second, final dialog, the negative
            // button only logs out, and neutral just closes. In the second dialog the positive
            // button cancels and the negative one deletes.
            AlertDialog.Builder(this, R.style.RnG_Dialog)
                .setTitle(R.string.delete_account_warning_title)
                .setMessage(R.string.delete_account_warning)
                .setPositiveButton(R.string.delete_account_confirm) { _, _ ->
                    AlertDialog.Builder(this, R.style.RnG_Dialog)
                        .setMessage(R.string.delete_account_warning_final)
                        .setPositiveButton(R.string.button_cancel, null)
                        .setNegativeButton(R.string.delete) { _, _ ->
                            logEvent(
                                "Настройки. Профиль",
                                "Подтвердить удаление профиля",
                                null
                            )
                            // userService must already be set, or !! throws here. On success the
                            // session is logged out with a restart; on any error a generic toast
                            // is shown and the user stays signed in.
                            UserClient.userService!!
                                .purgeUser(SessionManager.getCurrentUserId().toString(), "")
                                .subscribe({ SessionManager.logoutWithRestart(false) }, {
                                    showToast(getString(R.string.error_message_unknown_error))
                                })
                        }
                        .create()
                        .show()
                }
                .setNegativeButton(R.string.delete_account_logout) { _, _ ->
                    logEvent(
                        "Настройки. Профиль",
                        "Выйти из профиля",
                        null
                    )
                    SessionManager.logoutWithRestart(false)
                }
                .setNeutralButton(R.string.button_cancel, null)
                .create()
                .show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's Up arrow behaves like Back.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
