/*
 * Shows the user's purchases on a standalone screen by handing its list to
 * DeliveryPurchasesFragment.showPurchases and keeping the Disposable that call returns. The
 * activity disposes that subscription in onDestroy, and the up arrow acts as back.
 */
package com.dorretia.ratengoods.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.dorretia.ratengoods.databinding.AMyPurchasesBinding
import com.dorretia.ratengoods.purchase.view.DeliveryPurchasesFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.disposables.Disposable

/** All my purchases (a_my_purchases), as in the delivery hub's purchases tab. */
class PurchasesActivity : RngActivity() {
	override val rootCategory: Int? = null

	private val binding by lazy { AMyPurchasesBinding.inflate(layoutInflater, contextContainer, false) }
	private var purchases: Disposable? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		purchases = DeliveryPurchasesFragment.showPurchases(this, binding.items)
	}

	override fun onDestroy() {
		// Disposing before super stops the purchases subscription from reaching the list after the
		// activity is destroyed.
		purchases?.dispose()
		super.onDestroy()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean =
		if (item.itemId == android.R.id.home) {
			onBackPressed()
			true
		} else super.onOptionsItemSelected(item)

	companion object {
		fun getStartIntent(context: Context) = Intent(context, PurchasesActivity::class.java)
	}
}
