package com.dorretia.ratengoods.network.models.user

import com.google.gson.annotations.SerializedName

/**
 * Whether the user's account is linked to one social network (an entry of the social summary).
 */
data class SocialNetworkState(@SerializedName("link_exists") val isLinkExists: Boolean = false)
