package com.dorretia.ratengoods.network.models.prices

import com.dorretia.ratengoods.network.client.api.ShopClient

/**
 * A price together with the shop it was seen in.
 */
data class PriceContextExpandedShop(val price: ShopClient.Price? = null, val shop: ShopClient.Shop? = null)
