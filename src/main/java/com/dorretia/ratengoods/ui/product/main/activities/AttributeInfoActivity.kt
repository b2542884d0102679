/*
 * Shows either product attributes or full shop information in an AttributesFragment, chosen from
 * the launching intent or from a product info deeplink. onCreate tries the deeplink first. When
 * the deeplink is not handled, a shop card extra wins over a product plus target, and with neither
 * the activity finishes. A deeplink loads the product by id over the network and passes it to the
 * same setData path, cancelling any earlier load so only the newest request can show its result.
 */
package com.dorretia.ratengoods.ui.product.main.activities

import android.content.Context
import android.content.Intent
import android.content.UriMatcher
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.databinding.ASubproductBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.product.main.fragments.attributes.AttributesFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AttributeInfoActivity : RngActivity() {
    override val rootCategory = null

    private val product by lazy { intent.getParcelableExtra<Product>("product") }
    private val target by lazy { intent.getStringExtra("target") }
    private val shopCard by lazy { intent.getParcelableExtra<ShopClient.ShopCard>("shop") }
    private val binding by lazy { ASubproductBinding.inflate(layoutInflater, contextContainer, false) }

    private var loadDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
        }
        // True means a deeplink was taken over, so the extras are ignored and the activity must
        // not finish here.
        val preventFinish = handleDeeplink(intent.data)
        if (!preventFinish)
            if (shopCard != null) setData(shopCard!!)
            else if (product != null && target != null) setData(product!!, target ?: "")
            else finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the deeplink of the new intent is acted on; its extras are not read.
        handleDeeplink(intent.data)
    }

    // Returns true when the uri matches the product info deeplink pattern
    private fun handleDeeplink(uri: Uri?): Boolean {
        return if (uri != null && MATCHER.match(uri) != UriMatcher.NO_MATCH) {
            val segments = uri.pathSegments ?: emptyList()
            // Example: a path /product/42/info/attributes gives segments [product, 42, info,
            // attributes], so index 1 is the id and index 3 the screen; fewer than four segments
            // cannot carry both.
            if (segments.size <= 3) return false
            val idString = segments[1]
            val screen = segments[3]
            // A non-numeric id becomes -1 and is rejected by the check below.
            val id = runCatching { idString.toLong() }.getOrNull() ?: -1
            val productService = ProductClient.productService ?: return true
            if (id < 0 || screen == null) return false
            // Cancels an earlier load so a slower old response cannot replace the screen for the
            // newest link.
            loadDisposable?.dispose()
            productService.getProductById(id, null)
                .observeOn(AndroidSchedulers.mainThread())
                .let {
                    loadDisposable = it.subscribe({ result ->
                        setData(result, screen)
                    }, {
                        Utils.networkError(it)
                    })
                }
            true
        } else false
    }

    private fun setData(product: Product, target: String) {
        // Only the attributes screen is supported; any other target, including one taken from a
        // deeplink, closes the activity.
        if (target == "attributes") {
            binding.toolbar.setTitle(R.string.product_attributes_title)
            showFragment(AttributesFragment.newInstance(product), true)
        } else finish()
    }

    private fun setData(card: ShopClient.ShopCard) {
        binding.toolbar.setTitle(R.string.all_information)
        showFragment(AttributesFragment.newInstance(card), true)
    }

    override fun onDestroy() {
        // Stops a pending product load so its callback cannot reach the destroyed activity.
        loadDisposable?.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Once the last fragment has been popped the activity would be left empty, so it closes
        // instead.
        if (supportFragmentManager.backStackEntryCount == 0)
            finish()
    }

    companion object {
        fun startActivity(
            context: Context, product: Product, target: String, location: Location?
        ) {
            context.startActivity(Intent(context, AttributeInfoActivity::class.java).apply {
                putExtra("target", target)
                putExtra("product", product)
                // The location extra is added only when one is given.
                location?.let { putExtra("location", it) }
            })
        }

        fun startActivity(
            context: Context, shopCard: ShopClient.ShopCard
        ) {
            context.startActivity(Intent(context, AttributeInfoActivity::class.java).apply {
                putExtra("shop", shopCard)
            })
        }

        private const val MATCH = 0
        private val MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
            // In this pattern '#' matches only a numeric segment (the product id) and '*' any text
            // (the screen name); a match returns MATCH, but handleDeeplink only compares the
            // result with NO_MATCH.
            addURI(RngApplication.application.getString(R.string.server_hostname), "/product/#/info/*/", MATCH)
        }
    }
}
