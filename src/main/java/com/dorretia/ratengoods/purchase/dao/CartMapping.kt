package com.dorretia.ratengoods.purchase.dao

import com.dorretia.ratengoods.purchase.client.CartClient
import com.google.gson.Gson
import java.math.BigDecimal

/**
 * The local row of a backend cart; idKey stays 0 for the caller to set. Shop name, picture and
 * address come from the expanded shop.
 */
fun CartClient.Cart.toDao() = CartDao.Cart(
    id = id,
    shopId = shop?.data?.id ?: shop?.id ?: -1L,
    shopName = shop?.data?.title,
    shopPicture = shop?.data?.picture,
    shopAddress = shop?.data?.address,
    type = if (isOnline) CartDao.TYPE_ONLINE else CartDao.TYPE_OFFLINE,
    snapshot = snapshot?.let { Gson().toJson(it) },
    count = total.positionsCount ?: 0,
    amount = total.amount ?: BigDecimal.ZERO,
    created = created,
    updated = updated,
    status = status
)

/**
 * The local row of a backend position in the cart with local key [cartIdKey]; the product data
 * comes from the expanded product of its price offer.
 */
fun CartClient.Position.toDao(cartIdKey: Long): CartPositionDao.CartPosition {
    val product = priceOffer?.product?.data
    return CartPositionDao.CartPosition(
        id = id,
        cartIdKey = cartIdKey,
        externalId = externalId,
        quantity = quantity,
        productId = product?.id ?: priceOffer?.product?.id,
        name = priceOffer?.title ?: product?.title,
        image = product?.images?.firstOrNull(),
        scoreI = product?.ratingI,
        scoreF = product?.ratingF,
        ratesCount = product?.ratesCount,
        reviewsCount = product?.reviewsCount,
        regularPrice = priceOffer?.regularPrice,
        salesPrice = priceOffer?.salePrice,
        units = priceOffer?.units,
        fractional = priceOffer?.fractional ?: false
    )
}

fun CartPositionDao.CartPosition.toNet() = CartClient.EditPositionParams(externalId = externalId, quantity = quantity)

/** The positions of the local cart, as an edit of its backend cart. */
fun CartWithPositionsDao.CartWithPositions.toNet() = CartClient.EditCartParams(positions = positions.map { it.toNet() })
