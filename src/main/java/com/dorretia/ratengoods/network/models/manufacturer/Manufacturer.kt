package com.dorretia.ratengoods.network.models.manufacturer

import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.models.catalog.AttributeGroup

/**
 * A manufacturer's card: its properties and counts, its attributes and the users representing it.
 * Every field has a default, so Gson fills what the response leaves out from them.
 */
data class Manufacturer(
    val properties: Properties = Properties(),
    val counters: Counters = Counters(),
    @SerializedName("attribute_groups") val attributeGroups: List<AttributeGroup> = emptyList(),
    val representatives: List<Long> = emptyList()
) {
    data class Properties(val id: Long = 0, val title: String? = null, val picture: String? = null)

    data class Counters(val products: Int? = null, val product_reviews: Int? = null, val product_rate_count: Int? = null, val product_rate: Double? = null)
}
