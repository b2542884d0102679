/*
 * Passes an ensured cart through unchanged when it is new or belongs to the active shop saved in
 * shared preferences. Otherwise it asks through the optional dialog emitter. If the dialog emits
 * true, CartUtilsStartCart42 resets the cart. If it emits false, emits nothing, or there is no
 * dialog creator, the cart is left as it is. In every case the original result is emitted once the
 * Completable finishes.
 */
package com.dorretia.ratengoods.purchase.util

import android.content.Context
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single
import io.reactivex.SingleSource

class CartUtilsStartCart4(
    private val cartExistsDialogCreator: ((MaybeEmitter<Boolean>) -> Unit)?,
    private val svc: CartClient.CartService,
    private val db: DB
) : (CartUtils.EnsureCartResult) -> SingleSource<out CartUtils.EnsureCartResult> {
    override fun invoke(ensureCartResult: CartUtils.EnsureCartResult): SingleSource<out CartUtils.EnsureCartResult> {
        val prefs = RngApplication.application.getSharedPreferences("SHARED_PREFS_PURCHASES", Context.MODE_PRIVATE)
        // A missing key gives -1, so an existing cart then goes to the dialog unless its own
        // shopId is also -1.
        val shopId = prefs.getLong("PREF_KEY_ACTIVE_SHOP", -1)

        // An existing cart from another shop: ask whether it should be reset
        return if (ensureCartResult.isNew || shopId == ensureCartResult.cart.shopId) {
            Single.just(ensureCartResult)
        } else {
            (cartExistsDialogCreator?.let { creator -> Maybe.create<Boolean> { emitter -> creator(emitter) } } ?: Maybe.empty())
                .flatMapCompletable(CartUtilsStartCart42(svc, db, ensureCartResult))
                .toSingleDefault(ensureCartResult)
        }
    }

}
