package com.dorretia.ratengoods.purchase.util

import android.content.Context
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.purchase.dao.CartDao

class RemoveCartClearShopPref(private val cart: CartDao.Cart) : (Int) -> Unit {
    /**
     * The Int from the preceding step is ignored.
     */
    override fun invoke(integer: Int) {
        val prefs = RngApplication.application.getSharedPreferences("SHARED_PREFS_PURCHASES", Context.MODE_PRIVATE)

        // Проверим, возможно удаляемая корзина выбрана текущим магазином в пользовательских настройках
        // если да, то сбросим этот магазин в настройках.
        if (prefs.getLong("PREF_KEY_ACTIVE_SHOP", -1L) == cart.shopId) {
            // apply writes to disk in the background, but reads in this process see the removal at
            // once.
            prefs.edit().remove("PREF_KEY_ACTIVE_SHOP").apply()
        }
    }
}
