/*
 * Lets the user pick the app language from three checkable options: the system default, Russian
 * and English. Each click logs an analytics event and opens a confirmation dialog. Only confirming
 * the dialog writes the choice to PrefManager.locale and relaunches XMainActivity in a fresh task.
 * syncLocale recomputes the checked option from the stored value on every resume and whenever the
 * dialog is declined, so a declined choice does not stay checked.
 */
package com.dorretia.ratengoods.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ASettingsLocaleBinding
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class SettingsLocaleActivity : RngActivity() {

    override val rootCategory: Int? = null

    /**
     * The binding is lazy so that onCreate, the click handlers and syncLocale all share one
     * inflated view, which is created on first access in setContentView.
     */
    private val binding by lazy {
        ASettingsLocaleBinding.inflate(layoutInflater, contextContainer, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar?.let { toolbar ->
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.settingsLocaleDefault.setOnClickListener {
            AnalyticsUtils.logEvent("Настройки. Выбор языка", "Язык системы", null)
            updateLocale("")
        }
        binding.settingsLocaleRu.setOnClickListener {
            AnalyticsUtils.logEvent("Настройки. Выбор языка", "Русский", null)
            updateLocale("ru")
        }
        binding.settingsLocaleEn.setOnClickListener {
            AnalyticsUtils.logEvent("Настройки. Выбор языка", "Английский", null)
            updateLocale("en")
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume so the checked option matches the stored preference each time the
        // screen comes back to the foreground.
        syncLocale()
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Настройки - Язык")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun syncLocale() {
        // A null preference becomes an empty string, which, like any value other than "ru" or
        // "en", falls to the default option.
        val locale = PrefManager.locale ?: ""
        (when (locale) {
            "ru" -> binding.settingsLocaleRu
            "en" -> binding.settingsLocaleEn
            else -> binding.settingsLocaleDefault
        }).isChecked = true
    }

    /**
     * Nothing is saved until OK is pressed. For example, with "ru" stored, tapping the English
     * option and then cancelling leaves "ru" in place, and syncLocale moves the check back to the
     * Russian option.
     */
    private fun updateLocale(locale: String = "") {
        AlertDialog.Builder(this, R.style.RnG_Dialog).apply {
            setTitle(R.string.settings_locale_changed_title)
            setMessage(R.string.settings_locale_changed_message)
            setPositiveButton(R.string.button_ok) { di, _ ->
                PrefManager.locale = locale
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, including this
                // screen, so the app restarts from XMainActivity under the new setting.
                val intent = Intent(this@SettingsLocaleActivity, XMainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                di.dismiss()
            }
            // Tapping an option has already checked it, so both the Cancel button and the cancel
            // listener below call syncLocale to restore the stored selection.
            setNegativeButton(R.string.button_cancel) { di, _ ->
                syncLocale()
                di.dismiss()
            }
            setOnCancelListener {
                syncLocale()
            }
        }.show()
    }
}
