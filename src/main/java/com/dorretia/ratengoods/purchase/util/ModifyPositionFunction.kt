/*
 * Adds a quantity to a stored cart position and emits the refreshed cart paired with that
 * position. If both the cart and the position have server ids, the new quantity is sent to the
 * backend first; otherwise only the local copy is changed. Either way, the result then passes
 * through EditPositionFunction, ModifyPositionKeyFunction, GetPositionFunction and
 * PostUpdateCartFunction in turn.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.dao.toNet
import io.reactivex.MaybeSource
import io.reactivex.Single
import java.math.BigDecimal
import kotlin.Pair

class ModifyPositionFunction(
    private val cart: CartDao.Cart,
    private val quantity: BigDecimal,
    private val svc: CartClient.CartService,
    private val dao: CartPositionDao,
    private val cartIdKey: Long,
    private val db: DB
) : (CartPositionDao.CartPosition) -> MaybeSource<out Pair<CartDao.Cart, CartPositionDao.CartPosition>> {
    override fun invoke(fetchedPosition: CartPositionDao.CartPosition): MaybeSource<out Pair<CartDao.Cart, CartPositionDao.CartPosition>> {
        val cartId = cart.id
        val positionId = fetchedPosition.id
        // The quantity is added, so a negative value lowers it: a stored 5 with quantity -2 gives
        // 3.
        val updatedPosition = fetchedPosition.copy(
            quantity = fetchedPosition.quantity + quantity
        )

        // editPosition needs both server ids to address the position. Its reply is mapped back to
        // a local record that keeps updatedPosition's idKey.
        val backendIncrement = if (cartId != null && positionId != null) {
            svc.editPosition(
                cartId = cartId,
                positionId = positionId,
                includes = CartClient.PositionIncludes(CartClient.PositionInclude.PRODUCT_COUNTERS),
                expands = CartClient.PositionExpands(CartClient.PositionExpand.PRODUCT),
                params = updatedPosition.toNet()
            ).map(ModifyPositionBackendIncOp(cartIdKey, updatedPosition))
        } else {
            // With no server ids, the locally computed position goes on unchanged, so the same
            // chain below still runs.
            Single.just(updatedPosition)
        }

        // The steps run in order: store the edit locally, apply the key mapping, reload the
        // position through the DAO, then update the cart.
        return backendIncrement.flatMap(EditPositionFunction(dao))
            .map(ModifyPositionKeyFunction(fetchedPosition))
            .flatMapMaybe(GetPositionFunction(dao))
            .flatMap(PostUpdateCartFunction(svc, db, cart))
    }
}
