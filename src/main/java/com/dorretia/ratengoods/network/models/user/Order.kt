/*
 * Gson model of one order's delivery and name details, with every field optional; tel, last_name
 * and first_name are the JSON keys for phone, lastName and firstName.
 */
package com.dorretia.ratengoods.network.models.user

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("tel")
    val phone: String? = null,
    val flat: String? = null,
    val floor: String? = null,
    val address: String? = null,
    val entrance: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
)
