/*
 * Holds the product id, shop id and optional price the prices screen loads.
 */
package com.dorretia.ratengoods.ui.product.main.activities

import com.dorretia.ratengoods.network.client.api.ShopClient

data class XShopPricesArguments(
    val productId: Long,
    val shopId: Long,
    val shopPrice: ShopClient.ShopPrice?
)
