/*
 * Lists two cashback provider cards and routes a tap on each card to its destination. The layout's
 * list gets a small private adapter, and each card's binding receives this activity as
 * CashbackActivityBindings. The card then calls openCashback here with its own provider, which is
 * matched against the two instances held in fields.
 */
package com.dorretia.ratengoods.ui.cashback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.databinding.ACashbackBinding
import com.dorretia.ratengoods.databinding.ICashbackProviderBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.brand_link.BrandLinkActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity

/**
 * The cashback offers screen (layout a_cashback): opened from the side menu, the home header and the actions tab.
 * It lists the app's cashback programmes as cards (i_cashback_provider): cashback for receipts, shown on the
 * cashback web page, and cashback from brands, the BrandLink partner page.
 */
class CashbackActivity : RngActivity(), CashbackActivityBindings {
    override val rootCategory: Int? = R.id.nav_cashback

    /**
     * Inflated against contextContainer without attaching, and setContentView then makes its root
     * the screen's content.
     */
    private val binding by lazy { ACashbackBinding.inflate(layoutInflater, contextContainer, false) }

    /**
     * Kept as fields because openCashback matches a tapped card against them, and CashbackProvider
     * is a plain class that compares by reference.
     */
    private val receipts = CashbackProvider(R.drawable.ic_cashback_banner, R.string.cashback_feed_from, R.string.cashback_provider_receipts_body)
    private val brands = CashbackProvider(R.drawable.ic_brandlink, R.string.cashback_provider_brandlink_title, R.string.cashback_provider_brandlink_body)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.nav_cashback)
        // The layout's phone input has no use on this screen.
        binding.phoneInput.visibility = View.GONE
        binding.items.layoutManager = LinearLayoutManager(this)
        binding.items.adapter = ProvidersAdapter(listOf(receipts, brands), this)
    }

    override fun openCashback(provider: CashbackProvider?) {
        // Receipts open the cashback web page, titled with that card's title, and brands open the
        // BrandLink screen. Any other provider, null included, does nothing.
        when (provider) {
            receipts -> WebViewActivity.showWebView(this, RngApplication.application.cashbackUrl, getString(provider.title), false)
            brands -> startActivity(Intent(this, BrandLinkActivity::class.java))
            else -> Unit
        }
    }

    /**
     * The toolbar's up arrow behaves like the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    private class ProvidersAdapter(
        private val providers: List<CashbackProvider>,
        private val bindings: CashbackActivityBindings
    ) : RecyclerView.Adapter<ProvidersAdapter.Holder>() {
        class Holder(val binding: ICashbackProviderBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ICashbackProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        // Each card gets its provider and the tap handler, and the bindings run at once so that
        // the row is filled before it is laid out.
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.model = providers[position]
            holder.binding.bindings = bindings
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = providers.size
    }

    companion object {
        /**
         * Static for Java callers; the intent carries no extras.
         */
        @JvmStatic
        fun getIntent(context: Context) = Intent(context, CashbackActivity::class.java)
    }
}
