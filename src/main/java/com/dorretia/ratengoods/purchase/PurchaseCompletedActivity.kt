/*
 * Shows the result of a finished order: the cart's id after a number sign and the message passed
 * in the intent. Its single button leaves for the delivery screen and closes this one.
 */
package com.dorretia.ratengoods.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorretia.ratengoods.databinding.APurchaseCompletedBinding
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/** The thank-you screen after a finished order: its number and the backend's message; the button opens my purchases. */
class PurchaseCompletedActivity : RngActivity() {
	override val rootCategory: Int? = null

	private val binding by lazy { APurchaseCompletedBinding.inflate(layoutInflater, contextContainer, false) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		setSupportActionBar(binding.toolbar)
		val cart = intent.getParcelableExtra<CartDao.Cart>(EXTRA_CART)
		// With no cart, or a cart without an id, the text is set to null and the view shows
		// nothing.
		binding.purchaseId.text = cart?.id?.let { "№ $it" }
		binding.purchaseText.text = intent.getStringExtra(EXTRA_MESSAGE)
		binding.purchaseComplete.setOnClickListener {
			// CLEAR_TOP closes any activities above an existing DeliveryActivity in the task, and
			// finish removes this screen so back does not return to it.
			startActivity(DeliveryActivity.getStartIntent(this, true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
			finish()
		}
	}

	companion object {
		private const val EXTRA_CART = "cart"
		private const val EXTRA_MESSAGE = "message"
		private const val EXTRA_METHOD = "acquisition_method"

		/**
		 * message is required while acquisitionMethod may be null; all three values are stored
		 * under their own keys.
		 */
		fun getStartIntent(context: Context, cart: CartDao.Cart, message: String, acquisitionMethod: String?): Intent =
			Intent(context, PurchaseCompletedActivity::class.java)
				.putExtra(EXTRA_CART, cart)
				.putExtra(EXTRA_MESSAGE, message)
				.putExtra(EXTRA_METHOD, acquisitionMethod)
	}
}
