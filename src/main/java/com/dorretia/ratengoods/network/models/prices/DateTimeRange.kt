package com.dorretia.ratengoods.network.models.prices

/**
 * The bounds a date filter offers, as ISO-8601 date-times; either may be missing.
 */
data class DateTimeRange(val min: String? = null, val max: String? = null)
