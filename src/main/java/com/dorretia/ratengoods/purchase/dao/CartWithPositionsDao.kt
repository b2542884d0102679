/*
 * Pairs a cart with its list of positions, and declares two Maybe lookups that return that pair:
 * one by shop id, one by cart key.
 */
package com.dorretia.ratengoods.purchase.dao

import io.reactivex.Maybe

abstract class CartWithPositionsDao {

    abstract fun getLastUnfinishedCartByShopId(shopId: Long): Maybe<CartWithPositions>

    abstract fun getCartWithPositionsById(cartIdKey: Long): Maybe<CartWithPositions>

    data class CartWithPositions(

            val cart: CartDao.Cart,

            val positions: List<CartPositionDao.CartPosition>
    )
}
