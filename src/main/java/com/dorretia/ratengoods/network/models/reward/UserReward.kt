package com.dorretia.ratengoods.network.models.reward

import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 * A reward in the older rewards list (mobile/api/user/rewards/): done or not, with its icon.
 */
data class UserReward(
    val name: String = "",
    val description: String? = null,
    @SerializedName("reward_key") val rewardKey: String? = null,
    @SerializedName("is_done") val isDone: Boolean = false,
    @SerializedName("icon_url") val iconUrl: String? = null
) {
    val iconUri: Uri
        get() = iconUrl?.let(Uri::parse) ?: Uri.EMPTY
}
