package com.dorretia.ratengoods.network.models.prices

import android.os.Parcelable
import com.dorretia.ratengoods.network.client.api.ShopClient
import kotlinx.parcelize.Parcelize

/**
 * A shop picked for a price: what the price form shows and the recent-shops list keeps.
 */
@Parcelize
data class Shop(val id: Long, val title: String? = null, val address: String? = null) : Parcelable {
    constructor(shop: ShopClient.Shop) : this(shop.id, shop.title, shop.address)
}
