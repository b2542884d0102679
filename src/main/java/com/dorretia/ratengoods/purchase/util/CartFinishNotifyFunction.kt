/*
 * Removes the stored active shop from the private purchases preferences when it equals the
 * finished cart's shopId; the String it receives is ignored.
 */
package com.dorretia.ratengoods.purchase.util

import android.content.Context
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.purchase.dao.CartDao

internal class CartFinishNotifyFunction(private val cart: CartDao.Cart) : (String?) -> Unit {
	override fun invoke(it: String?) {
		val prefs = RngApplication.application.getSharedPreferences(
				"SHARED_PREFS_PURCHASES",
				Context.MODE_PRIVATE
		)
		// A missing key reads as -1, which leaves the preferences unchanged.
		if (prefs.getLong("PREF_KEY_ACTIVE_SHOP", -1) == cart.shopId)
			prefs.edit().remove("PREF_KEY_ACTIVE_SHOP").apply()
	}
}
