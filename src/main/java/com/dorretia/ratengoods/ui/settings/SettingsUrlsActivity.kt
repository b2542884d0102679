/*
 * Lets the user pick which backend and site base URLs the app talks to, either from the servers in
 * the mobile config or from a typed address. Each config server becomes a radio button; checking
 * one, or pressing apply with a typed address, goes through selectUrl. selectUrl updates the
 * in-memory bases in RngApplication, saves them to shared preferences and calls restartServices.
 * It then logs out with a restart. The apply button is enabled only while the observed url value
 * holds non-blank text.
 */
package com.dorretia.ratengoods.ui.settings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.android.material.radiobutton.MaterialRadioButton
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.databinding.AShowroomsBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.CashbackClient
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.network.client.api.HistoryClient
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.network.client.api.ProductArticleClient
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.api.RewardsClient
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.client.api.StoriesClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.mobile.BrandLinkClient
import com.dorretia.ratengoods.network.client.mobile.ComplainClient
import com.dorretia.ratengoods.network.client.mobile.FeedClient
import com.dorretia.ratengoods.network.client.mobile.ImagesClient
import com.dorretia.ratengoods.network.client.mobile.ListsClient
import com.dorretia.ratengoods.network.client.mobile.ManufacturerClient
import com.dorretia.ratengoods.network.client.mobile.PricesClient
import com.dorretia.ratengoods.network.client.mobile.SessionsClient
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.client.reboot.Reboot
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.discount.model.trimToEmpty
import com.dorretia.ratengoods.ui.discount.model.trimToNull

class SettingsUrlsActivity : RngActivity() {

    override val rootCategory: Int? = null

    /**
     * Handed to the layout as its url variable; the observer in onCreate reads it to enable or
     * grey out the apply button.
     */
    private val url = MutableLiveData<CharSequence>()

    /**
     * Inflated with contextContainer as the parent for layout params but not attached; onCreate
     * attaches the root through setContentView.
     */
    private val binding: AShowroomsBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.a_showrooms,
            contextContainer,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.url = url
        binding.lifecycleOwner = this

        binding.apply?.setOnClickListener {
            // A parse failure becomes null, which makes the click do nothing.
            val uri: Uri? = try {
                Uri.parse(binding.address.text?.toString().trimToEmpty())
            } catch (_: Exception) {
                null
            }

            // Addresses without an http(s) scheme are forced to https
            val fixedUri = when {
                uri == null -> null
                // Text with no host, such as a bare host and path with no scheme, is reparsed with
                // an https prefix so the host is recognised.
                uri.host == null -> Uri.parse("https://$uri")
                uri.scheme in arrayOf("http", "https") -> uri
                else -> uri.buildUpon().scheme("https").build()
            }
            val selectedUrl = fixedUri?.toString() ?: return@setOnClickListener

            // A typed address is always paired with the fixed fallback site URL, never with a
            // configured site server.
            selectUrl(selectedUrl, "https://shop.example/")
        }
        // Starts grey until the url observer reports non-blank text.
        binding.apply.imageTintList = ColorStateList.valueOf(Color.LTGRAY)

        url.observe(this@SettingsUrlsActivity) {
            // Trims the text, so only whitespace counts as empty: a length of 0, or null text,
            // disables the button.
            val isEnabled = it?.toString().trimToNull()?.length ?: 0 > 0
            binding.apply.isEnabled = isEnabled
            binding.apply.imageTintList = ColorStateList.valueOf(if (isEnabled) Consts.RATENGOODS_GREEN else Color.LTGRAY)
        }

        // Converts the dp paddings below to pixels, for example 16 dp at density 2.0 gives 32 px.
        val density = resources.displayMetrics.density

        val data = RngApplication.application.mobileConfig
        if (data?.backendServers != null)
        for (server in data.backendServers) {

            val rb = MaterialRadioButton(this)
            rb.layoutParams =
                RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            // Removes the standard radio circle and draws the radio drawable at the end of the row
            // instead.
            rb.buttonDrawable = null
            rb.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(this, R.drawable.radio),
                null
            )
            rb.setPadding(
                Math.round(16 * density),
                Math.round(8 * density),
                Math.round(20 * density),
                Math.round(8 * density)
            )
            rb.text = server.title
            binding.configuredUrls.addView(rb)

            // Preselects the server that matches the current backend. This runs before the
            // listener is set, so opening the screen does not call selectUrl.
            if (RngApplication.backendUrlBase == server.url) {
                rb.toggle()
            }

            // The site server is matched to the backend server by title
            val finalSiteUrl = data.siteServers?.find { it.title == server.title }?.url ?: "https://shop.example/"
            rb.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectUrl(server.url, finalSiteUrl)
                }
            }
        }


        // If no configured server matched, the current base is custom, so it is shown in the
        // address field for editing.
        if (binding.configuredUrls.checkedRadioButtonId == -1) {
            binding.address.setText(RngApplication.backendUrlBase)
        }
    }

    private fun selectUrl(url: String, siteUrl: String) {
        // The new bases are set in memory and saved before restartServices and the logout run.
        RngApplication.backendUrlBase = url
        RngApplication.setSiteUrlBase(siteUrl)
        // clear() drops every other key in NET_PREFERENCES, so after this only base and site_base
        // are stored.
        RngApplication.application.getSharedPreferences("NET_PREFERENCES", Context.MODE_PRIVATE).edit()
            .clear().putString("base", url).putString("site_base", siteUrl).apply()

        restartServices()
        showToast("New urls saved!")
        SessionManager.logoutWithRestart(false)
    }

    companion object {
        /**
         * Calls deleteService on every listed client, including both the api and mobile clients
         * that share a class name; the name clash is why some are fully qualified. It sits in the
         * companion so it can be called without an activity instance.
         */
        fun restartServices() {
            CatalogClient.deleteService()
            ComplainClient.deleteService()
            FeedClient.deleteService()
            ImagesClient.deleteService()
            ListsClient.deleteService()
            ManufacturerClient.deleteService()
            PricesClient.deleteService()
            RewardsClient.deleteService()
            SessionsClient.deleteService()
            SwaggerClient.deleteService()
            UserClient.deleteService()
            Reboot.deleteService()
            com.dorretia.ratengoods.network.client.api.UserClient.deleteService()
            ProductClient.deleteService()
            JoysClient.deleteService()
            ReceiptClient.deleteService()
            DiscountClient.deleteService()
            com.dorretia.ratengoods.network.client.api.ImagesClient.deleteService()
            CashbackClient.deleteService()
            ProductArticleClient.deleteService()
            ShopClient.deleteService()
            UserContentClient.deleteService()
            com.dorretia.ratengoods.network.client.api.FeedClient.deleteService()
            StoriesClient.deleteService()
            HistoryClient.deleteService()
            PromoClient.deleteService()
            CartClient.deleteService()
            BrandLinkClient.deleteService()
        }
    }
}
