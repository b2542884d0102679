package com.dorretia.ratengoods.network.models.manufacturer

/**
 * A manufacturer as the older search (mobile/api/manufacturer/) lists it.
 */
data class ManufacturerContext(val id: Long, val name: String?)
