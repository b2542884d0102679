/*
 * Lets the user pick the app's night mode: follow system, light, dark, or a special dark variant
 * whose button is revealed only after the other buttons are tapped in a set order. Every tap is
 * added to history, which survives recreation through the saved state, and reportSelect checks it
 * before anything else happens. A tap that does not complete the sequence opens a confirmation
 * dialog; confirming stores the mode in PrefManager and applies it. Cancelling resets the checked
 * button with syncTheme, which also runs on every resume.
 */
package com.dorretia.ratengoods.ui.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ASettingsThemeBinding
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class SettingsThemeActivity : RngActivity() {

    companion object {
        private const val KEY_HISTORY = "key_history"
        /**
         * Held newest first to match the reversed history: 0, 2, 1, 0 means the last four taps,
         * oldest first, were default, light, dark, default.
         */
        private val DESIRED_SEQUENCE =
            intArrayOf(0, 1, 2, 0).reversedArray()
    }

    override val rootCategory: Nothing? = null

    private val binding by lazy {
        ASettingsThemeBinding.inflate(
            layoutInflater,
            contextContainer,
            false
        )
    }

    /**
     * Indices of the buttons tapped so far, oldest first; 0 to 3 stand for default, light, dark
     * and special.
     */
    private val history = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.settingsThemeDefault.setOnClickListener {
            // A tap that completes the sequence only reveals the special button and skips the
            // dialog for this choice.
            if (!reportSelect(0))
                updateTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        binding.settingsThemeLight.setOnClickListener {
            if (!reportSelect(1))
                updateTheme(AppCompatDelegate.MODE_NIGHT_NO)
        }
        binding.settingsThemeDark.setOnClickListener {
            if (!reportSelect(2))
                updateTheme(AppCompatDelegate.MODE_NIGHT_YES)
        }
        binding.settingsThemeSd.setOnClickListener {
            if (!reportSelect(3))
                updateTheme(AppCompatDelegate.MODE_NIGHT_YES, true)
        }

        savedInstanceState?.run {
            getIntegerArrayList(KEY_HISTORY)?.let { history.addAll(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putIntegerArrayList(KEY_HISTORY, history)
    }

    override fun onResume() {
        super.onResume()

        syncTheme()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun syncTheme() {
        // Dark and special both store MODE_NIGHT_YES, so either one checks the dark button; any
        // other stored value checks the default button.
        when (PrefManager.themeId) {
            AppCompatDelegate.MODE_NIGHT_NO -> binding.settingsThemeLight
            AppCompatDelegate.MODE_NIGHT_YES -> binding.settingsThemeDark
            else -> binding.settingsThemeDefault
        }.isChecked = true
    }

    private fun updateTheme(theme: Int, extra: Boolean = false) {
        AlertDialog.Builder(this, R.style.RnG_Dialog)
            .setTitle(R.string.settings_theme_changed_title)
            .setMessage(R.string.settings_theme_changed_message)
            .setPositiveButton(R.string.button_ok) { _, _ ->
                PrefManager.themeId = theme
                // Any of the three ordinary choices stores false here, turning the special variant
                // off.
                PrefManager.isSpecialTheme = extra
                AppCompatDelegate.setDefaultNightMode(theme)
            }
            .setNegativeButton(R.string.button_cancel) { _, _ -> syncTheme() }
            .setOnCancelListener { syncTheme() }
            .show()
    }

    // Reveals the hidden theme once the latest selections match DESIRED_SEQUENCE
    private fun reportSelect(idx: Int): Boolean {
        history.add(idx)
        val result = history.reversed()
        // Example: history [1, 0, 1, 2, 0] reversed is [0, 2, 1, 0, 1], whose first four match, so
        // success. With fewer than four taps the size check fails for some index and the result is
        // false.
        val success = DESIRED_SEQUENCE.indices.all { i ->
            i < DESIRED_SEQUENCE.size && i < result.size && DESIRED_SEQUENCE[i] == result[i]
        }
        if (success) binding.settingsThemeSd.visibility = View.VISIBLE
        return success
    }
}
