/*
 * Exposes cart removal as a Completable, handing the lazily obtained database instance and cart
 * service to CartUtils.removeCart.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.util.CartUtils

import io.reactivex.Completable

class PurchasesViewModel(app: Application) : AndroidViewModel(app) {

    private val db by lazy { DB.getInstance() }
    private val svc by lazy { CartClient.cartService }

    /**
     * The caller subscribes to the returned Completable and owns its disposal, since this
     * ViewModel keeps no subscriptions.
     */
    fun removePurchase(cart: CartDao.Cart): Completable {
        return CartUtils.removeCart(svc, db, cart)
    }
}
