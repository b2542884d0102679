/*
 * Hosts the online purchase navigation graph and decides where it starts. A plain start intent
 * shows the graph's start screen, the shops. An intent that carries a cart puts the cart into the
 * shared CartViewModel and navigates to that shop's catalogue, or straight to the cart when the
 * to-cart flag is also set. The intent helpers build on each other, so a cart intent always holds
 * the catalogue extras too.
 */
package com.dorretia.ratengoods.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.APurchaseOnlineBinding
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.view.PurchaseOnlineShopsFragmentDirections
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
 * Buying online (graph purchase_online): shops, a shop's catalogue, the cart. Started on the shops, or with a cart on
 * its shop's catalogue or on the cart itself; the fragments share the activity's [CartViewModel].
 */
class PurchaseOnlineActivity : RngActivity() {
	override val rootCategory: Int? = null

	private val vm by viewModels<CartViewModel>()

	private val binding by lazy { APurchaseOnlineBinding.inflate(layoutInflater, contextContainer, false) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		val cart = intent.getParcelableExtra<CartDao.Cart>(EXTRA_CART)
		// Runs only on a fresh start. After recreation the navigation controller restores its own
		// back stack and the view model still holds the cart, so navigating again would push a
		// duplicate screen.
		if (savedInstanceState == null && cart != null) {
			vm.cart.value = cart
			// Found after setContentView so the host fragment already exists; the cast requires
			// nav_host to hold a NavHostFragment.
			val nav = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
			nav.navigate(
				if (intent.getBooleanExtra(EXTRA_TO_CART, false)) PurchaseOnlineShopsFragmentDirections.skipToCart()
				else PurchaseOnlineShopsFragmentDirections.skipToCatalog(cart.shopId, cart.shopName)
			)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		if (item.itemId == android.R.id.home) {
			onBackPressed()
			true
		} else super.onOptionsItemSelected(item)

	companion object {
		private const val EXTRA_CART = "cart"
		private const val EXTRA_TO_CART = "to_cart"

		fun getStartIntent(context: Context) = Intent(context, PurchaseOnlineActivity::class.java)

		fun getStartIntentForCatalog(context: Context, cart: CartDao.Cart): Intent =
			getStartIntent(context).putExtra(EXTRA_CART, cart)

		// Adds the to-cart flag on top of the catalogue intent, so onCreate picks skipToCart;
		// without the flag the same cart opens its shop's catalogue instead.
		fun getStartIntentForCart(context: Context, cart: CartDao.Cart): Intent =
			getStartIntentForCatalog(context, cart).putExtra(EXTRA_TO_CART, true)
	}
}
