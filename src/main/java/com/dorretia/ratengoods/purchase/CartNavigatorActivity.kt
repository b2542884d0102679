/*
 * Opens the right screen for a cart link. It reads a cart id from the link path, loads that cart
 * from the server with its snapshot and shop, saves it through CartUtils, and then reads it back
 * from the database. Drafts open the online purchase screen, finished carts open the purchase
 * screen, and every other status or any error opens the main screen. The activity finishes itself
 * in every outcome, and onDestroy disposes the stored subscription.
 */
package com.dorretia.ratengoods.purchase

import android.app.Activity
import android.os.Bundle
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.client.CartClient.CartExpand
import com.dorretia.ratengoods.purchase.client.CartClient.CartExpands
import com.dorretia.ratengoods.purchase.client.CartClient.CartInclude
import com.dorretia.ratengoods.purchase.client.CartClient.CartIncludes
import com.dorretia.ratengoods.purchase.util.CartUtils
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class CartNavigatorActivity : Activity() {
    /**
     * Holds the single cart request so that onDestroy can cancel it if the activity goes away
     * before the request completes.
     */
    private var cartDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Открываем корзину по id из ссылки
        val cartId = intent?.data?.path?.filter { it.isDigit() }?.toLongOrNull() ?: 0

        cartDisposable?.dispose()
        // Each step waits for the one before it: fetch the cart, update it and its parameters,
        // then re-read it by the same cartId. The screen is chosen from the database copy, not
        // from the raw server response.
        cartDisposable = CartClient
            .cartService
            .getCart(
                cartId = cartId,
                includes = CartIncludes(CartInclude.SNAPSHOT),
                expands = CartExpands(CartExpand.SHOP)
            )

            // обновляем корзину и её параметры
            .flatMap { CartUtils.updateCartAndParams(it) }

            //получаем обновленную корзину из БД
            .flatMap {  CartUtils.getCart(cartId) }

            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    startActivity(XMainActivity.getIntent(this))
                    finish()
                },
                onSuccess = { cart ->
                    when (cart.status) {
                        // Only the draft and finished statuses get their own screens. Any other
                        // status falls through to the main screen.
                        CartClient.STATUS_DRAFT -> startActivity(
                            PurchaseOnlineActivity.getStartIntentForCart(this, cart)
                        )
                        CartClient.STATUS_FINISHED -> startActivity(
                            PurchaseActivity.getStartIntent(this, cart)
                        )
                        else -> startActivity(XMainActivity.getIntent(this))
                    }
                    finish()
                }
            )
    }

    override fun onDestroy() {
        cartDisposable?.dispose()
        cartDisposable = null
        super.onDestroy()
    }
}
