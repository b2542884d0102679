/*
 * Hosts the purchase completion screen for one cart. getStartIntent puts the cart into the intent,
 * onCreate copies it into the activity's view model when the model has none, and the toolbar's up
 * arrow acts as back.
 */
package com.dorretia.ratengoods.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.dorretia.ratengoods.databinding.APurchaseCompleteBinding
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/** Completing a purchase (graph purchase_complete: delivery or pickup, contacts, confirmation) for the given cart. */
class PurchaseCompleteActivity : RngActivity() {
	override val rootCategory: Int? = null

	private val vm by viewModels<PurchaseCompleteViewModel>()

	private val binding by lazy { APurchaseCompleteBinding.inflate(layoutInflater, contextContainer, false) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Filled only when empty, so after a configuration change the view model keeps the cart it
		// already holds instead of taking it from the intent again.
		if (vm.cart.value == null) vm.cart.value = intent.getParcelableExtra(EXTRA_CART)
		setContentView(binding.root)
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
	}

	/**
	 * Up runs the same path as the back button.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		if (item.itemId == android.R.id.home) {
			onBackPressed()
			true
		} else super.onOptionsItemSelected(item)

	companion object {
		private const val EXTRA_CART = "cart"

		fun getStartIntent(context: Context, cart: CartDao.Cart): Intent =
			Intent(context, PurchaseCompleteActivity::class.java).putExtra(EXTRA_CART, cart)
	}
}
