/*
 * Shows a legal-documents screen: four entries each log an analytics event under one category and
 * open the matching document in WebViewActivity, titled from a string resource. Each document URL
 * is built on first click from the https scheme, the server hostname resource and a per-document
 * path resource. The screen view is logged on every onStart, so coming back from a web view logs
 * it again, and the toolbar's home button acts as back.
 */
package com.dorretia.ratengoods.ui.settings

import android.os.Bundle
import android.view.MenuItem
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ASettingsAboutBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity

class SettingsAboutActivity : RngActivity() {
    override val rootCategory: Int? = null

    private val protocol = "https"
    /**
     * Lazy, so resources are read only when the entry is tapped; host and path are joined with no
     * separator, so any slash between them has to come from the resources.
     */
    private val agreementUrl: String by lazy { "$protocol://${getString(R.string.server_hostname)}${getString(R.string.api_agreement_path)}" }
    private val rulesUrl: String by lazy { "$protocol://${getString(R.string.server_hostname)}${getString(R.string.api_rules_path)}" }
    private val privacyUrl: String by lazy { "$protocol://${getString(R.string.server_hostname)}${getString(R.string.api_privacy_path)}" }
    private val licenseUrl: String by lazy { "$protocol://${getString(R.string.server_hostname)}${getString(R.string.api_license_path)}" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ASettingsAboutBinding.inflate(layoutInflater, contextContainer, false)
        setContentView(binding.root)
        // actionBar
        binding.toolbar?.let {
            setSupportActionBar(it)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // click listeners
        binding.settingsAboutUserAgreement.setOnClickListener {
            AnalyticsUtils.logEvent("Настройки. Оферта", "Пользовательское соглашение", null)
            WebViewActivity.showWebView(this, agreementUrl, getString(R.string.settings_about_user_agreement),
                    false)
        }
        binding.settingsAboutUserRules.setOnClickListener {
            AnalyticsUtils.logEvent("Настройки. Оферта", "Правила поведения", null)
            WebViewActivity.showWebView(this, rulesUrl, getString(R.string.settings_about_user_rules), false)
        }
        binding.settingsAboutUserPrivacy.setOnClickListener {
            AnalyticsUtils.logEvent("Настройки. Оферта", "Политика конфиденциальности", null)
            WebViewActivity.showWebView(this, privacyUrl, getString(R.string.settings_about_user_privacy),
                    false)
        }
        binding.settingsAboutUserLicense.setOnClickListener {
            AnalyticsUtils.logEvent("Настройки. Оферта", "Лицензионное соглашение", null)
            WebViewActivity.showWebView(this, licenseUrl, getString(R.string.settings_about_user_license),
                    false)
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Настройки - Оферта")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean
        // The up arrow arrives as android.R.id.home and is handled like the back button; every
        // other item goes to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            result = true
        } else
            result = super.onOptionsItemSelected(item)
        return result
    }
}
