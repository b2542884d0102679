/*
 * Pushes a local cart to the service and brings local state in line with the reply. For each
 * (cartId, cart) pair it sends cart.toNet() to editCart with snapshot includes and shop expansion.
 * FinishEditCart then stores the returned cart locally, FinishLoadCart reloads it with its
 * positions, and FinishPairWithCartId pairs the result with the same cartId again. If the local
 * reload emits nothing, the resulting Maybe completes empty.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao
import com.dorretia.ratengoods.purchase.dao.toNet
import io.reactivex.MaybeSource

internal class FinishFlatMap (
    private val model: CartViewModel
) : Function1<
        Pair<Long, CartWithPositionsDao.CartWithPositions>,
        MaybeSource<Pair<Long, CartWithPositionsDao.CartWithPositions>>
> {
    override fun invoke(pair: Pair<Long, CartWithPositionsDao.CartWithPositions>) : MaybeSource<Pair<Long, CartWithPositionsDao.CartWithPositions>> {
        val (cartId, cart) = pair

        // the service's first parameter keeps its default value
        return model.svc.editCart(
            cartId = cartId, params = cart.toNet(),
            includes = CartClient.CartIncludes(CartClient.CartInclude.SNAPSHOT),
            expands = CartClient.CartExpands(CartClient.CartExpand.SHOP)
        ).flatMap(FinishEditCart(model, cart)).flatMapMaybe(FinishLoadCart(model, cart)
        ).map(FinishPairWithCartId(cartId))
    }
}
