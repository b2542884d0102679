/*
 * Reduces a list of local carts to one. Every cart after the first is removed through
 * EnsureRemoveCart, and then the first cart is emitted with a false flag.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal class EnsureCartsLookup(
    private val svc: CartClient.CartService,
    private val db: DB
) : (List<CartDao.Cart>) -> MaybeSource<out CartUtils.EnsureCartResult> {

    override fun invoke(carts: List<CartDao.Cart>): MaybeSource<out CartUtils.EnsureCartResult> {
        // Stays null for an empty list, which makes the result below complete with no value.
        var cart: CartDao.Cart? = null
        if (carts.isNotEmpty()) {
            cart = carts[0]
        }
        // Keep the first cart and remove all the others
        val removeCarts = Flowable.fromIterable(
            if (carts.size > 1) carts.subList(1, carts.size)
            else emptyList()
        )
        // The result is built only after all removals complete, and a failed removal sends the
        // error on with no cart. If the callable returns null, fromCallable completes empty.
        return removeCarts
            .flatMapCompletable(EnsureRemoveCart(svc, db))
            .andThen(Maybe.fromCallable {
                cart?.let { CartUtils.EnsureCartResult(it, false) }
            })
    }
}
