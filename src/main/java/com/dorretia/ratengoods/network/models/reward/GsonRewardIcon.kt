package com.dorretia.ratengoods.network.models.reward

/**
 * A reward icon as the server and push payloads send it: image URLs in two sizes.
 */
data class GsonRewardIcon(val small: String? = null, val large: String? = null)
